/*
 * Hosts a live session in a Compose activity. The constructor wires lazy view-model delegates and
 * reads one setting. onCreate checks the launch extras, gets the SessionActivityViewModel from a
 * factory bound to the session id, pushes the window size and sets the Compose content. Focus
 * changes hide the system bars on MainRoute or SplitRoute. When finishing, onDestroy stops the
 * foreground service, schedules a delayed file move and, unless the last route is EntryRoute,
 * clears markers and leaves the session natively.
 */
package com.ixnevan.pilotpresenterlib.activity;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixnevan.pilotpresenterlib.helper.MoveFilesWorker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative;

import io.sentry.android.core.d;

import java.util.List;

import app.core.ChatActions;
import app.core.ChatState;
import app.core.ChatViewModel;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import java.util.concurrent.TimeUnit;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import app.core.DispatchTask;
import app.core.ErrorReporter2;
import app.core.AudioPermissionUiState;
import app.core.LazyHolder3;
import kotlin.jvm.internal.Intrinsics;
import app.core.Platform;
import app.core.ProfileChange;
import app.core.MainRoute;
import app.core.SplitRoute;
import app.core.ProviderLambda2;
import app.core.SessionActivityViewModel;
import app.core.SessionContentLambda;
import app.core.SessionRecordingViewModel;
import app.core.SessionViewModelSupplier;
import app.core.SettingsStore;
import app.core.SlotHolder;
import app.core.TakeScreenshotViewModel;
import app.core.TaggedWrapper;
import app.core.TranscriptionState;
import app.core.SessionViewModelFactory;
import app.core.EntryRoute;
import app.core.ViewModelOwnerSupplier;
import core.SentryHolder;
import app.core.LiveCaptionsViewModel2;

public final class SessionActivityCompose extends ComponentActivity {
  public final SlotHolder viewModelStoreOwner;
  public final LazyHolder3 leaveSessionViewModelDelegate;
  public final ViewModelLazy sessionRequestViewModelDelegate;
  public final LazyHolder3 networkStatusViewModelDelegate;
  public final ViewModelLazy windowViewModelDelegate;
  public final LazyHolder3 instantSupportViewModelDelegate;
  public final ViewModelLazy pilotServerViewModelDelegate;
  public final ViewModelLazy primaryViewModelDelegate;
  public final ViewModelLazy settingsViewModelDelegate;
  public final ViewModelLazy usageViewModelDelegate;
  /**
   * Assigned only in onCreate. The focus, destroy and window-size paths throw an
   * uninitialized-property exception if they read it while it is still null.
   */
  public SessionActivityViewModel sessionActivityViewModel;
  public ChatActions chatActions;
  public final boolean isTablet;
  public final TaggedWrapper serviceConnection;
  public int notificationRequestCode;
  public String notificationChannelId;
  public int notificationId;
  public boolean arSessionSupported;
  /**
   * Comes from the launching intent and is passed to the native view-model factories in onDestroy
   * to reach this session's objects.
   */
  public int sessionId;

