/*
 * Runnable whose kind picks one of three start-up jobs. Kind 0 hands kind 1 to a single background
 * thread, so the Installer call runs off the caller's thread. Any other kind syncs per-app locales
 * on API 33 and above. The app locales are read through the locale service of a live activity
 * delegate. If that set is empty, language tags from app storage are applied, and the
 * AppLocalesMetadataHolderService component is then enabled. ActivityDelegate.localesSynced is set
 * at the end of that path on every API level.
 */
package app.tasks;

import locales.LocaleListWrapper;
import locales.LocaleSet;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import delegate.ActivityDelegate;
import delegate.ActivityDelegateImpl;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {

    /**
     * 0 schedules the install, 1 performs it, and any other value runs the locale sync.
     */
    public final int kind;
    public final Context context;

     public LocaleInitTask(Context context, int kind) {
         this.kind = kind;
         this.context = context;
     }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Core size 0, at most one thread, zero keep-alive and an unbounded queue: the
                // task runs on a single worker that ends once it is idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                Context context = this.context;
                // The same context is reused, with kind 1 so that the new task runs the install
                // branch.
                LocaleInitTask task = new LocaleInitTask(context, 1);
                executor.execute(task);
                return;
            case 1:
                Context context2 = this.context;
                runner.TaskRunner listener = new runner.TaskRunner(0);
                diagnostics.DiagnosticsSink task1 = Installer.defaultSink;
                Installer.install(context2, listener, task1, false);
                return;
            default:
                Context appContext = this.context;
                // Below API 33 the whole component check is skipped, but localesSynced is still
                // set.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = appContext.getPackageManager();
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. Because this block enables the
                    // component at its end, later runs skip it.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        LocaleSet appLocales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Delegates are held by weak reference. Collected ones, and ones
                            // without a context, are skipped.
                            Iterator iterator1 = ActivityDelegate.activeDelegates.iterator();
                            Object localeManager;
                            while (true) {
                                if (!iterator1.hasNext()) {
                                    localeManager = null;
                                    break;
                                }
                                Object next = iterator1.next();
                                next = (WeakReference) next;
                                next = ((WeakReference) next).get();
                                ActivityDelegate activity = (ActivityDelegate) next;
                                if (activity == null)
                                    continue;
                                Context activityContext = ((ActivityDelegateImpl) activity).context;
                                if (activityContext == null)
                                    continue;

                                // "locale" is the locale service name; the first delegate with a
                                // context decides the result whether or not the service exists.
                                Object localeManager1 = activityContext.getSystemService("locale");

                                if (localeManager1 != null) {
                                    localeManager = localeManager1;
                                    break;
                                } else {
                                    // Only the first delegate with a context is asked
                                    localeManager = localeManager1;
                                    break;
                                }
                            }

                            Object localeManager1 = localeManager;
                            // No usable delegate or service leaves the app locales EMPTY.
                            if (localeManager1 != null) {
                                LocaleList localeList = delegate.LocaleServiceCalls.getApplicationLocales(localeManager1);
                                LocaleListWrapper localeListCompatWrapper = new LocaleListWrapper(localeList);
                                appLocales = new LocaleSet(localeListCompatWrapper);
                            } else
                                appLocales = LocaleSet.EMPTY;

                        } else {
                            LocaleSet appLocales1 = ActivityDelegate.requestedLocales;

                            if (appLocales1 == null)
                                appLocales = LocaleSet.EMPTY;
                            else
                                appLocales = appLocales1;
                        }
                        // Stored tags are pushed only when the system holds no app locales, so a
                        // locale already set there is kept.
                        if (appLocales.impl.list.isEmpty()) {
                            String string = storage.LocaleStorage.readLanguageTags(appContext);
                            Object systemService = appContext.getSystemService("locale");
                            if (systemService != null) {
                                // The stored tag string is parsed into a LocaleList and set as the
                                // application locales, but only if this context has a locale
                                // service.
                                delegate.LocaleServiceCalls.setApplicationLocales(systemService, delegate.LocaleListCalls.forLanguageTags(string));
                            }

                        }

                        // Enables the component with flag 1, DONT_KILL_APP, so the change does not
                        // restart the process; this also marks the sync as done for later runs.
                        packageManager.setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set after the sync path on every API level, including when the component was
                // already enabled and nothing was changed.
                ActivityDelegate.localesSynced = true;
        }
    }
}
