/*
 * Starts the application. onCreate records startup timing and builds settings, preferences and
 * app-wide singletons. It also registers for session-end signals and push handlers, creates
 * notification channels, starts Firebase set-up and sets the native file-transfer root.
 * initNativeApplication loads the native library, logs the packaged native libraries, and gathers
 * device, storage, locale and proxy data into a NativeConfig that creates the native application
 * wrapper with its callbacks. The methods share state through fields: onCreate assigns
 * sharedPreferences and SettingsStore.INSTANCE before super.onCreate(), initNativeApplication and
 * initCrashReporting throw if those are missing, and the file-transfer step in onCreate throws if
 * nativeApplication was never created. getCameraXConfig answers CameraX with the default Camera2
 * configuration.
 */
package com.ixnevan.pilot.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

import com.ixnevan.dataencryptionlib.swig.settings.AndroidCryptoProtectDataCallbackHolder;
import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.pilotoutofsessionlib.swig.application.TVApplicationAndroidPilotWrapper;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.corelib.logging.NativeLogger;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;
import com.ixnevan.teamviewerlib.swig.statistics.StatisticsSWIGJNI;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.helper.StringCompareHelper;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.AppType;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import io.sentry.android.core.d;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import shared.LogFiles;

import app.core.AesDataProtectCallback;
import app.core.AppHelper;
import app.core.AppInitializer2;
import core.AppScope;
import core.AppState;
import core.AppViewManagerCallback;
import core.AppMessageBoxCallback;
import app.core.ArCoreInstallHelper;
import core.ArCoreSupportedProvider;
import app.core.ArrowCounters;
import app.core.ClipboardHelper;
import core.BaseApplication;
import androidx.camera.core.CameraXConfig;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig.Provider;
import kotlinx.coroutines.flow.SharedFlowKt;
import core.ComponentRegistry;
import androidx.core.content.ContextCompat;
import core.ContextCallback;
import core.ContextComponent;
import core.ContextHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import core.CrashReportStarter;
import app.core.DelayedTask2;
import core.DeviceIdentifiers;
import core.ExecutorProvider;
import core.FactoryHolder;
import core.FirebaseInitManager;
import core.GlyphTable;
import core.ImageLoaderHolder;
import app.core.ImageSet;
import app.core.LambdaDispatcher;
import app.core.NotificationHandler;
import app.core.NotificationHandlerRegistry;
import common.PushRegistrationHolder;
import core.NotificationUtils;
import app.core.IncomingCallNotifier;
import core.KeepAliveCallback;
import app.core.KeepAliveHandle;
import app.core.KeepAliveManager;
import core.KeepAliveState;
import core.KeepAliveTracker;
import app.core.LazyHolder3;
import app.core.ListCopies;
import app.core.LogUtils;
import core.NativeCallbacks;
import core.NativeConfig;
import app.core.NetworkController2;
import kotlin.jvm.internal.Intrinsics;
import app.core.PathGeometry;
import core.PermissionStateProvider;
import app.core.Platform;
import com.google.android.gms.common.GoogleApiAvailability;
import app.core.PartnerListMainLogic;
import app.core.PreferenceChangeListener;
import core.PreferencesHelper;
import core.ReferenceFactory;
import core.ReferenceHolder;
import core.SentryHolder;
import core.ServiceHolder;
import core.ServiceLocator;
import core.SessionViewBinding;
import core.SessionViewModels;
import app.core.SettingsRestrictionsManager;
import app.core.SettingsStore;
import core.SizedCache;
import app.core.SlotHolder;
import app.core.StateHolder5;
import app.core.StatisticsProvider;
import core.StorageConfig;
import core.StorageConfigException;
import kotlin.text.StringsKt;
import core.ThreadDispatcher;
import app.core.ViewModelFactories;
import app.core.ViewModelFactoryHolder;

