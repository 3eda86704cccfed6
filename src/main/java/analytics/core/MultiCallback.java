/*
 * Implements several callback interfaces in one class and picks its behaviour from `kind` and a
 * single untyped `payload`. With an EnumMap payload it records a consent source per consent type
 * and encodes them as a string. With other payloads it handles a deferred deep link HTTP response,
 * forwards network results to a batch uploader, copies a report list into a task, sends crash
 * reports once settings load, and routes call results to a CompletableFuture (kind 4) or a result
 * sink. Most interface methods ignore `kind` and cast `payload` directly, so an instance works
 * only through the interface whose payload type it was built with.
 */
package analytics.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import compat.BroadcastCompat;
import components.ComponentHost;
import crash.ReportController;
import crash.SettingsHolder;
import app.core.types.Failure;
import app.core.types.ResponseException;
import http.CallCallback;
import http.CallRequest;
import api.CallResponse;
import java.util.concurrent.CompletableFuture;
import settings.AppSettings;
import sinks.ResultSink;
import taskutil.TaskUtils;
import tasks.ListenerAdapter;
import tasks.Task;
import tasks.TaskTransformer;

// callback/sink dispatcher: ResponseListener, ResultHandler, TaskTransformer, CallCallback, ListenerAdapter
public final class MultiCallback implements ResponseListener, ResultHandler, TaskTransformer, CallCallback, ListenerAdapter {
  /**
   * Read only by toString, onResult and onError; the other callbacks rely on the payload type
   * alone.
   */
  public final int kind;
  public final Object payload;