  /**
   * Building a delegate creates no view model. Each ViewModelLazy receives the view-model class, a
   * store supplier, a factory supplier and an extras supplier, and builds its instance on the
   * first getValue.
   */
  public SessionActivityCompose() {
    super();
    this.viewModelStoreOwner = new SlotHolder(this);
    this.leaveSessionViewModelDelegate = new LazyHolder3(new SessionViewModelSupplier(this, 0));
    this.sessionRequestViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AudioPermissionUiState.class), new ViewModelOwnerSupplier(this, 6), new ProviderLambda2(4), new ViewModelOwnerSupplier(this, 7));
    this.networkStatusViewModelDelegate = new LazyHolder3(new SessionViewModelSupplier(this, 8));
    this.windowViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TranscriptionState.class), new ViewModelOwnerSupplier(this, 8), new SessionViewModelSupplier(this, 10), new ViewModelOwnerSupplier(this, 9));
    this.instantSupportViewModelDelegate = new LazyHolder3(new SessionViewModelSupplier(this, 11));
    this.pilotServerViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SessionRecordingViewModel.class), new ViewModelOwnerSupplier(this, 10), new SessionViewModelSupplier(this, 12), new ViewModelOwnerSupplier(this, 11));
    this.primaryViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelOwnerSupplier(this, 0), new SessionViewModelSupplier(this, 13), new ViewModelOwnerSupplier(this, 1));
    this.settingsViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LiveCaptionsViewModel2.class), new ViewModelOwnerSupplier(this, 2), new SessionViewModelSupplier(this, 14), new ViewModelOwnerSupplier(this, 3));
    this.usageViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TakeScreenshotViewModel.class), new ViewModelOwnerSupplier(this, 4), new SessionViewModelSupplier(this, 15), new ViewModelOwnerSupplier(this, 5));
    SettingsStore settingsStore = SettingsStore.INSTANCE;
    // SettingsStore must be initialized before this activity is constructed; otherwise
    // construction fails here with an illegal-state error.
    if(settingsStore == null) {
      ErrorReporter2.illegalState("instance not initialized please call init() before");
      throw null;
    } else {
      // Reads the settings entry named advancedShowInSessionStats once, so changes made to it
      // later do not reach this instance.
      this.isTablet = (Boolean)settingsStore.advancedShowInSessionStats.get();
      this.serviceConnection = new TaggedWrapper(13, this);
      // The values -1 and "" are placeholders until onCreate overwrites them; onCreate throws
      // instead if the matching extras are absent.
      this.notificationRequestCode = -1;
      this.notificationChannelId = "";
      this.notificationId = -1;
    }
  }

  public static final int ZERO;

  @Override
  public final void onCreate(Bundle bundle) {
    // Every failure in this method, including the checked Exceptions thrown for missing extras,
    // passes through rethrow and propagates unchanged, so activity creation fails.
    try {
      // Called before super.onCreate so the window is set up to draw edge to edge from the start.
      EdgeToEdge.enable(this);
      super.onCreate(bundle);
      // Keeps the display on for as long as this window is visible.
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // Optional: a missing extra gives session id 0 rather than an error.
      this.sessionId = this.getIntent().getIntExtra("sessionId", 0);
      // hasExtra is checked first because getIntExtra would silently return the -1 default, which
      // this code treats as invalid.
      if(!this.getIntent().hasExtra("EXTRA_NOTIFICATION_REQUEST_CODE")) {
        throw new Exception("EXTRA_NOTIFICATION_REQUEST_CODE missing");
      }

      this.notificationRequestCode = this.getIntent().getIntExtra("EXTRA_NOTIFICATION_REQUEST_CODE", this.notificationRequestCode);
      String stringExtra = this.getIntent().getStringExtra("EXTRA_NOTIFICATION_CHANNEL_ID");
      if(stringExtra == null) {
        throw new Exception("EXTRA_NOTIFICATION_CHANNEL_ID missing");
      }

      this.notificationChannelId = stringExtra;
      if(!this.getIntent().hasExtra("EXTRA_NOTIFICATION_ID")) {
        throw new Exception("EXTRA_NOTIFICATION_ID missing");
      }

      this.notificationId = this.getIntent().getIntExtra("EXTRA_NOTIFICATION_ID", this.notificationId);
      // A missing flag means AR sessions are treated as unsupported.
      this.arSessionSupported = this.getIntent().getBooleanExtra("arsession_supported", false);
      // The shared config must have been set up earlier; a null here throws an
      // uninitialized-property exception for "factory".
      final d factory = SentryHolder.config;
      if(factory == null) {
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
      }

      final int currentSessionId = this.sessionId;
      // Binds the session id and config, so the factory creates view models for this session only.
      final DispatchTask dispatchTask = new DispatchTask(currentSessionId, factory);
      final SessionViewModelFactory viewModelFactory = new SessionViewModelFactory(0, dispatchTask);
      final ViewModelStore cacheRegistry = this.getViewModelStore();
      final CreationExtras viewModelDefaults = this.getDefaultViewModelCreationExtras();
      // Using the activity's own ViewModelStore means a recreated activity, for example after
      // rotation, gets back the same SessionActivityViewModel.
      ViewModelProvider provider = new ViewModelProvider(cacheRegistry, viewModelFactory, viewModelDefaults);
      KClass kclassref = Reflection.getOrCreateKotlinClass(SessionActivityViewModel.class);
      String qualifiedName = kclassref.getQualifiedName();
      if(qualifiedName != null) {
        // The key copies ViewModelProvider's default key format, so it matches what a plain get by
        // class would use.
        this.sessionActivityViewModel = (SessionActivityViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kclassref);
        // Must follow the assignment above, because updateWindowSize throws while
        // sessionActivityViewModel is still null.
        this.updateWindowSize();
        SessionContentLambda content = new SessionContentLambda(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1510041132, true, content));
        return;
      }
      // Reached only when the class has no qualified name, which is the case for local and
      // anonymous classes.
      ErrorReporter2.illegalArgument("Local and anonymous classes can not be ViewModels");
    } catch(Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The first call builds the view model through its delegate; later calls return the cached
   * instance.
   */
  public final ChatState getPrimaryViewModel() {
    return (ChatState)this.primaryViewModelDelegate.getValue();
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // A configuration change such as rotation swaps the width and height, so the size is pushed
    // again.
    this.updateWindowSize();
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Immersive mode is reapplied each time the window regains focus.
    if(hasFocus) {
      List immersiveStates = CollectionsKt.listOf(new ProfileChange[]{MainRoute.INSTANCE, SplitRoute.INSTANCE});
      SessionActivityViewModel viewModel = this.sessionActivityViewModel;
      if(viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
        throw null;
      }

      // lastOrNull returns null for an empty route list, which matches neither route, so the bars
      // stay visible then.
      if(CollectionsKt.contains(immersiveStates, CollectionsKt.lastOrNull(viewModel.routes))) {
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // Hidden bars reappear briefly on a swipe, then hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // With decor fitting off, content draws behind the area the bars occupied.
        WindowCompat.setDecorFitsSystemWindows(window, false);
      }
    }

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // isFinishing is false when the activity is destroyed only for recreation, so the session
    // cleanup below runs only on a real exit.
    if(this.isFinishing()) {
      if(SessionForegroundService.foregroundActive) {
        this.stopService(new Intent(this, SessionForegroundService.class));
        Platform.logInfo("SessionForegroundService", "stop ForegroundService");
      }

      Application application = this.getApplication();
      WorkManager workManager = WorkManager.getInstance(application);
      Constraints constraints = Constraints.NONE;
      OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(MoveFilesWorker.class);
      requestBuilder.setConstraints(constraints);
      // There are no constraints and the delay is 5000 ms, so the worker becomes eligible to run
      // five seconds after the activity finishes.
      requestBuilder.setInitialDelay(5000L, TimeUnit.MILLISECONDS);
      List requests = CollectionsKt.listOf(requestBuilder.build());
      // With KEEP, a new request is dropped while unfinished work of the same name exists, so
      // repeated exits do not queue duplicates.
      workManager.beginUniqueWork("moveFilesToMediaStore", ExistingWorkPolicy.KEEP, requests).enqueue();
      SessionActivityViewModel viewModel = this.sessionActivityViewModel;
      if(viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
        throw null;
      }

      // An empty route list gives null, which is not an EntryRoute, so the native cleanup still
      // runs.
      if(CollectionsKt.lastOrNull(viewModel.routes) instanceof EntryRoute) {
        return;
      }

      MarkingViewModelNative markingViewModel = new MarkingViewModelNative();
      // Ownership is set so delete below frees the native marking view model once its markers are
      // cleared.
      markingViewModel.ownsMemory = true;
      markingViewModel.nativePointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetMarkingViewModel(this.sessionId);
      IMarkingViewModelSWIGJNI.MarkingViewModelNative_DeleteAllMarkers(markingViewModel.nativePointer, markingViewModel, false, false, false);
      markingViewModel.delete();
      // A zero pointer means no leave-session view model exists for this session, and the leave
      // step is skipped.
      long leaveSessionPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(this.sessionId);
      LeaveSessionViewModelNative leaveSession = null;
      if(leaveSessionPtr != 0L) {
        leaveSession = new LeaveSessionViewModelNative();
        // Marked as owning, so release frees the native object right after leaveSession returns.
        leaveSession.ownsNative = true;
        leaveSession.nativePtr = leaveSessionPtr;
        ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(leaveSession.nativePtr, leaveSession);
        leaveSession.release();
      }
    }

  }

  public final TranscriptionState getWindowViewModel() {
    return (TranscriptionState)this.windowViewModelDelegate.getValue();
  }

  /**
   * Measures the window's pixel bounds and density, caches them on the view model and forwards
   * them to native screen sharing when its trigger exists.
   */
  public final void updateWindowSize() {
    Resources resources = this.getResources();
    WindowManager windowManager = this.getWindowManager();
    float density;
    Rect bounds;
    // On API 34 and later, density comes from the window metrics; on earlier versions it comes
    // from the display metrics.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      density = windowManager.getCurrentWindowMetrics().getDensity();
    } else {
      density = resources.getDisplayMetrics().density;
    }

    // From API 30, the bounds are the current window's. Older versions use the whole default
    // display's size with origin 0,0.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      bounds = windowManager.getCurrentWindowMetrics().getBounds();
    } else {
      Display display = windowManager.getDefaultDisplay();
      bounds = new Rect(0, 0, display.getWidth(), display.getHeight());
    }

    SessionActivityViewModel viewModel = this.sessionActivityViewModel;
    if(viewModel != null) {
      int width = bounds.width();
      int height = bounds.height();
      viewModel.lastWidth = width;
      viewModel.lastHeight = height;
      viewModel.lastScale = density;
      IScreenSharingTriggerViewModel triggerViewModel = viewModel.screenSharingTriggerViewModel;
      // With no trigger view model, only the cached fields are updated.
      if(triggerViewModel != null) {
        // Density is sent as a rounded percentage; for example, density 2.75 becomes 275.
        int densityPercent = MathKt.roundToInt(density * (float)100);
        IScreenSharingTriggerViewModelSWIGJNI.IScreenSharingTriggerViewModel_SetActivityWindowSize(triggerViewModel.nativePointer, triggerViewModel, width, height, densityPercent);
      }

      return;
    }

    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
    throw null;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  static {
    ZERO = 0;
  }
}