public final class PilotApplication extends BaseApplication implements Provider {
   public static final Companion Companion = new Companion();
   /**
    * Assigned in onCreate right after super.onCreate(); it is null before that, and
    * Companion.getInstance then returns null.
    */
   public static PilotApplication instance;
   /**
    * Created in initNativeApplication only when a NativeConfig could be built; it stays null if
    * the files or cache directory is missing.
    */
   public TVApplicationAndroidPilotWrapper nativeApplication;
   public ArCoreSupportedProvider arCoreSupportedProvider;
   public IncomingCallNotifier incomingSessionCallback;
   public AppViewManagerCallback appViewManagerCallback;
   public AppMessageBoxCallback messageBoxCallback;
   /**
    * Passed to the native wrapper's onCreate together with the view-manager, incoming-session and
    * message-box callbacks.
    */
   private NativeCallbacks nativeCallbacks;
   /**
    * Held in a field so the Java callback stays reachable while the native session-status view
    * model has it registered.
    */
   public VoidSignalCallback onSessionEndCallback;
   /**
    * Assigned at the start of onCreate, before super.onCreate(); initNativeApplication and the
    * component set-up throw if it is still null.
    */
   public SharedPreferences sharedPreferences;
   public ISessionStatusViewModel sessionStatusViewModel;
   /**
    * Wraps the network control of the native wrapper, so it is set only when native creation ran.
    */
   public NetworkController2 sessionProvider;
   /**
    * Kept in a final field because SharedPreferences holds its change listeners only weakly;
    * without this strong reference the listener could be collected and stop firing.
    */
   public final PreferenceChangeListener preferenceChangeListener;
   public final ArrowCounters appStateHolder;
   public final ReferenceHolder referenceHolder;
   public final ImageSet callbackHolder;
   public final LazyHolder3 factoryProvider;

   public PilotApplication() {
      this.locale = Locale.getDefault();
      // These holders are shared in onCreate: the app-state holder goes to the context component,
      // and together with the reference and callback holders it also goes into the config object
      // built there.
      ArrowCounters appState = new ArrowCounters(28, false);
      appState.stateRef = new WeakReference<>(new AppState(null));
      this.appStateHolder = appState;
      ReferenceHolder references = new ReferenceHolder();
      references.reference = new WeakReference<>(ReferenceFactory.create(ReferenceHolder.DEFAULT));
      this.referenceHolder = references;
      ImageSet callbacks = new ImageSet(22, false);
      callbacks.firstRef = new WeakReference<>(null);
      callbacks.secondRef = new WeakReference<>(null);
      this.callbackHolder = callbacks;
      AppInitializer2 initializer = new AppInitializer2(this, 0);
      this.factoryProvider = new LazyHolder3(initializer);
      this.preferenceChangeListener = new PreferenceChangeListener(0, this);
   }

   @Override
   public final void initNativeApplication() {
      Context applicationContext = this.getApplicationContext();
      Platform.logInfo("NativeLibExt", "Loading Pilot");
      Platform logger = new Platform(17);
      GlyphTable glyphTable = new GlyphTable(22);
      glyphTable.logger = logger;
      // Loads the native "Pilot" library through the glyph table with a Platform logger; the
      // loaded flag is set right after, so any check of it sees the library in place.
      glyphTable.load(applicationContext, "Pilot");
      NativeLibTvExt.loaded = true;
      // From here on the core keeps the app's log lines (Platform's) in its event log page.
      File eventLog = LogFiles.getEventLogFile(applicationContext);
      // Native logging writes to the directory and file name of the event log file.
      NativeLogger.initLogging(eventLog.getParent(), eventLog.getName());
      NativeLogger.disableLogOptions();
      ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
      File apkFile = new File(applicationInfo.sourceDir);
      if (!apkFile.exists()) {
         Platform.logError("NativeLibExt", "APK not available");
      } else {
         // Logs the native libraries packaged in the APK.
         StringBuilder apkInfo = new StringBuilder("<br /><br /><span style=\"color:rgb(0,0,240)\">Contained libraries: <br />");
         try {
            // Mode 1 is ZipFile.OPEN_READ, so the APK is opened read-only.
            ZipFile zipFile = new ZipFile(apkFile, 1);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
               ZipEntry entry = entries.nextElement();
               String name = entry.getName();
               // Only entries ending in ".so", matched case-sensitively, are logged; for example
               // "lib/arm64-v8a/libx.so" is kept, while "libx.SO" or "classes.dex" is skipped.
               if (!StringsKt.endsWith(name, ".so", false)) {
                  continue;
               }
               // Each line holds the name, uncompressed size and CRC-32, separated by tabs;
               // getSize and getCrc give -1 when the value is unknown.
               apkInfo.append(entry.getName() + "\t" + entry.getSize() + "\t" + entry.getCrc() + "<br />");
            }
            Platform.logInfo("NativeLibExt", apkInfo.append("<br />").toString());
            zipFile.close();
         } catch (IOException exception) {
            String message = exception.getMessage();
            // An I/O failure logs only its message, or an empty string when it has none, and the
            // rest of start-up still runs.
            Platform.logError("NativeLibExt", message == null ? "" : message);
         }
      }

