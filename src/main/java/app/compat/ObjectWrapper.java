/*
 * Adapts one stored object, held in target, to many unrelated callback and listener interfaces.
 * Most methods cast target to the type they need, so a wrapper may only receive calls that match
 * the object it was built with; any other call fails with a ClassCastException. The constructors
 * pick the target: an object passed in, an int selector that creates a state cell, flag, set or
 * main-thread Handler, a context-based preferences store, or a recurrence rule's BYMONTH values.
 * The methods then read or drive that target: install-referrer results, hover-delayed submenus,
 * report body encoding, web message dispatch, compare-and-set session state changes and theme
 * setup.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import appservices.AppServices;

import arrays.IntArrays;

import boundary.BoundaryCasts;

import adevents.AdCallback;
import callbacks.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.C_2;
import com.google.android.gms.internal.ads.Ad;
import com.google.android.gms.internal.ads.Gi;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.eC;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.mB;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.pt;
import com.google.android.material.behavior.SwipeDismissBehavior;


import datetime.BitFields;

import kotlin.NoWhenBranchMatchedException;

import events.EventHandler;

import flowmarkers.Markers;

import flowstate.StateCell;


import androidx.core.os.HandlerCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.activity.IntroActivity;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.SplashActivity;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.widget.MenuItemHoverListener;

import ports.PortHandle;

import recurrence.DateFilter;
import recurrence.RecurrenceRule;
import recurrence.RulePart;

import reporting.JsonParamsWriter;
import reporting.ReportingConfig;

import services.Logger;
import services.ServiceRuntime;
import services.Status;
import services.StatusCodes;

import sessionstate.ActiveState;
import sessionstate.FinishedState;
import sessionstate.InitialState;
import sessionstate.PausedState;
import sessionstate.SessionState;

import symbols.Symbol;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import webkitcompat.WebMessage;

/** Wraps a single target object; each method treats the target as the type it needs. */
public class ObjectWrapper implements WebMessageListenerBoundaryInterface, AccessibilityViewCommand, OnApplyWindowInsetsListener, U3_2,
        JsonParamsWriter, kw, InstallReferrerStateListener, ResultListener, EventHandler, MenuItemHoverListener,
        AdCallback, DateFilter, MenuBuilder.Callback {
    /**
     * Public and non-final. The constructors set it, except the no-argument one, which leaves it
     * null until a caller assigns it. Its runtime type decides which methods may be called.
     */
    public Object target;

    /**
     * Every interface method below that casts target assumes thiz already has the matching type.
     */
    public ObjectWrapper(Object thiz) {
        this.target = thiz;
    }

    /**
     * The int is only a selector, not a size. 13 gives a state cell starting in the initial
     * session state, which getSessionState and updateState need; 15 gives a false AtomicBoolean;
     * 17 gives an empty HashSet; any other value gives an asynchronous Handler on the main looper.
     */
    public ObjectWrapper(int size) {
        switch (size) {
            case 13:
                target = new StateCell(InitialState.INSTANCE);
                break;
            case 15:
                target = new AtomicBoolean(false);
                break;
            case 17:
                target = new HashSet();
                break;
            default:
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                // From API 28 HandlerCompat can use the platform's asynchronous factory. Earlier
                // releases reach the hidden Handler(Looper, Callback, boolean) constructor by
                // reflection, with true asking for asynchronous messages.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                target = handler;
                break;
        }
    }

    /**
     * Selector 14 builds the app events object from the context. Any other selector opens a
     * private (mode 0) preferences file and keeps it as target.
     */
    public ObjectWrapper(Context context, int size) {
        switch (size) {
            case 14:
                target = new com.facebook.appevents.k(context, null);
                break;
            default:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                target = sharedPreferences;
                // No-backup files are not restored with app data. So if the marker file is missing
                // but the preferences hold entries, the preferences came back from a restore and
                // are wiped once.
                File noBackupDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
                File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                String str = "FirebaseMessaging";
                if (!file.exists()) {
                    try {
                        // createNewFile returns false when the file already exists, so only the
                        // call that actually creates the marker runs the check and the clear.
                        if (file.createNewFile()) {
                            boolean isEmpty;
                            // The read and the clear both hold this wrapper's lock. commit writes
                            // synchronously, so the cleared state is on disk before the
                            // constructor returns.
                            synchronized (this) {
                                isEmpty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!isEmpty) {
                                Log.i(str, "App restored, clearing state");
                                synchronized (this) {
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IO failure only logs, at debug level (3) when that tag allows it, and
                        // the preferences are left unchanged.
                        if (Log.isLoggable(str, 3)) {
                            String message = e.getMessage();
                            Log.d(str, "Error creating file in no backup dir: " + message);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Stores the rule's BYMONTH values as a plain int array for rejects to search.
     */
    public ObjectWrapper(RecurrenceRule controller) {
        // rejects binary-searches this array, and that is only meaningful while the
        // BYMONTH values are sorted ascending.
        this.target = IntArrays.toArray(controller.valuesOf(RulePart.BYMONTH));
    }

    /**
     * Leaves target null; it must be assigned before any method that casts it runs.
     */
    public ObjectWrapper() {}

    /**
     * Only a single-character code is mapped, through its one char. Null, empty or longer strings
     * give Status.UNINITIALIZED, so "A" looks up 'A' while "AB" yields UNINITIALIZED.
     */
    public static ObjectWrapper forStatusCode(String code) {
        Status status = !TextUtils.isEmpty(code) && code.length() <= 1 ? StatusCodes.fromCode(code.charAt(0)) : Status.UNINITIALIZED;
        return new ObjectWrapper(status);
    }

    /**
     * A timestamp is rejected when its month value is absent from the stored array, because the
     * search returns a negative result for a missing key. With months {1, 6}, a month value of 6
     * passes and 3 is rejected.
     */
    @Override
    public boolean rejects(long timestamp) {
        return IntArrays.search((int[]) this.target, BitFields.monthOf(timestamp)) < 0;
    }


    /**
     * Accessibility dismiss action. If the behavior allows dismissing the child, the child is
     * shifted one full width sideways and made fully transparent, and true reports the action as
     * handled; otherwise it returns false.
     */
    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(child)) {
            boolean isRtl = false;
            // Layout direction 1 is right-to-left.
            if (child.getLayoutDirection() == 1) {
                isRtl = true;
            }
            // swipeDirection is package-private in SwipeDismissBehavior; ANY (2) is its default.
            int direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
            boolean dismissToStart;
            // Only direction 0 under RTL, or 1 under LTR, makes the offset negative. With the ANY
            // value neither case holds, so a 300 px wide child is moved by +300.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                dismissToStart = true;
            } else {
                dismissToStart = false;
            }
            int width = child.getWidth();
            if (dismissToStart) {
                width = -width;
            }
            child.offsetLeftAndRight(width);
            child.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * State 0 is a successful connection. The referrer string and both timestamps are read from
     * the app's referrer client, and whether the string contains source=adInstallApp is saved as
     * the adInstallApp preference.
     */
    @Override
    public void onInstallReferrerSetupFinished(int state) {
        String str;
        if (state == 0) {
            AppServices appServices = CalendarAppClass.appServices;
            CalendarAppClass calendarAppClass = (CalendarAppClass) this.target;
            try {
                ReferrerDetails details = calendarAppClass.referrerClient.getInstallReferrer();
                String string = details.getInstallReferrer();
                long clickTimestamp = details.getReferrerClickTimestampSeconds();
                long installTimestamp = details.getInstallBeginTimestampSeconds();
                Log.d("InstallReferrer", "Install Referrer URL: " + string);
                Log.d("InstallReferrer", "Referrer Click Timestamp: " + clickTimestamp);
                Log.d("InstallReferrer", "Install Begin Timestamp: " + installTimestamp);
                // On a match the app's referrerTask is also posted to its handler 100 ms later;
                // the organic branch only stores false.
                if (string.contains("source=adInstallApp")) {
                    Log.d("InstallReferrer", "User installed via myCampaign");
                    SharedPreferences.Editor edit = CalendarAppClass.preferences.edit();
                    edit.putBoolean("adInstallApp", true);
                    edit.apply();
                    Handler handler = calendarAppClass.handler;
                    handler.postDelayed(calendarAppClass.referrerTask, 100);
                } else {
                    Log.d("InstallReferrer", "User installed organically");
                    SharedPreferences.Editor edit = CalendarAppClass.preferences.edit();
                    edit.putBoolean("adInstallApp", false);
                    edit.apply();
                }
            } catch (Exception e) {
                Log.d("InstallReferrer", "No Referrer URL Found ");
                e.printStackTrace();
            }
            return;
        }
        // States 1 and 2 only log an error; any other state is ignored.
        if (state == 1) {
            Log.e("InstallReferrer", "Service unavailable");
            return;
        }
        if (state == 2) {
            str = "Install Referrer not supported";
            Log.e("InstallReferrer", str);
        }
    }


    /**
     * Cancels all pending hover work on the shared handler, since a null token matches everything.
     * It then finds the showing popup whose menu is the hovered one and schedules the deferred
     * action; a menu that isn't showing does nothing more.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder fragmentManagerState, MenuItem fragmentContainerView) {
        menus.CascadingPopup fragment = (menus.CascadingPopup) this.target;
        fragment.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = fragment.showingMenus;
        int size = arrayList.size();
        int indexOfAny = 0;
        // Linear search by reference, leaving -1 when no popup matches. With three showing menus
        // and a hover on the second, it stops at 1 and nextIndex is 2.
        while (true) {
            if (indexOfAny >= size) {
                indexOfAny = -1;
                break;
            } else if (fragmentManagerState == ((menus.PopupInfo) arrayList.get(indexOfAny)).menu) {
                break;
            } else {
                indexOfAny++;
            }
        }
        if (indexOfAny == -1) {
            return;
        }
        int nextIndex = indexOfAny + 1;
        // The action gets the next popup, or null when this menu is the last one. It is posted
        // with the menu as token, 200 ms ahead in uptime, so onItemHoverExit can remove it.
        fragment.handler.postAtTime(new runnables.DeferredAction(this, nextIndex < arrayList.size() ? (menus.PopupInfo) arrayList.get(nextIndex) : null, fragmentContainerView, fragmentManagerState, 9, false), fragmentManagerState, SystemClock.uptimeMillis() + 200);
    }


    /**
     * Writes a params object with the body as Base64 text (flag 0), or, when the raw body is 10000
     * bytes or more, only an MD5 digest of that text. bodylength is always written. A 9999-byte
     * body is embedded, a 10000-byte one is not, and if the digest is null only bodylength
     * appears.
     */
    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object lock = ReportingConfig.LOCK;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        String encodeToString = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = reporting.Hashing.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    /**
     * Hands the message straight to the wrapped handler.
     */
    @Override
    public void sendMessage(WebMessage message) {
        ((messaging.MessageHandler) this.target).handle(message);
    }


    /**
     * Acts only when the insets differ from the layout's last recorded ones. It then decides
     * whether the layout draws and requests a layout pass, and always returns the insets it was
     * given.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            // The layout's own insets and status-bar flag are private fields, set only by its own listener.
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            // The layout keeps drawing when there is a top system inset or a background. With
            // neither, setWillNotDraw(true) skips its onDraw.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                // Walks the children in order. It stops early only when a child that fits system
                // windows and has a behavior is seen while the insets are consumed.
                do {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                } while (true);
            }
            // Layout is requested whenever the insets changed, consumed or not.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Does nothing further while the overflow menu is open.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.target;
        if (toolbar.isOverflowMenuShowing()) {
            return;
        }
        // appcompat 1.3.1's Toolbar keeps no menu providers, so there is nobody to tell.
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.e("InstallReferrer", "Referrer service disconnected");
    }

    /**
     * Runs when the ad completes. It opens the intro screen from the activity's stored context,
     * then finishes the language screen so back navigation does not return to it.
     */
    @Override
    public void onAdFinished() {
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        LanguageActivity activity = languageActivity.activityContext;
        languageActivity.startActivity(new Intent(activity, IntroActivity.class));
        languageActivity.finish();
    }

    /**
     * Reports every item as unhandled, so selection falls through to other handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    /**
     * A child at that index first gets the RecyclerView's detach callback and has its animation
     * cleared. removeViewAt runs even when getChildAt returns null.
     */
    public void removeViewAtIndex(int index) {
        ViewGroup recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            ((RecyclerView) recyclerView).onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Removes only work posted with this menu as token, so other menus' pending actions stay
     * queued.
     */
    @Override
    public void onItemHoverExit(MenuBuilder fragmentManagerState, MenuItem fragmentContainerView) {
        ((menus.CascadingPopup) this.target).handler.removeCallbacksAndMessages(fragmentManagerState);
    }

    /**
     * Tells the WebView side that this listener handles plain messages and ArrayBuffer payloads.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Passes the event unchanged to the wrapped object.
     */
    @Override
    public void h(V3_2 adEvent) {
        ((Ad) this.target).c(adEvent);
    }

    /**
     * Converts the boundary message into a WebMessage, then reads its text as JSON to start or
     * finish a session on the target's service.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler thiz, Uri origin, boolean mainFrame, InvocationHandler url) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCasts.cast(WebMessageBoundaryInterface.class, thiz);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each incoming port is wrapped in a PortHandle built with selector 9 that holds its
        // boundary port.
        PortHandle[] portHandles = new PortHandle[ports.length];
        for (int i = 0; i < ports.length; i++) {
            PortHandle handle = new PortHandle(9);
            handle.port = (WebMessagePortBoundaryInterface) BoundaryCasts.cast(WebMessagePortBoundaryInterface.class, ports[i]);
            portHandles[i] = handle;
        }
        WebMessage response;
        // With payload support, type 0 is a string and type 1 an ArrayBuffer; any other type gives
        // null and the message is dropped. Without payload support, the plain getData string is
        // used.
        if (FeatureRegistry.messagePayloadFeature.isEnabled()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryCasts.cast(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type != 1) {
                    response = null;
                } else {
                    byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    response = new WebMessage(asArrayBuffer);
                }
            } else {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                response = new WebMessage(asString);
            }
        } else {
            String string = webMessageBoundaryInterface.getData();
            response = new WebMessage(string);
        }
        if (response == null) {
            return;
        }
        JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryCasts.cast(JsReplyProxyBoundaryInterface.class, url);
        Object orCreatePeer = jsReplyProxyBoundaryInterface.getOrCreatePeer(new factories.PeerFactory(4, jsReplyProxyBoundaryInterface));
        JsReplyProxyPeer peer = (JsReplyProxyPeer) orCreatePeer;
        p5_2 sessionHandler = (p5_2) this.target;
        int i = response.type;
        // Only string messages go on. A type 1 message throws IllegalStateException with the text
        // "ArrayBuffer expected, but got String".
        if (i != 0) {
            throw new IllegalStateException("Wrong data accessor type detected. " + (i != 0 ? i != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got String");
        }
        String str4 = response.text;
        try {
            // Expects {"method": ..., "data": {"adSessionId": ...}}. Bad JSON or missing keys
            // throw JSONException, which is only logged. startSession hands the id to the service,
            // finishSession calls a() on the stored session and removes it from the map, and any
            // other method is ignored.
            JSONObject json = new JSONObject(str4);
            String method = json.getString("method");
            String sessionId = json.getJSONObject("data").getString("adSessionId");
            boolean equals = method.equals("startSession");
            sessions.SessionService service = (sessions.SessionService) sessionHandler.x;
            if (equals) {
                sessions.SessionService.startSession(service, sessionId);
                return;
            }
            boolean equals2 = method.equals("finishSession");
            if (equals2) {
                HashMap hashMap = (HashMap) service.sessions;
                cs session = (cs) hashMap.get(sessionId);
                if (session != null) {
                    session.a();
                    hashMap.remove(sessionId);
                    return;
                }
                return;
            }
        } catch (JSONException e) {
            mB.k("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }

    /**
     * Wraps the result in a new pt with code 17 and passes it to the target while holding the
     * target's monitor.
     */
    @Override
    public void o(Object result) {
        eC adTask = (Gi) this.target;
        synchronized (adTask) {
            adTask.n1(new pt(17, (results.LoadResult) result));
        }
    }

    /**
     * Reads the cell's raw value; the NULL marker means no state and comes back as null.
     */
    public SessionState getSessionState() {
        StateCell cell = (StateCell) this.target;
        Symbol nullMarker = Markers.NULL;
        Object current = StateCell.STATE.get(cell);
        return (SessionState) (current == nullMarker ? null : current);
    }

    /**
     * Lock-free update: read the current state, work out the next one, and retry compareAndSet
     * until no other thread changed the cell in between. A finished or initial current state is
     * replaced by newState. An active one is replaced only by a higher priority, so 2 against 3
     * switches and 2 against 2 keeps. A paused one stays. Other subtypes, and the marker read as
     * null, throw NoWhenBranchMatchedException.
     */
    public void updateState(SessionState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateCell thiz;
        Object currentState;
        Object update;
        do {
            thiz = (StateCell) this.target;
            update = Markers.NULL;
            currentState = StateCell.STATE.get(thiz);
            if (currentState == update) {
                currentState = null;
            }
            SessionState stateFromPending = (SessionState) currentState;
            if (stateFromPending instanceof FinishedState ? false : !Intrinsics.areEqual(stateFromPending, InitialState.INSTANCE)) {
                if (!(stateFromPending instanceof ActiveState)) {
                    if (!(stateFromPending instanceof PausedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    int currentPriority = stateFromPending.priority;
                    if (newState.priority > currentPriority) {
                        stateFromPending = newState;
                    }
                }
            } else {
                stateFromPending = newState;
            }
            // Puts the marker back as the expected value, so the compare matches what the cell
            // actually holds.
            if (currentState == null) {
                currentState = update;
            }
            if (stateFromPending != null) {
                update = stateFromPending;
            }
        } while (!thiz.compareAndSet(currentState, update));
    }

    /**
     * Switches the activity theme only when the attribute resolves to a real resource; id 0 means
     * none.
     */
    public void applySplashTheme(Resources.Theme theme, TypedValue value) {
        if (theme.resolveAttribute(2130969595, value, true) && value.resourceId != 0) {
            ((SplashActivity) this.target).setTheme(value.resourceId);
        }
    }

    /**
     * One TypedValue is reused, and each resolveAttribute call overwrites it. The drawable is
     * loaded only when its attribute resolves.
     */
    public void resolveSplashTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((SplashActivity) this.target).getTheme();
        theme.resolveAttribute(2130970057, typedValue, true);
        if (theme.resolveAttribute(2130970055, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130969750, typedValue, true);
        applySplashTheme(theme, typedValue);
    }

    /**
     * Forwards the event name and parameters to the wrapped events object only when C_2.c()
     * returns true; otherwise the event is dropped.
     */
    public void logFacebookEvent(String eventName, Bundle parameters) {
        com.facebook.n_2 sdkState = com.facebook.n_2.a;
        if (C_2.c()) {
            ((com.facebook.appevents.k) this.target).g(eventName, parameters);
        }
    }

    /**
     * Runs the controller's queued fragment transactions immediately.
     */
    public void flushPending() {
        androidx.fragment.app.FragmentController controller = (androidx.fragment.app.FragmentController) this.target;
        controller.execPendingActions();
    }

    /**
     * Failure path matching o. Only the error's message, which may be null, is passed on, wrapped
     * with code 5, under the target's monitor.
     */
    @Override
    public void s(Throwable error) {
        eC adTask = (Gi) this.target;
        String message = error.getMessage();
        synchronized (adTask) {
            adTask.n1(new gx(message, 5));
        }
    }

    /**
     * Only settings_version 3 has its own transform; any other version logs an error and falls
     * back to defaults. A missing settings_version throws JSONException to the caller.
     */
    public settings.Settings parseSettings(JSONObject json) throws JSONException {
        int i = json.getInt("settings_version");
        settings.SettingsTransform transform;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
            transform = new settingsfallback.DefaultSettingsTransform();
        } else {
            transform = new settingsv3.SettingsV3Transform();
        }
        return transform.parse((services.SettingsEnvironment) this.target, json);
    }

    /**
     * Signals completion to the wrapped callback.
     */
    @Override
    public void onCompleted() {
        ((appservices.TaskCallback) this.target).complete();
    }

    /**
     * True only when the runtime's label is null or empty and its logger's tag is loggable at
     * debug level (3), after checkInitialized has run on the logger; a runtime with a label
     * returns false.
     */
    public boolean isLoggable() {
        ServiceRuntime runtime = (ServiceRuntime) this.target;
        if (TextUtils.isEmpty(runtime.label)) {
            Logger logger = runtime.logger;
            ServiceRuntime.checkInitialized(logger);
            if (Log.isLoggable(logger.tag(), 3)) {
                return true;
            }
        }
        return false;
    }

}
