/*
 * Packs several unrelated helpers into one class, with the kind field picking the role and three
 * untyped slots, primary, secondary and tertiary, holding that role's state. Each constructor
 * fills the slots its methods later cast back, so a holder must only be used through the methods
 * that match how it was built; otherwise the casts throw ClassCastException. The roles are an
 * HTTPS GET builder, a styled-attribute reader over a Context and TypedArray, a flag filter, a
 * rate-limited telemetry reporter, an analytics recorder that blocks until its own event comes
 * back, upload-result handlers, a scheduler provider and a lock-guarded video controller binding.
 */
package app.task;

import videoads.IAdVideoController;
import videoads.VideoLifecycleCallbacksWrapper;

import adslogging.ErrorLogger;

import runnables.UpdateRunnable;

import parcel.TaskCallback;

import providers.SessionProvider;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.res.ResourcesCompat;

import http.HttpResponse;

import apiclient.ApiSettings;

import apioptions.TelemetryLoggingOptions;

import util.BitFields;

import telemetry.TelemetryClient;

import holders.ContextHolder;

import flags.FlagType;

import codec.FlagCodec;

import listeners.Provider;

import progress.InstanceFilter;

import appresources.ResourceManager;

import session.JobInfoScheduler;
import session.SchedulerConfig;

import sessiondata.SessionData;

import logging.AnalyticsLogger;

import app.analytics.bridge.AnalyticsBridge;
import app.analytics.bridge.BundleConsumer;
import app.analytics.bridge.EventListener;

import network.WorkerThreads;

import ads.nativeview.EmptyAdAdapter;

import tasks.Task;
import tasks.TaskExecutors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.LB;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzpa;
import com.google.android.gms.measurement.internal.zzr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import analytics.core.AppConfigStore;
import analytics.core.AppMeasurementService;
import analytics.core.BatchUploader;
import analytics.core.DiagnosticsLogger;
import analytics.core.FeatureFlags;
import analytics.core.MeasurementServiceClient;
import analytics.core.ResponseListener;
import analytics.core.ResultHandler;
import analytics.core.SgtmUploader;
import analytics.core.UploadEntry;
import analytics.core.UploadQueue;
import analytics.core.UploadStatus;