      // The data-protection callback is installed before the native application is created below.
      AndroidCryptoProtectDataCallbackHolder.SetAndroidCryptoProtectDataCallback(AesDataProtectCallback.INSTANCE);
      Context context = this.getApplicationContext();
      // The fixed defaults fill the identifiers only while they are unset; values set earlier are
      // kept.
      if (DeviceIdentifiers.deviceId == null) {
         DeviceIdentifiers.deviceId = "000000000000";
      }

      String deviceId = DeviceIdentifiers.deviceId;
      if (DeviceIdentifiers.installationId == null) {
         DeviceIdentifiers.installationId = "0000000";
      }

      String installationId = DeviceIdentifiers.installationId;
      Locale defaultLocale = Locale.getDefault();
      File filesDir = context.getFilesDir();
      NativeConfig cfg;
      // Each missing app directory logs an error and leaves cfg null, which skips native creation
      // below.
      if (filesDir == null) {
         Platform.logError("NativeLibExt", "init: internalStorageDir is null.");
         cfg = null;
      } else {
         File cacheDir = context.getCacheDir();
         if (cacheDir != null) {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String downloadPath;
            // With no external downloads directory, for example when external storage is
            // unavailable, the download path is an empty string.
            if (externalFilesDir == null || (downloadPath = externalFilesDir.getAbsolutePath()) == null) {
               downloadPath = "";
            }

            ApplicationInfo contextInfo = context.getApplicationInfo();
            int sdkInt = Build.VERSION.SDK_INT;
            Context preferencesContext = context.getApplicationContext();
            String serial = Build.SERIAL;
            // For a target SDK above 25 the serial comes from the value stored under
            // "DEVICE_SERIAL_NUMBER", or "" if none; for 25 or below the current Build.SERIAL is
            // used and also stored there. Example: target 33 reads the stored value, target 25
            // writes Build.SERIAL.
            if (contextInfo.targetSdkVersion > 25) {
               serial = PreferencesHelper.getPreferences(preferencesContext).getString("DEVICE_SERIAL_NUMBER", "");
            } else {
               SharedPreferences preferences = PreferencesHelper.getPreferences(preferencesContext);
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("DEVICE_SERIAL_NUMBER", serial);
               editor.apply();
            }

            // The Android ID from secure settings is passed into NativeConfig as it is returned.
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // Zero is PackageManager.PERMISSION_GRANTED, so this is true only when audio recording
            // is already allowed.
            boolean recordAudioGranted = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0;
            if (sdkInt > 29) {
               Environment.isExternalStorageManager();
            } else {
               ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
            }

            context.getPackageManager().hasSystemFeature("android.hardware.bluetooth");
            Object connectivityService = context.getSystemService("connectivity");
            ProxyInfo defaultProxy = ((ConnectivityManager) connectivityService).getDefaultProxy();
            String host;
            if (defaultProxy != null) {
               host = defaultProxy.getHost();
            } else {
               host = null;
            }

            // Without a default proxy the host becomes "" and, below, the port becomes 0.
            String proxyHost = host == null ? "" : host;
            Object connectivityService1 = context.getSystemService("connectivity");
            ProxyInfo portProxy = ((ConnectivityManager) connectivityService1).getDefaultProxy();
            int proxyPort = portProxy != null ? portProxy.getPort() : 0;
            new ContextComponent(context).initialize();
            cfg = new NativeConfig(filesDir.getAbsolutePath(), cacheDir.getAbsolutePath(), downloadPath, deviceId, installationId,
                    defaultLocale.getLanguage(), defaultLocale.getCountry(), androidId, serial, recordAudioGranted, proxyHost, proxyPort);
         } else {
            Platform.logError("NativeLibExt", "init: internalCacheDir is null");
            cfg = null;
         }
      }

