/*
 * Packs many small roles into one class: each instance holds an int kind and an untyped value, and
 * each method casts value to the type its role needs. The roles include naming, finding and
 * writing network cache files, reading a cached settings file, building a transport component
 * graph, and measuring RecyclerView children. Others drive content-info builders, log profile
 * install results, rotate banner ads and filter times by minute. provide, get and onAdFinished
 * also branch on kind. The constructor used fixes both fields, so a caller must call only the
 * methods that match the value it stored; any other call fails on the cast.
 */
package netcache;

import layout.BannerRotator;
import layout.BoundsCallback;
import androidx.recyclerview.widget.RecyclerView;

import scheduling.SchedulerFactory;

import adrequest.BannerRequester;

import kotlin.jvm.internal.Intrinsics;

import pager.PageChangeListener;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import sessions.FileProducer;
import sessions.SessionDefaults;

import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.aw;
import config.AdState;

import store.DataStores;

import holders.ContextHolder;

import providers.SessionProvider;

import androidx.fragment.app.DialogFragment;

import datetime.BitFields;

import app.ads.BannerAd;

import bindings.BoundPair;

import tasks.ApplicationTask;
import app.task.TaskHolder;
import tasks.TaskSource;
import tasks.TaskSupplier;

import di.Factory;
import di.Memoized;

import compat.DelegateImpl;

import transport.ExecutorFactory;
import transport.TransportComponent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.MenuActivity;
import ma.app.calendar.activity.SplashActivity;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import recurrence.DateFilter;
import recurrence.RecurrenceRule;
import recurrence.RulePart;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;

import support.ProviderFactory;
import support.UploadFactory;

import content.ContentBuilder;
import content.ContentPayload;

import profile.InstallCallback;

import inject.ContextRef;
import inject.ValueProvider;

import adevents.AdCallback;

import arrays.IntArrays;

import eventstore.EventDbHelper;

import registry.Registrar;

import listeners.CallbackAdapter;

import backends.BackendRegistry;

import runtime.Composite;

import encoding.JsonConfig;
import encoding.JsonEncoderContext;

import appctx.ContextProvider;

import ioutil.Streams;

import files.FileStore;

import inputcontent.InputContentApi25;

import wrapper.WrappedObject;

import text.Strings;

