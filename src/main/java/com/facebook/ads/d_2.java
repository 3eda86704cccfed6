/*
 * Runs one of many unrelated deferred tasks, chosen by the integer kind fixed at construction and
 * applied to the single object stored with it. The kinds cover rebuilding a media view, delegating
 * a background worker once its constraints hold, clearing an app set ID unused for 390 days, and
 * finishing view, fragment, search-field and toolbar work. Others poll until ads can be shown in
 * an activity, time out banner and interstitial loads, load a consent form, and refresh event
 * adapters. The ad-polling kinds read the shared static flags in AdState and NetworkGate and
 * re-post their activity's check task every second until those allow ads. Each kind casts the
 * stored object to its own type, so pairing a kind with the wrong object fails with a
 * ClassCastException at run time.
 */
package com.facebook.ads;

import C2.o_2;

import util.AppStartTask;
import util.NetworkGate;

import listeners.FormFailureListener;

import W0.i_2;
import W0.j_2;
import W0.m_2;

import X0.l;

import adapters.CalendarEventsAdapter;
import adapters.EventsAdapter;

import adinit.AdInitializer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import banner.BannerLoader;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import ads.nativeview.AdMobNativeAdLoader;
import config.AdState;

import config.AdConfig;

import consent.ConsentCallback;

import data.EventLoader;

import j3.e_2;

import java.util.Collections;
import java.util.concurrent.Executor;

import androidx.fragment.app.ListFragment;
import androidx.fragment.app.DialogFragment;

import callbacks.DispatchCallback;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.activity.CallStateResultActivity;
import ma.app.calendar.activity.EditEventActivity;
import ma.app.calendar.activity.EventInfoActivity;
import ma.app.calendar.activity.IntroActivity;
import ma.app.calendar.activity.LanguageActivity;
import ma.app.calendar.activity.MenuActivity;
import ma.app.calendar.activity.PermissionActivity;
import ma.app.calendar.activity.SettingActivity;
import ma.app.calendar.activity.YearActivity;

import model.EventIndex;

import app.task.J_2;
import app.task.N;
import app.task.O_2;
import app.task.w_2;

import app.ads.interstitial.FacebookInterstitialAd;
import app.ads.interstitial.AdMobInterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

import p.l0_2;

import analytics.core.V_2;
import analytics.core.Z0_2;
import analytics.core.a1_2;
import analytics.core.g0_2;

import app.ads.AdmobBanner;
import app.ads.FacebookBanner;

/**
 * Kinds 0 to 28 have their own cases, and any other kind falls to the default case, which expects
 * a Z0_2.
 */
public final class d_2 implements Runnable {
	/**
	 * Selects the case in run(); it is fixed for the life of the object.
	 */
	public final int w;
	/**
	 * The object the task acts on; its runtime type must match what the case for w casts it to.
	 */
	public final Object x;

	/**
	 * Stores the kind and target with no checks; a mismatch only shows when run() casts the
	 * target.
	 */
	public d_2(int kind, Object target) {
		w = kind;
		x = target;
	}