      if (cfg != null) {
         // Zero is ConnectionResult.SUCCESS, so this is true only for an installed Google Play
         // services version of at least GOOGLE_PLAY_SERVICES_VERSION_CODE.
         boolean playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
         // The wrapper and its callbacks are created together, and the checks below only confirm
         // they are set before they are passed to the native onCreate.
         this.nativeApplication = new TVApplicationAndroidPilotWrapper();
         this.appViewManagerCallback = new AppViewManagerCallback(this);
         this.incomingSessionCallback = new IncomingCallNotifier(this);
         this.messageBoxCallback = new AppMessageBoxCallback(applicationContext);
         NativeCallbacks callbacks = this.nativeCallbacks = new NativeCallbacks();
         TVApplicationAndroidPilotWrapper wrapper = this.nativeApplication;
         if (wrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeApplication");
            throw null;
         }

         AppViewManagerCallback viewManagerCallback = this.appViewManagerCallback;
         if (viewManagerCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appViewManagerCallback");
            throw null;
         }

         IncomingCallNotifier sessionCallback = this.incomingSessionCallback;
         if (sessionCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incomingSessionCallback");
            throw null;
         }

         // The argument order must match the native onCreate signature, field by field from cfg.
         // The third callback slot shows the core's message boxes.
         wrapper.onCreate(viewManagerCallback, sessionCallback, this.messageBoxCallback, callbacks, cfg.filesDir, (String) cfg.cacheDir, (String) cfg.downloadDir,
                 (String) cfg.deviceId, (String) cfg.installationId, (String) cfg.language, (String) cfg.country, (String) cfg.androidId,
                 (String) cfg.serial, cfg.recordAudioGranted, (String) cfg.proxyHost, cfg.proxyPort, playServicesAvailable);
         // sessionProvider takes the network control that the wrapper exposes after its onCreate.
         this.sessionProvider = new NetworkController2(wrapper.getNetworkControl(), this);
         // The core's statistics handler, through which screens report their statistics events.
         StatisticsProvider.handler = new IStatisticsHandler(StatisticsSWIGJNI.GetStatisticsHandler(), false);
      }

