/*
 * Wraps many unrelated roles around one untyped delegate: ad request setup, crash report
 * submission, session tracking, leveled logging, event recording and HTTP call results. Each
 * method casts delegate to the type it needs, so an instance only supports the methods that match
 * the object it was built with, and other calls fail with ClassCastException. The session methods
 * share a store reached through the delegate: checkForegroundOnStart and onSessionPing mark
 * store.J when store.z returns true, and startNewSession clears that mark. w and y pass each
 * call's outcome to the sink.
 */
package app.analytics.bridge;

import B4.d_2;

import C2.D0_2;
import C2.o_2;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import b6.f_2;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import analytics.core.G0_2;
import analytics.core.Q_2;
import analytics.core.Y_2;
import analytics.core.b0_2;
import analytics.core.g0_2;
import analytics.core.h1_2;

import t4.i_2;
import t4.k;
import t4.u_2;

import v7.O_2;
import v7.g_2;
import v7.j_2;
import v7.s_2;

import w3.e_2;
import w3.h_2;
import w3.n_2;

public final class AnalyticsBridge implements BundleConsumer, g_2, e_2 {
    /**
     * Typed only as Object; the constructor used decides whether it holds a new D0_2, a
     * caller-supplied object, or nothing.
     */
    public Object delegate;