	@Override
    public final void run() {
		// Every case returns, so no case falls through into the next.
		switch (w) {
			case 0:
				MediaView mediaView = (MediaView) x;
				// Existing children and the old component API are dropped before a new
				// MediaViewApi is created, so the view never holds two APIs at once.
				mediaView.removeAllViews();
				mediaView.mAdComponentViewApi = null;
				mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
				// The new API is attached before initialize() runs, so initialization works on a
				// view that already holds it.
				mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
				mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
				return;
			case 1:
				ConstraintTrackingWorker worker = (ConstraintTrackingWorker) x;
				// The class name of the worker to delegate to comes from the worker's input data
				// under the ConstraintTrackingWorker argument key.
				String workerName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
				// An empty or missing name ends the work at once with the i_2 result that the
				// other give-up paths also use.
				if (TextUtils.isEmpty(workerName)) {
					m_2.d().c(ConstraintTrackingWorker.G, "No worker to delegate to.");
					i_2 failed = new i_2();
					worker.E.j(failed);
					return;
				}
				// The delegate is built by the worker factory from the class name and the worker
				// parameters in B; a null delegate ends the work the same way.
				worker.F = worker.getWorkerFactory().a(worker.getApplicationContext(), workerName, worker.B);
				if (worker.F == null) {
					m_2.d().b(ConstraintTrackingWorker.G, "No worker to delegate to.");
					i_2 failed = new i_2();
					worker.E.j(failed);
					return;
				}
				// Looks up the stored work spec for this worker's id; if none exists there is
				// nothing to check constraints against, so the work ends with i_2.
				f1.i_2 workSpec = l.l(worker.getApplicationContext()).f.n().j(worker.getId().toString());
				if (workSpec == null) {
					i_2 failed = new i_2();
					worker.E.j(failed);
					return;
				}
				b1.c_2 workConstraintsTracker = new b1.c_2(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
				// The tracker is given only this one spec, so the check on the next line covers
				// this worker's constraints alone.
				workConstraintsTracker.b(Collections.singletonList(workSpec));
				// Unmet constraints complete E with a j_2 result, which the log text calls a
				// retry, instead of starting the delegate.
				if (!workConstraintsTracker.a(worker.getId().toString())) {
					m_2.d().b(ConstraintTrackingWorker.G, y0.a_2.k("Constraints not met for delegate ", workerName, ". Requesting retry."));
					j_2 retry = new j_2();
					worker.E.j(retry);
					return;
				}
				m_2.d().b(ConstraintTrackingWorker.G, y0.a_2.j("Constraints met for delegate ", workerName));
				try {
					f4.b_2 startWork = worker.F.startWork();
					app.tasks.TaskRunnable listener = new app.tasks.TaskRunnable(worker, startWork, 24, false);
					Executor background = worker.getBackgroundExecutor();
					// The listener runs on the background executor once the delegate's future
					// completes; this method returns without waiting for it.
					startWork.a(listener, background);
					return;
				} catch (Throwable e) {
					m_2.d().b(ConstraintTrackingWorker.G, y0.a_2.k("Delegated worker ", workerName, " threw exception in startWork."), new Throwable[]{e});
					Object lock = worker.C;
					// D is read under lock C; when it is set, a startWork failure is treated as
					// unmet constraints and retried, otherwise the work ends with i_2.
					synchronized (lock) {
						if (worker.D) {
							m_2.d().b(ConstraintTrackingWorker.G, "Constraints were unmet, Retrying.");
							j_2 retry = new j_2();
							worker.E.j(retry);
							return;
						} else {
							i_2 failed = new i_2();
							worker.E.j(failed);
							return;
						}
					}
				}
			case 2:
				e_2 app = (e_2) x;
				Context context = (Context) app.x;
				// A stored time of -1, the default when the key is absent, means no use was ever
				// recorded, and nothing is cleared.
				long lastAccess = e_2.K(context).getLong("app_set_id_last_used_time", -1L);
				// 390 days after the last use
				long obsolescence = lastAccess != -1 ? lastAccess + 33696000000L : -1L;
				// Example: a last use at 1,000,000 ms gives an expiry of 33,697,000,000 ms, and
				// the ID is cleared only once the current time passes that.
				if (obsolescence != -1 && System.currentTimeMillis() > obsolescence) {
					Context context1 = (Context) app.x;
					// The ID and its last-used time are removed in two separate commits; a failure
					// on the first is logged, and the second is still tried.
					if (!e_2.K(context1).edit().remove("app_set_id").commit()) {
						String packageName = String.valueOf(context1.getPackageName());
						Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
					}
					// The last-used time is removed from the "app_set_id_storage" preferences by
					// name, separately from the preferences that e_2.K returns.
					if (!context1.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
						String packageName2 = String.valueOf(context1.getPackageName());
						Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
						return;
					}
					return;
				}
				return;
			case 3:
				l0.c_2 animationTarget = (l0.c_2) x;
				// Ends the view transition for child c in parent b before d.d() is called.
				animationTarget.b.endViewTransition(animationTarget.c);
				animationTarget.d.d();
				return;
			case 4:
				DialogFragment fragment = (DialogFragment) x;
				// Passes the fragment's own dialog to onDismiss.
				fragment.onDismiss(fragment.getDialog());
				return;
			case 5:
				((androidx.fragment.app.FragmentManager) x).executePendingTransactions();
				return;
			case 6:
				ViewGroup viewGroup = ((ListFragment) x).getListView();
				// Reports the list view itself as focusable to its own parent chain.
				viewGroup.focusableViewAvailable(viewGroup);
				return;
			case 7:
				CalendarAppClass calendarApp = (CalendarAppClass) x;
				// Ads config is built only once AdState.adsInitialized is set and the device is online; until then this
				// task re-posts itself every second.
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable()) {
					// The pending check is removed first, so once the config is built no further
					// one-second polls are queued.
					calendarApp.handler.removeCallbacks(calendarApp.adCheckTask);
					JSONObject configJson;
		    	    try {
	    	    	    // The install-app config is parsed when the "adInstallApp" preference is
	    	    	    // true; when the preference is false or absent the default config is used.
	    	    	    configJson = CalendarAppClass.preferences.getBoolean("adInstallApp",false) ? new JSONObject(CalendarAppClass.installAppConfig) : new JSONObject(CalendarAppClass.defaultConfig);
		    		    Log.d("InstallReferrer", "jsonObject: " + configJson);
		    	    } catch (JSONException e) {
		    		    Log.e("InstallReferrer", "Json error: " + e.getMessage());
		    		    // A config that is not valid JSON stops the app here instead of leaving
		    		    // AdState.adConfig unset.
		    		    throw new RuntimeException(e);
		    	    }
		    	    // The config is stored statically, where other code reads it from
		    	    // AdState.adConfig.
		    	    AdState.adConfig = new AdConfig(configJson);
				} else {
					calendarApp.handler.postDelayed(calendarApp.adCheckTask, 1000L);
				}
				return;
			case 8:
				// Ads show only when they are initialized, the network is available and ads are
				// enabled; if any of the three is false, the container is hidden and the check
				// runs again in 1000 ms.
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					CallStateResultActivity callStateResultActivity = (CallStateResultActivity) x;
					callStateResultActivity.handler.removeCallbacks(callStateResultActivity.adCheckTask);
					callStateResultActivity.binding.adContainer.setVisibility(View.VISIBLE);
					// The native ad is shown in the container under the "cal_clr_Native" key, and
					// the interstitial from showMessage is kept on the activity.
					callStateResultActivity.showBanner(callStateResultActivity.binding.adContainer,"cal_clr_Native");
					callStateResultActivity.interstitialAd = callStateResultActivity.showMessage("cal_clr_inter");
				} else {
					CallStateResultActivity callStateResultActivity2 = (CallStateResultActivity) x;
					callStateResultActivity2.handler.postDelayed(callStateResultActivity2.adCheckTask, 1000L);
					callStateResultActivity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 9:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					EditEventActivity editEventActivity = (EditEventActivity) x;
					editEventActivity.handler.removeCallbacks(editEventActivity.adCheckTask);
					editEventActivity.binding.adContainer.setVisibility(View.VISIBLE);
					editEventActivity.showBanner(editEventActivity.binding.adContainer,"cal_ee_Native");
					// Unlike the other activities, the interstitial is stored on the activity's
					// editor instead of on the activity itself.
					editEventActivity.editor.interstitialAd = editEventActivity.showMessage("cal_ee_inter");
				} else {
					EditEventActivity editEventActivity2 = (EditEventActivity) x;
					editEventActivity2.handler.postDelayed(editEventActivity2.adCheckTask, 1000L);
					editEventActivity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 10:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					// This activity gets only a native ad in its container, with no interstitial.
					EventInfoActivity activity = (EventInfoActivity) x;
					activity.handler.removeCallbacks(activity.adCheckTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					activity.showBanner(activity.binding.adContainer,"cal_ei_Native");
				} else {
					EventInfoActivity activity2 = (EventInfoActivity) x;
					activity2.handler.postDelayed(activity2.adCheckTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 11:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					IntroActivity activity = (IntroActivity) x;
					activity.handler.removeCallbacks(activity.adCheckTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					// A banner loader fills the container here, where the call-result, edit, info
					// and permission activities call showBanner instead.
					new BannerLoader(activity, activity.binding.adContainer, "cal_intro_Banner").load();
	    	        activity.interstitialAd = activity.showMessage("cal_intro_inter");
				} else {
					IntroActivity activity2 = (IntroActivity) x;
					activity2.handler.postDelayed(activity2.adCheckTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 12:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					LanguageActivity activity = (LanguageActivity) x;
					activity.handler.removeCallbacks(activity.adCheckTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					// The native ad is loaded directly with two layout resource ids that are
					// passed as they stand.
					new AdMobNativeAdLoader(activity, activity.binding.adContainer, "cal_lan_Native", 2131558443, 2131558484).load();
	    	        activity.interstitialAd = activity.showMessage("cal_lan_inter");
				} else {
					LanguageActivity activity2 = (LanguageActivity) x;
					activity2.handler.postDelayed(activity2.adCheckTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 13:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					MenuActivity activity = (MenuActivity) x;
					activity.handler.removeCallbacks(activity.adCheckTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					new AdMobNativeAdLoader(activity, activity.binding.adContainer, "cal_m_Native", 2131558443, 2131558484).load();
	    	        activity.interstitialAd = activity.showMessage("cal_m_inter");
				} else {
					MenuActivity activity2 = (MenuActivity) x;
					activity2.handler.postDelayed(activity2.adCheckTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 14:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					PermissionActivity activity = (PermissionActivity) x;
					activity.handler.removeCallbacks(activity.adCheckTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					activity.showBanner(activity.binding.adContainer,"cal_P_Native");
	    	        activity.interstitialAd = activity.showMessage("cal_P_inter");
				} else {
					PermissionActivity activity2 = (PermissionActivity) x;
					activity2.handler.postDelayed(activity2.adCheckTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 15:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					SettingActivity activity = (SettingActivity) x;
					// This activity and the year view poll through hideBannerTask instead of
					// adCheckTask, with the same one-second retry.
					activity.handler.removeCallbacks(activity.hideBannerTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					new AdMobNativeAdLoader(activity, activity.binding.adContainer, "cal_s_Native", 2131558443, 2131558484).load();
	    	        activity.interstitialAd = activity.showMessage("cal_s_inter");
				} else {
					SettingActivity activity2 = (SettingActivity) x;
					activity2.handler.postDelayed(activity2.hideBannerTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 16:
				if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
					YearActivity activity = (YearActivity) x;
					activity.handler.removeCallbacks(activity.hideBannerTask);
					activity.binding.adContainer.setVisibility(View.VISIBLE);
					// The year view gets a banner only, with no interstitial.
					new BannerLoader(activity, activity.binding.adContainer, "cal_year_Banner").load();
				} else {
					YearActivity activity2 = (YearActivity) x;
					activity2.handler.postDelayed(activity2.hideBannerTask, 1000L);
					activity2.binding.adContainer.setVisibility(View.GONE);
				}
				return;
			case 17:
				N error = new N(4, "Web view timed out.");
				// getAndSet(null) takes the pending listener and clears it in one atomic step; if
				// it is already null, the timeout error is not reported.
				n3.h_2 andSet = (n3.h_2) ((n3.i_2) x).i.getAndSet(null);
				if (andSet != null) {
					andSet.e(error.a());
					return;
				}
				return;
			case 18:
				AppStartTask startTask = (AppStartTask) x;
				AdInitializer adsHelper = CalendarAppClass.adsHelper;
				CalendarAppClass app2 = (CalendarAppClass) startTask.app;
				Activity page = CalendarAppClass.currentActivity;
				ConsentCallback consentCallback = new ConsentCallback(app2);
				// When the a() check on the C component's value is true, the consent callback runs
				// at once with null and no form is loaded.
				if (((O_2) ((J_2) n3.b_2.c(page).C).b()).a()) {
					consentCallback.a(null);
					return;
				} else {
					n3.j_2 formLoader = (n3.j_2) ((J_2) n3.b_2.c(page).A).b();
					w_2.a();
					DispatchCallback successCallback = new DispatchCallback(page, consentCallback, 2, false);
					FormFailureListener failureListener = new FormFailureListener(consentCallback);
					formLoader.getClass();
					w_2.a();
					n3.k form = (n3.k) formLoader.b.get();
					// When no form can be built, the failure listener receives an error with code
					// 3, and the success callback is never used.
					if (form == null) {
						failureListener.e(new N(3, "No available form can be built.").a());
					} else {
						n3.c_2 formFactory = (n3.c_2) formLoader.a.b();
						formFactory.getClass();
						n3.b_2 component = formFactory.a;
						t1.d_2 componentProvider = (t1.d_2) component.x;
						J_2 webViewProvider = J_2.a(new n3.e_2(componentProvider, 1));
						t1.d_2 formProvider = new t1.d_2(25, form);
						t1.c_2 pendingProvider = new t1.c_2(25, false);
						t1.d_2 sharedProvider;
						J_2 sharedHolder;
						t1.c_2 delegateProvider;
						// The same pending provider is handed into the inner factory before its
						// holder exists, and the form holder is assigned to it below.
						o_2 innerFactory = new o_2(sharedProvider = (t1.d_2) component.x, webViewProvider, (J_2) component.B, (e_2) component.D, delegateProvider = pendingProvider, sharedHolder = (J_2) component.y, 7);
						DispatchCallback innerCallback = new DispatchCallback(webViewProvider, innerFactory, 3, false);
						J_2 formHolder = J_2.a(new o_2(sharedProvider, (J_2) component.z, webViewProvider, sharedHolder, formProvider, innerCallback, 6));
						// The pending provider must still be unset; it is created a few lines
						// above, so it is assigned exactly once before b() is read.
						if ((J_2) delegateProvider.x != null) {
							throw new IllegalStateException();
						}
						delegateProvider.x = formHolder;
						((n3.i_2) delegateProvider.b()).a(successCallback, failureListener);
					}
					return;
				}
			case 19:
				((EventsAdapter) x).notifyDataSetChanged();
				return;
			case 20:
				CalendarEventsAdapter adapter = (CalendarEventsAdapter) x;
				Context context2 = adapter.context;
				// Events are reloaded for the adapter's context, with this runnable passed to the
				// loader.
				adapter.events = EventLoader.instance.load(context2, this);
				// The index is rebuilt from the new list before the adapter is notified, so
				// redrawn rows read an index that matches the events.
				adapter.eventIndex = new EventIndex(adapter.events);
				adapter.notifyDataSetChanged();
				return;
			case 21:
				l0_2 view = (l0_2) x;
				// Clears H before drawable state is refreshed, so the refresh sees it as null.
				view.H = null;
				view.drawableStateChanged();
				return;
			case 22:
				SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) x;
				// The keyboard is asked for only while the field still has focus.
				if (searchAutoComplete.isFocused()) {
					((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
					return;
				}
				return;
			case 23:
				// Shows the overflow menu; without a menu view or presenter nothing happens.
				((Toolbar) x).showOverflowMenu();
				return;
			case 24:
				AdmobBanner admobBanner = (AdmobBanner) x;
				// The timeout passes on to the next banner only if this one has not loaded and a
				// listener is set; a banner that has loaded is left as is.
				if (!admobBanner.adLoaded && admobBanner.listener != null){
					Log.d("MyBannerAds", "run: Admob TimeOut");
					admobBanner.listener.showNextBannerAd();
				}
				return;
			case 25:
				FacebookBanner facebookBanner = (FacebookBanner) x;
				// Same timeout rule as the AdMob banner, without the log line.
				if (!facebookBanner.adLoaded && facebookBanner.listener != null){
					facebookBanner.listener.showNextBannerAd();
				}
				return;
			case 26:
				AdMobInterstitialAd admobInterstitial = (AdMobInterstitialAd) x;
				// If the interstitial has not loaded when the timeout fires, the dismiss listener
				// is told through x(); if it has loaded, all pending messages on the timeout
				// handler are removed instead.
				if(!admobInterstitial.loaded) {
					if(admobInterstitial.dismissListener != null) {
						admobInterstitial.dismissListener.x();
					}
				} else {
					if (admobInterstitial.timeoutHandler != null) {
						admobInterstitial.timeoutHandler.removeCallbacksAndMessages(null);
					}
				}
				return;
			case 27:
				FacebookInterstitialAd facebookInterstitial = (FacebookInterstitialAd) x;
				// The loaded state is read from the Facebook ad object itself instead of a stored
				// flag.
				if(!facebookInterstitial.facebookAd.isAdLoaded()) {
					if(facebookInterstitial.dismissListener != null) {
						facebookInterstitial.dismissListener.x();
					}
				} else {
					if(facebookInterstitial.timeoutHandler != null) {
						facebookInterstitial.timeoutHandler.removeCallbacksAndMessages(null);
					}
				}
				return;
			case 28:
				V_2 service = (V_2) x;
				// Calls F() on the service's a field.
				service.a.F();
				return;
			default:
				// Reached for kind 29 and above or for a negative kind.
				Z0_2 connection = (Z0_2) x;
				a1_2 client = connection.y;
				// Builds a component name from the package held in w and the measurement service
				// class name, and passes it with the client to a1_2.I.
				a1_2.I(client, new ComponentName(((g0_2) client.x_3).w, "com.google.android.gms.measurement.AppMeasurementService"));
				return;
		}
    }

	/**
	 * Fixes the kind at 28 for a V_2 target; the boolean argument is not read.
	 */
	public d_2(V_2 service, boolean ignored) {
		w = 28;
		this.x = service;
	}
}