public final class TaskHolder implements Provider, InstanceFilter, EventListener, BundleConsumer, ResponseListener, ResultHandler {
   public static TaskHolder instance;
   /**
    * Set by every constructor; only onNetworkResult branches on it, treating 8 one way and every
    * other value another.
    */
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Any kind but 11 gets a fresh Object in primary, which setVideoController and
    * setVideoLifecycleCallbacks use as their lock; with kind 11 primary stays null, and
    * synchronizing on it throws NullPointerException.
    */
   public TaskHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            break;
         default:
            this.primary = new Object();
      }
   }

   /**
    * The caller supplies all slots, for example a ContextHolder, SessionProvider and config
    * provider for get(), or an SgtmUploader, AtomicReference result and upload record for
    * onHttpResponse.
    */
   public TaskHolder(Object primary, Object secondary, Object tertiary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * For httpGet: primary is the base URL, secondary the query parameters, and tertiary an empty
    * header map that putParam fills before the request.
    */
   public TaskHolder(HashMap params, String url) {
      this.kind = 12;
      this.primary = url;
      this.secondary = params;
      this.tertiary = new HashMap();
   }

   /**
    * secondary becomes the monitor recordEvent locks on; tertiary stays null until recordEvent
    * installs a latch, so onAnalyticsEvent ignores events outside a recording.
    */
   public TaskHolder(AnalyticsBridge recordingRule) {
      this.kind = 4;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      this.secondary = new Object();
      this.primary = recordingRule;
   }

   /**
    * Caching FlagType.values() once lets isEnabled turn the codec's index straight into a constant
    * without copying the array on every call.
    */
   public TaskHolder(FlagCodec codec, EnumSet flags) {
      this.kind = 2;
      this.tertiary = FlagType.values();
      this.primary = codec;
      this.secondary = flags;
   }

   /**
    * The -1 in tertiary marks that no telemetry has been reported yet, so the first
    * reportTelemetry call always sends.
    */
   public TaskHolder(Context context, AppMeasurementService service) {
      this.kind = 6;
      this.tertiary = new AtomicLong(-1L);
      TelemetryLoggingOptions options = new TelemetryLoggingOptions("measurement:api");
      this.secondary = new TelemetryClient(context, TelemetryClient.API, options, ApiSettings.defaultSettings);
      this.primary = service;
   }

   public TaskHolder(Context context, TypedArray wrapped) {
      this.kind = 3;
      this.primary = context;
      this.secondary = wrapped;
   }

   /**
    * With kind 8 the body is the ArrayList of a pending batch; any other kind treats it as a
    * single UploadEntry row.
    */
   public TaskHolder(BatchUploader uploader, String appId, Object body, int kind) {
      this.kind = kind;
      this.primary = appId;
      this.secondary = body;
      this.tertiary = uploader;
   }

   /**
    * The first entry is read without a hasNext check, so params needs at least one entry; an empty
    * map throws NoSuchElementException. Values are URL-encoded as UTF-8 but keys are appended as
    * they are, and a null value yields "key=". Example: {a:"x y", b:null} gives the query
    * "a=x+y&b=" (iteration order follows the HashMap).
    */
   public static String buildUrl(HashMap params, String url) throws UnsupportedEncodingException {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = params.entrySet().iterator();
      Map.Entry entry = (Map.Entry)iterator.next();
      builder.append((String)entry.getKey());
      builder.append("=");
      String value;
      if (entry.getValue() != null) {
         value = URLEncoder.encode((String)entry.getValue(), "UTF-8");
      } else {
         value = "";
      }

      builder.append(value);

      while (iterator.hasNext()) {
         entry = (Map.Entry)iterator.next();
         builder.append("&");
         builder.append((String)entry.getKey());
         builder.append("=");
         if (entry.getValue() != null) {
            value = URLEncoder.encode((String)entry.getValue(), "UTF-8");
         } else {
            value = "";
         }

         builder.append(value);
      }

      String query = builder.toString();
      if (query.isEmpty()) {
         return url;
      } else {
         // If the URL already has a query, the new part gets a leading '&' unless the URL already
         // ends with '&'; otherwise '?' is passed as the separator.
         if (url.contains("?")) {
            value = query;
            if (!url.endsWith("&")) {
               value = "&".concat(query);
            }

            query = LB.l(url, value);
         } else {
            query = LB.m(url, "?", query);
         }

         return query;
      }
   }

   public static TaskHolder obtainStyled(Context context, AttributeSet attrs, int[] attr, int defStyleAttr) {
      // The TypedArray obtained here must be released through recycleAttributes once the reads are
      // done.
      return new TaskHolder(context, context.obtainStyledAttributes(attrs, attr, defStyleAttr, 0));
   }

   // Skipped unless no time is recorded yet or the recorded one is over 30 minutes old.
   public synchronized void reportTelemetry(int statusCode, int latencyMillis, long startMillis, long endMillis) {
      long elapsedRealtime = SystemClock.elapsedRealtime();
      AtomicLong lastReport = (AtomicLong)this.tertiary;
      // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the
      // 30-minute window.
      if (lastReport.get() == -1L || elapsedRealtime - lastReport.get() > 1800000L) {
         // Sends one TelemetryData carrying a single MethodInvocation with the caller's status
         // code, latency and start and end times.
         Task task = ((TelemetryClient)this.secondary)
                 .log(new TelemetryData(0,
                 Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, statusCode, 0, startMillis, endMillis, null, null, 0, latencyMillis)})));
         // The call time goes to the callback together with this holder; this method itself never
         // writes to tertiary.
         TaskCallback callback = new TaskCallback(this, elapsedRealtime, 9);
         task.addListener(TaskExecutors.defaultExecutor, callback);
      }
   }

   public HttpResponse httpGet() throws IOException {
      WorkerThreads.checkBlockingThread();
      String body = null;
      InputStream stream = null;
      HttpsURLConnection connection = null;
      int responseCode;

      try {
         String url = buildUrl((HashMap)this.secondary, (String)this.primary);
         String message = "GET Request URL: " + url;
         // Level 2 is Log.VERBOSE, so the full URL, query included, is logged only when verbose
         // logging is enabled for that tag.
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
         }

         connection = (HttpsURLConnection)(new URL(url)).openConnection();
         // Both the connect and read phases give up after 10 seconds and throw.
         connection.setReadTimeout(10000);
         connection.setConnectTimeout(10000);
         connection.setRequestMethod("GET");

         Iterator iterator;
         Map.Entry entry;
         // Copies every header collected by putParam onto the request before connect.
         for(iterator = ((HashMap)this.tertiary).entrySet().iterator(); iterator.hasNext(); connection.addRequestProperty((String)entry.getKey(), (String)entry.getValue())) {
            entry = (Map.Entry)iterator.next();
         }

         connection.connect();
         // For error statuses HttpsURLConnection.getInputStream throws IOException, so an error
         // response propagates as an exception rather than returning its code.
         responseCode = connection.getResponseCode();
         stream = connection.getInputStream();
         if (stream != null) {
            Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            // Reads in 8192-char chunks until end of stream; if there is no stream, body stays
            // null in the response.
            char[] buffer = new char[8192];
            StringBuilder builder = new StringBuilder();

            while(true) {
               int read = reader.read(buffer);
               if (read == -1) {
                  body = builder.toString();
                  break;
               }

               builder.append(buffer, 0, read);
            }
         }
      } finally {
         // The finally block closes the stream and disconnects on both success and exception, so a
         // failed request does not leave the connection open.
         if (stream != null) {
            stream.close();
         }

         if (connection != null) {
            connection.disconnect();
         }
      }

      return new HttpResponse(responseCode, body);
   }

   /**
    * A resource reference is resolved through AppCompatResources; the TypedArray's own lookup is
    * the fallback when the attribute is missing, is not a reference (id 0), or the AppCompat
    * lookup gives null.
    */
   public ColorStateList getColorStateList(int index) {
      TypedArray attributes = (TypedArray)this.secondary;
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList list = AppCompatResources.getColorStateList((Context)this.primary, resourceId);
            if (list != null) {
               return list;
            }
         }
      }

      return attributes.getColorStateList(index);
   }

   /**
    * Unlike getColorStateList, a non-null AppCompat result is not required: whatever it returns
    * for a reference is returned.
    */
   public Drawable getDrawable(int index) {
      TypedArray attributes = (TypedArray)this.secondary;
      if (attributes.hasValue(index)) {
         int resourceId = attributes.getResourceId(index, 0);
         if (resourceId != 0) {
            Context context = (Context)this.primary;
            return AppCompatResources.getDrawable(context, resourceId);
         }
      }

      return attributes.getDrawable(index);
   }

   /**
    * Returns null instead of falling back when the attribute is absent or holds an inline value
    * rather than a resource reference.
    */
   public Drawable getDrawableIfResource(int index) {
      TypedArray attributes = (TypedArray)this.secondary;
      if (!attributes.hasValue(index)) {
         return null;
      } else {
         index = attributes.getResourceId(index, 0);
         if (index != 0) {
            ResourceManager manager = ResourceManager.get();
            Context context = (Context)this.primary;
            // Lookups go through the shared ResourceManager while holding its monitor.
            synchronized(manager) {
               return manager.delegate.getDrawable(context, index, true);
            }
         } else {
            return null;
         }
      }
   }

   /**
    * A missing or non-reference attribute gives id 0 and so null; a restricted context also gets
    * null rather than a font.
    */
   public Typeface getFont(int index, int textStyle, ResourcesCompat.FontCallback fontCallback) {
      index = ((TypedArray)this.secondary).getResourceId(index, 0);
      if (index == 0) {
         return null;
      } else {
         // The TypedValue scratch object is created on first use and reused in later calls through
         // tertiary.
         if ((TypedValue)this.tertiary == null) {
            this.tertiary = new TypedValue();
         }

         TypedValue typedValue = (TypedValue)this.tertiary;
         Context context = (Context)this.primary;
         return !context.isRestricted() ? ResourcesCompat.getFont(context, index, typedValue, textStyle, fontCallback) : null;
      }
   }

   @Override
   public boolean isEnabled(long value) {
      // The long is split into three fields that the codec maps to a FlagType index. The result is
      // true when that type is absent from the EnumSet, so the set acts as an exclusion list: if
      // the fields map to a type the set contains, the answer is false.
      int first = BitFields.firstField(value);
      int second = BitFields.secondField(value);
      int third = BitFields.thirdField(value);
      EnumSet enums = (EnumSet) secondary;
      return !enums.contains(
              ((FlagType[]) tertiary)[
                      ((FlagCodec) primary).indexOf(first, second, third)
                      ]
      );
   }

   @Override
   public void onAnalyticsEvent(String name, Bundle params) {
      CountDownLatch latch = (CountDownLatch)this.tertiary;
      if (latch != null) {
         // Only the "_ae" event releases a waiting recordEvent; any other event name is ignored.
         if (!"_ae".equals(name)) {
            return;
         }

         latch.countDown();
      }
   }

   @Override
   public void onNetworkResult(String source, int status, IOException error, byte[] responseBody, Map headers) {
      switch(this.kind) {
         case 8: {
            // Kind 8 hands the whole batch result to the uploader, including the error and
            // response body, with the first argument true.
            ArrayList pending = (ArrayList)this.secondary;
            BatchUploader uploader = (BatchUploader)this.tertiary;
            uploader.handleUploadResult(true, status, error, responseBody, (String)this.primary, pending);
            break;
         }
         default: {
            BatchUploader uploader = (BatchUploader)this.tertiary;
            LB.u(uploader);

            try {
               // A null body is replaced by an empty array so the failure path can decode and trim
               // it.
               if (responseBody == null) {
                  responseBody = new byte[0];
               }

               long rowId = ((UploadEntry)this.secondary).id;
               String appId = (String)this.primary;
               // Only 200 or 204 with no IOException counts as success; any other status, or any
               // exception, takes the retry path.
               if ((status == 200 || status == 204) && error == null) {
                  UploadQueue queue = uploader.uploadQueue;
                  BatchUploader.ensureInitialized(queue);
                  queue.remove(rowId);
                  uploader.logger().verbose.logPair(appId, status, "Successfully uploaded batch from upload queue. appId, status");
                  if (uploader.config().isEnabled(null, FeatureFlags.batchUploadFlag)) {
                     AppConfigStore configStore = uploader.configStore;
                     BatchUploader.ensureInitialized(configStore);
                     if (configStore.isReady()) {
                        UploadQueue pendingQueue = uploader.uploadQueue;
                        BatchUploader.ensureInitialized(pendingQueue);
                        // When the flag is on, the config store is ready and the app still has
                        // queued rows, the next upload starts at once; the break skips
                        // scheduleNext, but the finally block still runs.
                        if (pendingQueue.hasPending(appId)) {
                           uploader.uploadNow(appId);
                           break;
                        }
                     }
                  }

                  uploader.scheduleNext();
               } else {
                  String body = new String(responseBody, StandardCharsets.UTF_8);
                  // At most 32 characters of the body are logged, and only when there is no
                  // exception to log instead; a 100-character body logs its first 32.
                  String preview = body.substring(0, Math.min(32, body.length()));
                  uploader.logger().error.logValues("Network upload failed. Will retry later. appId, status, error", appId, status, error == null ? preview : error);
                  UploadQueue queue = uploader.uploadQueue;
                  BatchUploader.ensureInitialized(queue);
                  // The failed row is kept in the queue and marked for retry, not removed.
                  queue.markForRetry(rowId);
                  uploader.scheduleNext();
               }
            } finally {
               // Runs on every path, exceptions included, so the in-progress flag is always
               // cleared before afterUpload.
               uploader.uploadInProgress = false;
               uploader.afterUpload();
            }
         }
      }
   }

   @Override
   public void onHttpResponse(int responseCode, IOException error, byte[] responseBody) {
      SgtmUploader uploader = (SgtmUploader)this.primary;
      uploader.checkOnWorkerThread();
      zzpa upload = (zzpa)this.tertiary;
      UploadStatus status;
      // 304 is also treated as success here, which onNetworkResult does not do.
      if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && error == null) {
         DiagnosticsLogger logger = ((AppMeasurementService)uploader.owner).logger;
         AppMeasurementService.requireInitialized(logger);
         logger.verbose.logValue(upload.w, "[sgtm] Upload succeeded for row_id");
         status = UploadStatus.SUCCESS;
      } else {
         DiagnosticsLogger logger = ((AppMeasurementService)uploader.owner).logger;
         AppMeasurementService.requireInitialized(logger);
         logger.warn.logValues("[sgtm] Upload failed for row_id. response, exception", upload.w, responseCode, error);
         // Status codes listed in the flag lead to a backoff instead of a failure
         if (Arrays.asList(((String)FeatureFlags.backoffResponseCodes.value(null)).split(",")).contains(String.valueOf(responseCode))) {
            status = UploadStatus.BACKOFF;
         } else {
            status = UploadStatus.FAILURE;
         }
      }

      AtomicReference result = (AtomicReference)this.secondary;
      // The new status is written back through the measurement service client on its worker before
      // waiting threads are told.
      MeasurementServiceClient client = ((AppMeasurementService)uploader.owner).serviceClient();
      long rowId = upload.w;
      zzag update = new zzag(status.value, rowId, upload.B);
      client.verifyOnWorkerThread();
      client.verifyInitialized();
      zzr appInfo = client.buildAppInfo(true);
      client.submit(new UpdateRunnable(client, appInfo, update, 24, false));
      DiagnosticsLogger logger = ((AppMeasurementService)uploader.owner).logger;
      AppMeasurementService.requireInitialized(logger);
      logger.verbose.logPair(rowId, status, "[sgtm] Updated status for row_id");
      // Waiters must synchronize on this same AtomicReference; notifyAll after set wakes them with
      // the status already visible.
      synchronized(result) {
         result.set(status);
         result.notifyAll();
      }
   }

   @Override
   public Object get() {
      // Builds a new scheduler on each call from the context holder and the two providers' current
      // values.
      return new JobInfoScheduler(
              (Context) ((ContextHolder) this.primary).context,
              ((SessionData) ((SessionProvider) this.secondary).get()),
              ((SchedulerConfig) ((com.facebook.login.q_2) this.tertiary).get())
      );
   }

   /**
    * Adds a request header for httpGet, not a query parameter; a repeated key replaces the earlier
    * value.
    */
   public void putParam(String key, String value) {
      ((HashMap)this.tertiary).put(key, value);
   }

   // Waits up to 500 ms for the _ae event to come back through onAnalyticsEvent.
   @Override
   public void recordEvent(Bundle bundle) {
      // Locking on secondary keeps recordings one at a time, so two calls cannot overwrite each
      // other's latch.
      synchronized(this.secondary) {
         AnalyticsLogger logger = AnalyticsLogger.instance;
         logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
         // The latch is installed before the event is sent, so a callback that arrives during
         // recordEvent itself still counts down.
         this.tertiary = new CountDownLatch(1);
         ((AnalyticsBridge)this.primary).recordEvent(bundle);
         logger.debug("Awaiting app exception callback from Analytics...");

         try {
            // true means the _ae callback arrived within 500 ms; false means the wait timed out
            // and the method goes on anyway.
            if (((CountDownLatch)this.tertiary).await(500, TimeUnit.MILLISECONDS)) {
               logger.debug("App exception callback received from Analytics listener.");
            } else {
               logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
            }
         } catch (InterruptedException e) {
            // Interruption ends the wait early and is only logged; the latch is still cleared
            // below.
            Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
         }

         // Clearing the latch makes any late _ae callback a no-op.
         this.tertiary = null;
      }
   }

   public void recycleAttributes() {
      ((TypedArray)this.secondary).recycle();
   }

   public void setVideoController(IAdVideoController videoController) {
      // Callbacks set earlier are re-applied to the new controller, so setVideoController and
      // setVideoLifecycleCallbacks can be called in either order.
      synchronized(this.primary) {
         this.secondary = videoController;
         EmptyAdAdapter callbacks = (EmptyAdAdapter)this.tertiary;
         if (callbacks != null) {
            this.setVideoLifecycleCallbacks(callbacks);
         }
      }
   }

   public void setVideoLifecycleCallbacks(EmptyAdAdapter videoLifecycleCallbacks) {
      // Both video methods lock on primary, so the controller and callbacks are swapped together;
      // the nested call from setVideoController takes the same lock again, which Java allows.
      synchronized(this.primary) {
         this.tertiary = videoLifecycleCallbacks;
         IAdVideoController controller = (IAdVideoController)this.secondary;
         if (controller != null) {
            try {
               // Null callbacks are passed as null so the controller's existing callbacks are
               // cleared; a RemoteException is logged and not rethrown.
               controller.setLifecycleCallbacks(videoLifecycleCallbacks == null ? null : new VideoLifecycleCallbacksWrapper(videoLifecycleCallbacks));
            } catch (RemoteException e) {
               ErrorLogger.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
         }
      }
   }
}