  public MultiCallback(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Starts with an empty consent map; toString treats missing types as UNSET.
   */
  public MultiCallback() {
    this.kind = 0;
    this.payload = new EnumMap(ConsentType.class);
  }

  /**
   * Copies into a new map, so later putConsent calls do not change the caller's map.
   */
  public MultiCallback(EnumMap consents) {
    this.kind = 0;
    this.payload = new EnumMap(ConsentType.class);
    ((EnumMap) this.payload).putAll(consents);
  }

  /**
   * Kind 3 with a settings holder is the form onSettingsLoaded expects.
   */
  public MultiCallback(SettingsHolder settingsListener, String from) {
    this.kind = 3;
    this.payload = settingsListener;
  }

  @Override
  public void onHttpResponse(int responseCode, IOException exception, byte[] response) {
    AppMeasurementService appMeasurementService = ((AppMeasurementService) payload);
    // A 200, 204 or 304 with a null exception parses the body; one of these codes with an
    // exception falls through to the default branch and is logged as a failure.
    switch(responseCode) {
      case 200:
      case 204:
      case 304:
        if (exception == null) {
          ConfigState config = appMeasurementService.config;
          AppMeasurementService.requireReady(config);
          // Set before the body is examined, so it is true even when the body is empty or invalid.
          config.deferredFlag.set(true);

          DiagnosticsLogger logger = appMeasurementService.logger;
          if (response != null && response.length != 0) {
            String result = new String(response);
            try {
              JSONObject json = new JSONObject(result);
              // optString returns the empty default when the key is missing, so an absent deeplink
              // takes the empty branch.
              String deeplink = json.optString("deeplink", "");
              if (TextUtils.isEmpty(deeplink)) {
                AppMeasurementService.requireLogger(logger);
                logger.debug.log("Deferred Deep Link is empty.");
              } else {
                String gclid = json.optString("gclid", "");
                String gbraid = json.optString("gbraid", "");
                String gad_source = json.optString("gad_source", "");
                double timestamp = json.optDouble("timestamp", 0);
                Bundle extras = new Bundle();
                ComponentHost host = appMeasurementService.host;
                AppMeasurementService.requireReady(host);
                AppMeasurementService appMeasurementService2 = ((AppMeasurementService) host.service);
                boolean deeplinkEmpty = TextUtils.isEmpty(deeplink);
                Context context = appMeasurementService2.context;
                if (!deeplinkEmpty) {
                  // The link counts as valid only if at least one activity resolves a VIEW intent
                  // for its URI.
                  List<ResolveInfo> listResolveInfo =
                      context
                          .getPackageManager()
                          .queryIntentActivities(
                              new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
                  if (listResolveInfo != null && !listResolveInfo.isEmpty()) {
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) extras.putString("gbraid", gbraid);
                    if (!TextUtils.isEmpty(gad_source)) extras.putString("gad_source", gad_source);
                    extras.putString("gclid", gclid);
                    extras.putString("_cis", "ddp");
                    // The event is logged before persisting, so it is logged even if saving the
                    // link fails.
                    appMeasurementService.analytics.logEvent("auto", "_cmp", extras);
                    if (!TextUtils.isEmpty(deeplink)) {
                      try {
                        SharedPreferences.Editor edit =
                            context
                                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                                .edit();
                        edit.putString("deeplink", deeplink);
                        // Stores the double's raw bits in a long, so readers must convert back
                        // with Double.longBitsToDouble; a default timestamp of 0.0 is stored as
                        // 0L.
                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // A failed commit returns silently, with no broadcast and no warning.
                        if (!edit.commit())
                          return;
                      } catch (RuntimeException e) {
                        DiagnosticsLogger diagnosticsLogger2 = appMeasurementService2.logger;
                        AppMeasurementService.requireLogger(diagnosticsLogger2);
                        diagnosticsLogger2.error.logWith(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                      }
                      // The broadcast is sent only after the link was saved.
                      Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                      if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                      } else {
                        BroadcastCompat.sendBroadcast(context, intent, BroadcastCompat.applyOptions(BroadcastOptions.makeBasic()).toBundle());
                      }
                    }
                    return;
                  }
                }
                // Reached when no activity can handle the link.
                AppMeasurementService.requireLogger(logger);
                logger.warning.logWithTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deeplink);
              }
            } catch (JSONException jSONException) {
              AppMeasurementService.requireLogger(logger);
              logger.error.logWith(jSONException, "Failed to parse the Deferred Deep Link response. exception");
            }
          } else {
            AppMeasurementService.requireLogger(logger);
            logger.debug.log("Deferred Deep Link response empty.");
          }
          return;
        }
      // Also reached by fall-through from a success code that came with an exception.
      default:
        DiagnosticsLogger diagnosticsLogger = appMeasurementService.logger;
        AppMeasurementService.requireLogger(diagnosticsLogger);
        diagnosticsLogger.warning.logWithPair(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
        break;
    }
  }

  @Override
  public void onNetworkResult(String str, int status, IOException exception, byte[] bytes, Map map) {
    ((BatchUploader)payload).handleResponse(str, status, exception, bytes, map);
  }

  public void setConsentFromCode(ConsentType type, int code) {
    // Codes not listed below leave UNSET; for example, 30 gives INITIALIZATION and 10 gives UNSET,
    // while both -20 and 0 map to API.
    ConsentSource consentSource = ConsentSource.UNSET;
    switch (code) {
      case -30:
        consentSource = ConsentSource.TCF;
        break;
      case -20:
      case 0:
        consentSource = ConsentSource.API;
        break;
      case -10:
        consentSource = ConsentSource.MANIFEST;
        break;
      case 30:
        consentSource = ConsentSource.INITIALIZATION;
        break;
    }
    ((EnumMap) payload).put(type, consentSource);
  }

  /**
   * Overwrites any source already stored for this type.
   */
  public void putConsent(ConsentType type, ConsentSource source) {
    ((EnumMap) payload).put(type, source);
  }

  @Override
  public Object buildReportTask(Task task) {
    // Copies the payload list, so the task result does not change if the payload list is later
    // modified; the task argument is not used.
    ArrayList arrayList = new ArrayList();
    arrayList.addAll((List) payload);
    return TaskUtils.forResult(arrayList);
  }

  @Override
  public Task onSettingsLoaded(Object appSettings) {
    // Without settings the returned task completes with null and no reports are sent.
    if ((AppSettings)appSettings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return TaskUtils.forResult(null);
    } else {
      // Both tasks start here, and whenAll gives one task that finishes when both are done.
      Task[] tasks = new Task[2];
      ReportController controller = ((SettingsHolder) payload).controller;
      tasks[0] = ReportController.logExceptionEvents(controller);
      tasks[1] = controller.reportCoordinator.sendReports(controller.workers.executor, null);
      return TaskUtils.whenAll(Arrays.asList(tasks));
    }
  }

  @Override
  public String toString() {
    switch(kind) {
      case 0:
        // The result is "1" followed by one value per ConsentType in enum declaration order, with
        // UNSET filling any type that has not been set.
        StringBuilder stringBuilder = new StringBuilder("1");
        for (ConsentType value : ConsentType.values()) {
          ConsentSource status = (ConsentSource) ((EnumMap) payload).get(value);
          if (status == null) status = ConsentSource.UNSET;
          stringBuilder.append(status.value);
        }
        return stringBuilder.toString();
      default:
        break;
    }
    // Kinds other than 0 use the default Object string.
    return super.toString();
  }

  @Override
  public void onResult(CallRequest call, CallResponse response) {
    switch(kind) {
      // Kind 4 completes a future; any other kind passes the value or a Failure to a sink.
      case 4:
        if (response.rawResponse.isSuccessful()) {
          ((CompletableFuture)payload).complete(response.value);
          return;
        } else {
          ((CompletableFuture)payload).completeExceptionally(new ResponseException(response));
          return;
        }

      default:
        // Throws if call is null; the kind 4 branch does not make this check.
        Intrinsics.checkNotNullParameter(call, "call");
        if (response.rawResponse.isSuccessful()) {
          ((ResultSink) payload).accept(response.value);
          return;
        } else {
          ((ResultSink) payload).accept(new Failure(new ResponseException(response)));
          return;
        }
    }
  }

  @Override
  public void onError(CallRequest call, Throwable error) {
    switch(kind) {
      case 4:
        ((CompletableFuture)payload).completeExceptionally(error);
        return;
      default:
        Intrinsics.checkNotNullParameter(call, "call");
        // Errors are wrapped in Failure so the sink receives values and failures through the same
        // accept method.
        Failure failure = new Failure(error);
        ((ResultSink) payload).accept(failure);
        break;
    }
  }
}