    public AnalyticsBridge() {
        this.delegate = new D0_2();
        D0_2 delegate = (D0_2) this.delegate;
        // Adds a fixed string to the D0_2's d collection. putAdapterBundle removes the same string
        // again when the bundle sets _emulatorLiveAds.
        delegate.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    public AnalyticsBridge(Object delegate) {
        this.delegate = delegate;
    }

    public void putAdapterBundle(Bundle bundle) {
        D0_2 delegate = (D0_2) this.delegate;
        String cannonicalName = AdMobAdapter.class.getName();
        delegate.b.putBundle(cannonicalName, bundle);
        // The class comparison is always true, so the removal depends only on _emulatorLiveAds,
        // which getBoolean reads as false when the key is absent.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            delegate.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public void handleUncaughtException(d_2 settingsProvider, Thread thread, Throwable ex) {
        k delegate = (k) this.delegate;
        // The delegate's lock is held for the whole handling, so concurrent uncaught exceptions
        // are processed one at a time.
        synchronized (delegate) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            final long timestampMillis = System.currentTimeMillis();
            final i_2 report =
                    new i_2(
                            delegate,
                            timestampMillis,
                            ex,
                            thread,
                            settingsProvider);
            n_2 submitted;
            u4.b_2 backgroundWorker = delegate.e.a;
            // Under lock x, y.f is called with w and the report task, and its result replaces y.
            // Reading and replacing y is therefore atomic with respect to other submitters.
            synchronized (backgroundWorker.x) {
                submitted = backgroundWorker.y.f(backgroundWorker.w,
                        new R1.c_2(25, report));
                backgroundWorker.y = submitted;
            }
            try {
                // No Exception from u_2.a escapes; a TimeoutException gets its own log message,
                // and anything else is logged with its stack trace.
                u_2.a(submitted);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void c(Object result) {
        // The result is cast to Void and otherwise unused; only the call to a.n() on the h_2 held
        // in the delegate's w field has an effect.
        Void k = (Void) result;
        ((h_2) ((j_2) delegate).w).a.n();
    }

    public void checkForegroundOnStart() {
        h1_2 delegate = (h1_2) this.delegate;
        delegate.q();
        g0_2 context_ = (g0_2) delegate.x_3;
        Y_2 store = context_.D;
        g0_2.i(store);
        d3.a_2 clock = context_.J;
        clock.getClass();
        // Returns early unless store.z accepts the current wall-clock time; clock is only
        // null-checked and never read.
        if (!store.z(System.currentTimeMillis())) {
            return;
        }
        store = context_.D;
        g0_2.i(store);
        store.J.a(true);
        ActivityManager.RunningAppProcessInfo packageInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(packageInfo);
        // store.J is marked before this foreground check, so a background process keeps the mark
        // until startNewSession passes false to it.
        if (packageInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return;
        }
        Q_2 delegate1 = context_.E;
        g0_2.k(delegate1);
        delegate1.K.f("Detected application was in foreground");
        clock.getClass();
        startNewSession(System.currentTimeMillis());
    }

    // Picks the log channel for the level, then logs the message with up to three arguments.
    public void logEventByType(int level, String str, List list, boolean useFirstVariant, boolean useThirdVariant) {
        W6.b_2 logger;
        b0_2 delegate = (b0_2) this.delegate;
        // level is shifted down by one. Level 1 uses J, 2 uses D, E or C, 4 uses K, and 5 uses G,
        // H or F. Every other value goes to I, including 3, because case 2 has no branch. Within
        // levels 2 and 5, useFirstVariant wins even when useThirdVariant is true, and the middle
        // channel is used only when both are false.
        switch (level - 1) {
            case 0:
                Object component_host = delegate.x_3;
                Q_2 delegate1 = ((g0_2) component_host).E;
                g0_2.k(delegate1);
                logger = delegate1.J;
                break;
            case 1:
                if (useFirstVariant) {
                    Object component_host1 = delegate.x_3;
                    Q_2 delegate2 = ((g0_2) component_host1).E;
                    g0_2.k(delegate2);
                    logger = delegate2.D;
                    break;
                } else if (!useThirdVariant) {
                    Object component_host2 = delegate.x_3;
                    Q_2 delegate3 = ((g0_2) component_host2).E;
                    g0_2.k(delegate3);
                    logger = delegate3.E;
                } else {
                    Object component_host3 = delegate.x_3;
                    Q_2 delegate4 = ((g0_2) component_host3).E;
                    g0_2.k(delegate4);
                    logger = delegate4.C;
                }
                break;
            case 3:
                Object component_host4 = delegate.x_3;
                Q_2 delegate5 = ((g0_2) component_host4).E;
                g0_2.k(delegate5);
                logger = delegate5.K;
                break;
            case 4:
                if (useFirstVariant) {
                    Object component_host5 = delegate.x_3;
                    Q_2 delegate6 = ((g0_2) component_host5).E;
                    g0_2.k(delegate6);
                    logger = delegate6.G;
                    break;
                } else if (!useThirdVariant) {
                    Object component_host6 = delegate.x_3;
                    Q_2 delegate7 = ((g0_2) component_host6).E;
                    g0_2.k(delegate7);
                    logger = delegate7.H;
                } else {
                    Object component_host7 = delegate.x_3;
                    Q_2 delegate8 = ((g0_2) component_host7).E;
                    g0_2.k(delegate8);
                    logger = delegate8.F;
                }
                break;
            default:
                Object component_host8 = delegate.x_3;
                Q_2 delegate9 = ((g0_2) component_host8).E;
                g0_2.k(delegate9);
                logger = delegate9.I;
        }
        // Arguments are routed by count. g and h take the message last, while i takes it first. An
        // empty list, or one with more than three items, logs only the message through f and drops
        // the arguments; a null list throws.
        int argCount = list.size();
        switch (argCount) {
            case 1:
                logger.g(list.get(0), str);
                return;
            case 2:
                logger.h(list.get(0), list.get(1), str);
                return;
            case 3:
                logger.i(str, list.get(0), list.get(1), list.get(2));
                return;
        }
        logger.f(str);
    }

    public void onSessionPing(long time) {
        h1_2 delegate = (h1_2) this.delegate;
        delegate.q();
        delegate.t();
        g0_2 context_ = (g0_2) delegate.x_3;
        Y_2 store_ = context_.D;
        g0_2.i(store_);
        // store.z(time) is evaluated once. When it is true, store.J is marked and context_.n().x()
        // runs before the ping time is written to N.
        boolean shouldReset = store_.z(time);
        store_ = context_.D;
        if (shouldReset) {
            g0_2.i(store_);
            store_.J.a(true);
            context_.n().x();
        }
        g0_2.i(store_);
        store_.N.b(time);
        // A session starts only when store.J.b() holds; the mark can come from this call or from
        // an earlier checkForegroundOnStart.
        if (!store_.J.b())
            return;
        startNewSession(time);
    }

    public void startNewSession(long time) {
        h1_2 delegate = (h1_2) this.delegate;
        delegate.q();
        g0_2 context_ = (g0_2) delegate.x_3;
        // When context_.c() is false nothing is recorded, not even the N timestamp.
        if (!context_.c()) {
            return;
        }
        Y_2 store = context_.D;
        g0_2.i(store);
        store.N.b(time);
        d3.a_2 clock = context_.J;
        clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Q_2 delegate1 = context_.E;
        g0_2.k(delegate1);
        delegate1.K.g(elapsedRealtime, "Session started, time");
        // Integer division truncates: a time of 5_250 ms gives session id 5. That id is written as
        // _sid, stored in O and sent in the _s bundle.
        long secondsSinceEpoch = time / 1000;
        G0_2 delegate2 = context_.L;
        g0_2.j(delegate2);
        delegate2.K(time, secondsSinceEpoch, "auto", "_sid");
        g0_2.i(store);
        store.O.b(secondsSinceEpoch);
        // Clearing store.J means a later onSessionPing starts no new session until the mark is set
        // again.
        store.J.a(false);
        Bundle sessionandA = new Bundle();
        sessionandA.putLong("_sid", secondsSinceEpoch);
        g0_2.j(delegate2);
        delegate2.B(time, sessionandA, "auto", "_s");
        String parsedNumber = store.T.f();
        // TextUtils.isEmpty treats null and empty alike, so _ssr is logged after _s only when
        // T.f() returns a non-empty value.
        if (TextUtils.isEmpty(parsedNumber))
            return;
        Bundle ffrBundle = new Bundle();
        ffrBundle.putString("_ffr", parsedNumber);
        g0_2.j(delegate2);
        delegate2.B(time, ffrBundle, "auto", "_ssr");
    }

    @Override
    public void recordEvent(Bundle bundle) {
        ((k4.c_2) (k4.b_2) this.delegate).a("clx", "_ae", bundle);
    }

    @Override
    public void w(v7.d_2 call, O_2 response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        boolean isSuccessful = response.a.d();
        f_2 sink = (f_2) delegate;
        // response.a.d() decides success. Every path passes exactly one value to sink.e: a Failure
        // wrapping E5.c_2, a Failure wrapping an exception, or the body.
        if (!isSuccessful) {
            app.core.types.Failure m = new app.core.types.Failure(new E5.c_2(response));
            sink.e(m);
            return;
        }
        Object body = response.b;
        // A null body still counts as a failure. The s_2 entry is read from the tag's map B, and
        // checkNotNull throws if it is missing. Its b class name then goes into the exception
        // message.
        if (body == null) {
            o_2 tag = call.g();
            tag.getClass();
            Object cast = (s_2.class)
                    .cast(((Map) ((tag).B)).get(s_2.class));
            kotlin.jvm.internal.Intrinsics.checkNotNull(cast);
            s_2 bodyType = (s_2) cast;
            kotlin.KotlinNullPointerException bodyNotNullException = new kotlin.KotlinNullPointerException("Response from "
                    + x6.a_2.class.getName() +
                    '.'
                    + (bodyType).b.getName() +
                    " was null but response body type was declared as non-null");
            app.core.types.Failure errorResult = new app.core.types.Failure(bodyNotNullException);
            sink.e(errorResult);
            return;
        }
        sink.e(body);
    }

    @Override
    public void y(v7.d_2 call, Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        f_2 sink = (f_2) this.delegate;
        // Transport failures reach the same sink as unsuccessful responses, wrapped directly in a
        // Failure with no response attached.
        app.core.types.Failure r = new app.core.types.Failure(throwable);
        sink.e(r);
    }

    /**
     * Leaves delegate null, so every other method fails as soon as it dereferences the delegate.
     */
    public AnalyticsBridge(int i) {}
}