      SharedPreferences preferences = this.sharedPreferences;
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      // Runs whether or not native creation happened, and throws if onCreate has not yet set
      // sharedPreferences.
      preferences.registerOnSharedPreferenceChangeListener(this.preferenceChangeListener);
   }

   @Override
   public final void initCrashReporting() {
      // SettingsStore.INSTANCE is assigned in onCreate, so this must run after that; otherwise the
      // IllegalStateException at the end is thrown.
      SettingsStore settings = SettingsStore.INSTANCE;
      if (settings != null) {
         // With crash reporting enabled in the settings, a CrashReportStarter is built for the
         // Pilot app type with the event hub; otherwise a DelayedTask2 is posted to the main
         // thread instead.
         if ((Boolean) settings.crashReportEnabled.get()) {
            new CrashReportStarter(new ContextHolder(this), AppType.Pilot, EventHub.Companion.getInstance(), new ContextCallback(this, 1));
            return;
         }

         ThreadDispatcher.MAIN.post(new DelayedTask2(21, this));
         return;
      }

      throw new IllegalStateException("instance not initialized please call init() before");
   }

   @Override
   public final CameraXConfig getCameraXConfig() {
      // CameraX asks this Provider for its configuration, and the default Camera2 configuration is
      // returned on each call.
      return Camera2Config.defaultConfig();
   }

   @Override
   public final void onCreate() {
      // The uptime is taken first so the recorded application-create span starts before any work
      // below; lifecycle callbacks are registered only the first time the span is started.
      long uptimeMillis = SystemClock.uptimeMillis();
      AppStartMetrics startMetrics = AppStartMetrics.getInstance();
      TimeSpan createSpan = startMetrics.getApplicationOnCreateTimeSpan();
      if (createSpan.hasNotStarted()) {
         createSpan.setStartedAt(uptimeMillis);
         startMetrics.registerLifecycleCallbacks(this);
      }

      // Preferences and SettingsStore are set before super.onCreate(), so any code that
      // super.onCreate() runs can already read them.
      SharedPreferences preferences = PreferencesHelper.getPreferences(this);
      this.sharedPreferences = preferences;
      SettingsStore.INSTANCE = new SettingsStore(preferences);
      super.onCreate();
      // From here on, Companion.getInstance returns this application.
      instance = this;
      StringCompareHelper.INSTANCE.initialize();
      SettingsStore settings = SettingsStore.INSTANCE;
      if (settings != null) {
         // The stored ARCore-supported flag seeds the provider that SessionViewBinding and
         // getArCoreAvailabilityProvider share.
         boolean arcoreSupported = (Boolean) settings.arcoreSupported.get();
         PermissionStateProvider supportedStateProvider = new PermissionStateProvider(1);
         this.arCoreSupportedProvider = new ArCoreSupportedProvider(this, arcoreSupported, supportedStateProvider);
         ArCoreInstallHelper installHelper = new ArCoreInstallHelper();
         String folderName = this.getResources().getString(com.ixnevan.pilot.R.string.storage_folder_name);
         // The folder name must be non-empty by the time the external storage path is built near
         // the end of this method, which throws StorageConfigException otherwise.
         StorageConfig.folderName = folderName;
         ServiceLocator serviceLocator = new ServiceLocator();
         ArCoreSupportedProvider supportedProvider = this.arCoreSupportedProvider;
         if (supportedProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arCoreSupportedProvider");
            throw null;
         }

         SessionViewBinding sessionViewBinding = new SessionViewBinding(this, supportedProvider, installHelper);
         ArrowCounters appState = this.appStateHolder;
         SharedPreferences componentPreferences = this.sharedPreferences;
         if (componentPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }

         // The component takes the app-state holder, the preferences and the session view binding;
         // the service locator created above also feeds the state holder, the view-model factories
         // and the config below.
         ComponentRegistry.component = new ContextComponent(appState, componentPreferences, sessionViewBinding);
         ListCopies copies = new ListCopies(23);
         FactoryHolder.factory = new SlotHolder(copies);
         ExecutorProvider executorProvider = (ExecutorProvider) serviceLocator.executorProvider;
         ServiceHolder.stateHolder = new StateHolder5(executorProvider);
         ListCopies copies1 = new ListCopies(23);
         // The view-model factory manager that the activities require before they build view models.
         ViewModelFactoryHolder.viewModelFactoryManager = ViewModelFactories.current = new ImageSet(11, copies1, serviceLocator);
         ArrowCounters stateHolder = this.appStateHolder;
         ReferenceHolder references = this.referenceHolder;
         ImageSet callbacks = this.callbackHolder;
         d sentryConfig = new d();
         sentryConfig.R = stateHolder;
         sentryConfig.S = references;
         sentryConfig.T = callbacks;
         sentryConfig.U = serviceLocator;
         // Three shared flows with no replay and no extra buffer: a value emitted while nothing
         // collects is dropped, and an emitter suspends until every collector has taken the value.
         sentryConfig.V = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
         sentryConfig.W = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
         sentryConfig.X = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
         SentryHolder.config = sentryConfig;
         PathGeometry.cache = new SizedCache(14);
         SettingsStore settings1 = SettingsStore.INSTANCE;
         if (settings1 != null) {
            Context applicationContext = this.getApplicationContext();
            // The forced-compatibility setting is passed to the ARCore support check along with
            // the application context.
            ArCoreInstallHelper.isArCoreSupported(applicationContext, (Boolean) settings1.advancedForceCompatibilityMode.get());
            SlotHolder slotHolder = new SlotHolder();
            slotHolder.settings = settings1;
            Context loaderContext = this.getApplicationContext();
            ImageLoaderHolder.loader = new ContextHolder(25, loaderContext, slotHolder);
            LogUtils.logger = new AppHelper(10);
            ClipboardHelper.instance = new ClipboardHelper(applicationContext);
            // Managed configuration: applied now, and again each time the administrator changes it.
            new SettingsRestrictionsManager(applicationContext, com.ixnevan.teamviewerlib.settings.Settings.getCurrent(), new PartnerListMainLogic());
            Context versionContext = this.getApplicationContext();
            Platform.logInfo("VersionInfo", "ARCore version on device: ".concat(ArCoreInstallHelper.getArCoreVersionName(versionContext)));
            // Confirms that the factory set earlier in this method is present before the
            // session-status view model is created.
            if (FactoryHolder.factory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("factory");
               throw null;
            }

            ISessionStatusViewModel model = SessionViewModels.createSessionStatusViewModel();
            this.sessionStatusViewModel = model;
            VoidSignalCallback callback = SignalCallbackFactory.Companion.getInstance()
                    .voidSignalCallback(new AppInitializer2(this, 2));
            this.onSessionEndCallback = callback;
            ISessionStatusViewModel statusModel = this.sessionStatusViewModel;
            if (statusModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sessionStatusViewModel");
               throw null;
            }

            if (callback == null) {
               Intrinsics.throwUninitializedPropertyAccessException("onSessionEndCallback");
               throw null;
            }

            // The native session-status view model keeps the callback's C pointer and, when a
            // session ends, invokes the AppInitializer2 built above with this application.
            ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(statusModel.nativePtr, statusModel,
                    VoidSignalCallback.getCPtr(callback), callback);
            // Pushes of the types the app registers for with the core wake it up (LambdaDispatcher kind 20).
            for (NotificationType type : PushRegistrationHolder.TYPES) {
               NotificationHandlerRegistry.handlers.add(new NotificationHandler(type.toString(), new LambdaDispatcher(20, this)));
            }
            NotificationUtils.createNotificationChannels(this);
            EventHub hub = EventHub.Companion.getInstance();
            AppInitializer2 onConnected = new AppInitializer2(this, 1);
            PermissionStateProvider stateProvider = new PermissionStateProvider(2);
            FirebaseInitManager firebaseInitManager = new FirebaseInitManager();
            firebaseInitManager.application = this;
            firebaseInitManager.eventHub = hub;
            firebaseInitManager.onInitialized = onConnected;
            firebaseInitManager.stateProvider = stateProvider;
            // The keep-alive callback and the handle both point back to the manager, so a later
            // state-change event can start it.
            KeepAliveCallback keepAliveCallback = new KeepAliveCallback(1, firebaseInitManager);
            firebaseInitManager.keepAliveCallback = keepAliveCallback;
            firebaseInitManager.handle = new KeepAliveHandle(firebaseInitManager);
            KeepAliveState online = KeepAliveState.Online;
            KeepAliveTracker tracker = KeepAliveManager.getTracker();
            KeepAliveState currentState;
            if (tracker != null) {
               // The tracker's state is read under the tracker's own lock; a missing tracker
               // counts as not online.
               synchronized (tracker) {
                  currentState = tracker.state;
               }
            } else {
               currentState = null;
            }

            // Firebase starts right away when online, otherwise once the keep-alive state changes.
            if (online == currentState) {
               firebaseInitManager.initialize();
            } else if (!hub.register(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, keepAliveCallback)) {
               // A failed registration is only logged, and nothing here retries it, so Firebase
               // set-up is then not started from this method.
               Platform.logError("FirebaseInitManager", "register KeepAlive state change listener failed");
            }

            File storageDir;
            // The file-transfer root lives under the app's external files directory and is set
            // only when external storage is mounted.
            if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
               storageDir = null;
            } else {
               File externalFilesDir = this.getExternalFilesDir(null);
               if (StorageConfig.folderName.length() == 0) {
                  throw new StorageConfigException("Storage folder name was not set.");
               }

               String storageFolderName = StorageConfig.folderName;
               // For example, with the external files directory at .../files and a folder name F,
               // the root becomes .../files/F.
               storageDir = new File(externalFilesDir, storageFolderName);
            }

            if (storageDir != null) {
               // The result of mkdirs is not checked, and an existing directory is kept as it is.
               storageDir.mkdirs();
               TVApplicationAndroidPilotWrapper wrapper = this.nativeApplication;
               if (wrapper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("nativeApplication");
                  throw null;
               }

               // This step needs nativeApplication, so onCreate throws here if native creation was
               // skipped.
               wrapper.SetFileTransferRootPath(storageDir.getAbsolutePath());
            }

            // Marks the end of application creation for the startup metrics; if an exception is
            // thrown earlier, this is never recorded.
            AppStartMetrics.onApplicationPostCreate(this);
            return;
         }

         throw new IllegalStateException("instance not initialized please call init() before");
      }

      throw new IllegalStateException("instance not initialized please call init() before");
   }

   @Override
   public final void onTerminate() {
      super.onTerminate();
      // Cancelling the app-wide scope cancels every coroutine still running in it.
      CoroutineScopeKt.cancel(AppScope.scope, null);
   }

   /** The app-wide ARCore availability: the supported provider. */
   public ArCoreSupportedProvider getArCoreAvailabilityProvider() {
      // Null until onCreate assigns the provider.
      return this.arCoreSupportedProvider;
   }

   /** Gives the running application. */
   public static final class Companion {
      public PilotApplication getInstance() {
         // Null until onCreate has run past super.onCreate().
         return instance;
      }
   }
}