public class WrappedTarget implements InstallCallback, BoundsCallback, aw, ContentBuilder, PageChangeListener, ValueProvider,
        MenuPresenter.Callback, Observer, AdCallback, TaskSupplier, DateFilter, ProviderFactory, Factory {
    public static WrappedTarget instance;
    /**
     * Selects the role; constructors set it to match the object stored in value, and provide, get
     * and onAdFinished switch on it.
     */
    public final int kind;
    /**
     * Role-dependent payload; methods cast it without checking, so a method called on an instance
     * built for another role throws ClassCastException.
     */
    public Object value;
    public WrappedTarget(int i) {
        this.kind = i;
        // Kind 15 stores the private shared preferences read from the application context; every
        // other kind gets a counter starting at zero.
        if (i == 15) {
            SharedPreferences sharedPreferences = com.facebook.n_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
            // Fails at once if the preferences lookup returned null, instead of later at first
            // use.
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
            this.value = sharedPreferences;
        } else {
            this.value = new AtomicInteger(0);
        }
    }

    // Over-long keys are replaced by their MD5 hex digest, or truncated when MD5 is unavailable.
    public static String buildCacheFileName(String cacheKey, CacheFileType cacheFileType, boolean isTemp) {
        String extension = cacheFileType.toString();
        if (isTemp) {
            // Temp names put ".temp" before the type extension, for example ".temp.json", so a
            // download in progress never has the finished file's name.
            extension = ".temp".concat(extension);
        }
        String replaceAll = cacheKey.replaceAll("\\W+", "");
        // The limit leaves room for the extension: ".json" gives 242 - 5 = 237 characters,
        // ".temp.zip" gives 233.
        int length = 242 - extension.length();
        if (replaceAll.length() > length) {
            try {
                // A 16-byte MD5 digest becomes 32 hex characters, far under every limit; getBytes
                // uses the platform default charset.
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two lowercase hex digits, so a negative byte such as -1
                    // prints as "ff".
                    sb.append(String.format("%02x", b));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the key is cut to the limit, so two long keys sharing that prefix
                // map to the same name.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        // The "a.json" key above yields "lottie_cache_httpsxcomajson.json".
        return Strings.concat("lottie_cache_", replaceAll, extension);
    }

    public WrappedTarget(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Sets only kind; value stays null until something assigns it.
     */
    public WrappedTarget(int i, boolean z) {
        this.kind = i;
    }

    @Override
    public Object provide() {
        Object obj = this.value;
        switch (this.kind) {
            // Kind 24 unwraps the Application from a WrappedValue and builds a new ApplicationTask
            // on every call.
            case 24:
                return new ApplicationTask((Application) ((WrappedValue) obj).value);
            default:
                // Every other kind delegates to a stored TaskSource and throws
                // IllegalStateException when none was stored.
                TaskSource taskSource = (TaskSource) obj;
                if (taskSource != null) {
                    return taskSource.provide();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusClosing) {
        ((DelegateImpl) value).checkCloseMenu(menu);
    }

    @Override
    public WrappedObject b_8() {
        BannerRequester requester = (BannerRequester) this.value;
        // Requests a "BANNER" ad with a fresh empty Bundle and returns the wrapped result of the
        // delegate.
        return (WrappedObject) requester.loadAd(requester.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).delegate.wrap();
    }

    @Override
    public ContentPayload build() {
        // Builds the platform ContentInfo from the builder that setExtras, setFlags and setLinkUri
        // have filled.
        return new ContentPayload(new WrappedValue(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void onResultReceived(int resultCode, Serializable diagnosticCode) {
        // Codes with no case, such as 9, keep the empty string, so an empty message is logged.
        String str = "";
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only the failure results carry a throwable.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            // Every code other than 6, 7 and 8 logs at debug level and diagnosticCode is ignored.
            Log.d("ProfileInstaller", str);
        } else {
            // For codes 6, 7 and 8 diagnosticCode is cast to Throwable, so the caller must pass a
            // Throwable or null there; any other Serializable throws ClassCastException.
            Log.e("ProfileInstaller", str, (Throwable) diagnosticCode);
        }
        ((ProfileInstallReceiver) value).setResultCode(resultCode);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutHost = (RecyclerView.LayoutManager) this.value;
        // Parent end is width minus right padding; a width of 1080 with padding 24 gives 1056.
        return layoutHost.getWidth() - layoutHost.getPaddingRight();
    }

    @Override
    public void setExtras(Bundle bundle) {
        contentapi.ContentInfoCalls.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public Object get() {
    switch (this.kind) {
        case 14:
            // Kind 14 builds a data store from the session defaults and a file producer bound to
            // the application context.
            Context context = (Context) ((ContextRef) this.value).context;
            Intrinsics.checkNotNullParameter(context, "appContext");
            return DataStores.create(new WrappedValue(SessionDefaults.DEFAULT), new FileProducer(context, 0));
        default:
            // Every other kind, including 29 from buildComponents, builds the event database
            // helper on the holder's context with the current schema version.
            Context holderContext = (Context) ((ContextHolder) this.value).context;
            int version = Integer.valueOf(EventDbHelper.SCHEMA_VERSION);
            return new EventDbHelper(holderContext, "com.google.android.datatransport.events", version);
    }

    }

    @Override
    public int getChildStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager layoutHost = (RecyclerView.LayoutManager) this.value;
        // Child start steps left past the decoration and the margin; left 100, decoration 8,
        // margin 16 gives 76.
        return (view.getLeft() - layoutHost.getLeftDecorationWidth(view)) - params.leftMargin;
    }

    // True when the minute of the given time is not among the allowed minutes.
    @Override
    public boolean rejects(long time) {
        // value is the minute list built by the RecurrenceRule constructor; a negative search
        // result counts as not found.
        int[] minutes = (int[]) value;
        return IntArrays.search(minutes, BitFields.minuteOf(time)) < 0;
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Tells the window callback about the submenu when one is set, and returns true even when
        // none is.
        DelegateImpl calendarSheet = (DelegateImpl) value;
        Window.Callback callback = calendarSheet.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void updateIndicator(int position) {
    }

    @Override
    public void onAdFinished() {
        switch (this.kind) {
            case 22:
                // Kind 22 clears the interstitial, opens MenuActivity from the host activity and
                // finishes the home screen so back does not return to it.
                HomeActivity homeActivity = (HomeActivity) this.value;
                homeActivity.interstitialAd.clear();
                homeActivity.startActivity(new Intent(homeActivity.hostActivity, MenuActivity.class));
                homeActivity.finish();
                break;
            default:
                int state = SplashActivity.launchState;
                // Every other kind lets the splash screen continue to its launch target.
                SplashActivity splashActivity = (SplashActivity) this.value;
                splashActivity.launchTarget();
                break;
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        contentapi.ContentInfoCalls.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onChanged(Object obj) {
        // A null owner means the view is gone, so nothing happens.
        LifecycleOwner owner = (LifecycleOwner) obj;
        if (owner != null) {
            DialogFragment dialogHost = (DialogFragment) value;
            // Work is done only when the fragment shows as a dialog, since its view must then go
            // into the dialog window.
            if (dialogHost.getShowsDialog()) {
                View contentView = dialogHost.requireView();
                // A view that already has a parent cannot be placed in the dialog, so this fails
                // at once.
                if (contentView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // With no dialog yet, the view is left alone.
                if (dialogHost.getDialog() != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogHost.getDialog());
                    }
                    dialogHost.getDialog().setContentView(contentView);
                }
            }
        }
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.value).getChildAt(i);
    }

    @Override
    public int getParentStart() {
        // Parent start is just the left padding.
        return ((RecyclerView.LayoutManager) this.value).getPaddingLeft();
    }

    @Override
    public void setFlags(int i) {
        contentapi.ContentInfoCalls.setFlags((ContentInfo.Builder) this.value, i);
    }

  /**
   * Kind 1 keeps the settings file under the store root; readCachedSettings reads it.
   */
  public WrappedTarget(FileStore fileStore) {
      this.kind = 1;
      this.value = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
  }

    public WrappedTarget(boolean z) {
        this.kind = 17;
        this.value = new AtomicBoolean(z);
    }

    /**
     * Kind 27 keeps the rule's minute values as an int array for rejects.
     */
    public WrappedTarget(RecurrenceRule rule) {
        this.kind = 27;
        this.value = IntArrays.toArray(rule.valuesOf(RulePart.BYMINUTE));
    }

    /**
     * Kind 9 keeps a content-info builder that setExtras, setFlags, setLinkUri and build use.
     */
    public WrappedTarget(ClipData clipData, int i) {
        this.kind = 9;
        this.value = contentapi.ContentInfoCalls.newBuilder(clipData, i);
    }

    public WrappedTarget(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 12;
        // API 25 and later wrap the platform-backed content type; older versions use the generic
        // Composite holder.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentApi25(uri, clipDescription, uri2);
        } else {
            this.value = new Composite(uri, clipDescription, uri2, 13);
        }
    }

    public WrappedTarget(Registrar registrar, BoundPair boundPair) {
        this.kind = 21;
        // value is set before registering, so the adapter that holds this instance already sees
        // the pair if it runs at once.
        this.value = boundPair;
        registrar.register(new CallbackAdapter(1, this));
    }

    public TransportComponent buildComponents() {
        Context context = (Context) this.value;
        // No context means no graph can be built; the message names android.content.Context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            TransportComponent components = new TransportComponent();
            components.executor = Memoized.of(ExecutorFactory.INSTANCE);
            ContextHolder contextHolder = new ContextHolder(18, context);
            components.contextHolder = contextHolder;
            Registrar registrar = new Registrar(19, contextHolder);
            components.backendRegistry = Memoized.of(new BackendRegistry(contextHolder, registrar, 23, false));
            // Kind 29 falls to the default branch of get, so this provider yields the event
            // database helper from the shared context holder.
            components.dbHelper = new WrappedTarget(29, components.contextHolder);
            SessionProvider helperProvider = Memoized.of(new ContextHolder(24, components.contextHolder));
            // The event store pairs the database helper with the memoized helper provider; every
            // later part receives this same instance.
            SessionProvider eventStore = Memoized.of(new BoundPair(components.dbHelper, helperProvider, 8, false));
            components.eventStore = eventStore;
            // One scheduler task is shared by the scheduler, uploader and initializer.
            TaskHolder taskHolder = new TaskHolder(components.contextHolder, eventStore, new com.facebook.login.q_2(16), 1);
            // The scheduler factory, upload factory and third part get the same executor, backend
            // registry, task holder and event store, so all three work on one store and one
            // schedule.
            components.runtime = Memoized.of(new Composite(new SchedulerFactory(components.executor, components.backendRegistry, taskHolder, eventStore, eventStore, 24, false), new UploadFactory(components.contextHolder, components.backendRegistry, eventStore, taskHolder, components.executor, eventStore, eventStore), new Zc(components.executor, eventStore, taskHolder, eventStore, 20), 25));
            return components;
        }
    }

    @Override
    public int getChildEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutManager layoutHost = (RecyclerView.LayoutManager) this.value;
        // Child end steps right past the decoration and the margin; right 500, decoration 8,
        // margin 16 gives 524.
        return (view.getRight() + layoutHost.getRightDecorationWidth(view)) + params.rightMargin;
    }

    public String serialize(Object obj) {
        StringWriter stringWriter;
        stringWriter = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) this.value;
            // A fresh encoder is built on each call from the stored config, so calls share no
            // encoder state.
            JsonEncoderContext encoder = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            encoder.encode(obj);
            encoder.finish();
            // The flush pushes buffered output into the StringWriter before it is read; on
            // IOException the method returns whatever had reached the writer, possibly an empty
            // string.
            encoder.writer.flush();
        } catch (IOException e2) {
        }
        return stringWriter.toString();
    }

    public File findCachedFile(String cacheKey) {
        // Lookup order is JSON, then ZIP, then GZIP, and the first existing file wins.
        File cachedFile = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.JSON, false));
        if (cachedFile.exists()) {
            return cachedFile;
        }
        // Only final names are checked, so a temp file from an unfinished write is never returned;
        // null means no format is cached.
        File cachedFile2 = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.ZIP, false));
        if (cachedFile2.exists()) {
            return cachedFile2;
        }
        File cachedFile3 = new File(getNetworkCacheDir(), buildCacheFileName(cacheKey, CacheFileType.GZIP, false));
        if (cachedFile3.exists()) {
            return cachedFile3;
        }
        return null;
    }

    public File writeCacheFile(String str, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        // Writes under the temp name; the caller must move the file to its final name before
        // findCachedFile can see it.
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, cacheFileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                // The nested finally blocks close the output first and the input last, on success
                // and on failure alike.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The raw boundary object is cast to the statics interface so callers get a typed view.
        return (StaticsBoundaryInterface) boundary.BoundaryCasts.cast(StaticsBoundaryInterface.class,((WebViewProviderFactoryBoundaryInterface) value).getStatics());

    }

    public File getNetworkCacheDir() {
        ContextProvider contextProvider = (ContextProvider) this.value;
        // Throws NullPointerException at once when no provider was stored.
        contextProvider.getClass();
        File file = new File(((Context) contextProvider.context).getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is removed first, since mkdirs cannot create a
        // directory over it.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) boundary.BoundaryCasts.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).createWebView(webview));
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.value).getSupportedFeatures();
    }

    public JSONObject readCachedSettings() {
        FileInputStream inputStream = null;
        // Debug logging runs only when the tag allows that level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.value;
            // A missing file is a normal case: it returns null without an error log.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            inputStream = new FileInputStream(file);
            // Any failure to read or parse the file is logged and gives null, the same result as
            // no file.
            return new JSONObject(Streams.readFully(inputStream));
        } catch (Exception e3) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e3);
            return null;
        } finally {
            // Runs on every path, including the early return, so an opened stream is always
            // closed.
            Streams.closeQuietly(inputStream, "Error while closing settings cache file.");
        }
    }

    // Shows the current ad if loaded, otherwise moves on to the next one; hides the container when none remain.
    public void showNextBannerAd(){
        BannerRotator rotator = (BannerRotator) this.value;
        ArrayList ads = (ArrayList) rotator.ads;
        ViewGroup container = (ViewGroup) rotator.container;
        // Both the index bound and the global ads flag must hold; otherwise the container is
        // hidden.
        if (rotator.index < ads.size() && AdState.adsEnabled) {
            rotator.current = (BannerAd) ads.get(rotator.index);
            if (((BannerAd) rotator.current).isAdLoaded()) {
                ((BannerAd) rotator.current).attachTo(container);
            } else {
                Log.d("MyBannerAds", "showNextAd: " + rotator.index + "==" + ((BannerAd) rotator.current).getClass().getName() + " Size:" + ads.size());
                // An unloaded ad is skipped: with 3 ads and index 2 unloaded, index becomes 3 and
                // the container is hidden.
                ++rotator.index;
                if (rotator.index < ads.size() && AdState.adsEnabled) {
                    // Loading the next ad is left to the rotator; this method does not wait for
                    // the result.
                    rotator.loadCurrent();
                } else {
                    // The empty container no longer takes layout space.
                    container.setVisibility(View.GONE);
                }

            }
        } else {
            container.setVisibility(View.GONE);
        }
    }
    public void displayLoadedBannerAd(){
        BannerRotator rotator = (BannerRotator) this.value;
        // Expects a current ad set by showNextBannerAd; a null current throws NullPointerException
        // here.
        BannerAd bannerAd = (BannerAd) rotator.current;
        if (bannerAd.isAdLoaded()) {
            Log.d("MyBannerAds", "Loaded displayAdView: ");
            bannerAd.attachTo((ViewGroup) rotator.container);
        } else {
            // An ad that is not loaded is only logged; the index is not moved and the container
            // stays as it is.
            Log.d("MyBannerAds", "NotLoaded displayAdView: ");
        }

    }
}
