/*
 * Hosts a session screen that swaps one fragment in a single container to match the current view
 * reported by a view-manager view model. Session id and AR support are read from the launch intent
 * in onCreate, then each session-data change calls switchView with that stored id. Viewer and
 * presenter views start the foreground session service if it is not running, while the None view
 * stops it and closes the activity. Attached fragments get wired with a callback, and destroying
 * the activity queues a background job to move files.
 */
package com.ixnevan.assistarlib.sessionlib.activity;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;
import com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.pilotpresenterlib.helper.MoveFilesWorker;

import java.util.concurrent.TimeUnit;

import o.ActivitySessionBinding;
import o.AppSettings;
import o.BackHandler;
import o.BaseActivity;
import o.Constraints;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ExistingWorkPolicy;
import o.FragmentCallbackHelper;
import o.Logger;
import o.NetworkAction;
import o.NotificationResources;
import o.OneTimeWorkRequest;
import o.PresenterFragment;
import o.ResourceIds;
import o.SessionView;
import o.StringResources;
import kotlin.Unit;
import o.ViewManagerViewModelFactory;
import o.ViewerFragment;
import o.WaitingRoomFragment;
import o.WorkManager;

public final class SessionActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  public int m_sessionId;
  public boolean m_arSessionSupported;
  public ActivitySessionBinding m_binding;
  public final SessionForegroundService foregroundService = new SessionForegroundService();
  public final IViewManagerViewModel m_viewManagerViewModel = ViewManagerViewModelFactory.create();

  /**
   * Runs on every session-data change; it always uses the id stored at creation, never one carried
   * in the data.
   */
  public static final void onSessionDataChanged$lambda$4(SessionActivity this$0, SessionData it) {
    SessionView currentView = it.getCurrentView();
    this$0.switchView(currentView, this$0.m_sessionId);
  }

  public static final void access$onFileIndicatorClicked(SessionActivity activity) {
    activity.onFileIndicatorClicked();
  }

  /**
   * Runs for every fragment attached to this activity's fragment manager, so listeners are wired
   * in whether the fragment was just created by switchView or restored by the system.
   */
  public static final void onFragmentAttached$lambda$3(
      SessionActivity this$0, FragmentManager fragmentManager, Fragment fragment) {
    // A presenter fragment's file indicator opens the file browser; the returned Unit just
    // satisfies the listener's function type.
    if (fragment instanceof PresenterFragment) {
      ((PresenterFragment) fragment)
          .setOnFileIndicatorClickListener(
              () -> {
                access$onFileIndicatorClicked(this$0);
                return Unit.INSTANCE;
              });
      return;
    }
    if (fragment instanceof WaitingRoomFragment) {
      // A waiting-room fragment gets a fresh helper attached to this activity before it is handed
      // over.
      FragmentCallbackHelper callbackHelper =
          new FragmentCallbackHelper(this$0, null, 2, null);
      callbackHelper.attach(this$0, this$0, this$0);
      ((WaitingRoomFragment) fragment).setFragmentCallbackHelper(callbackHelper);
    }
  }

  public final void onFileIndicatorClicked() {
    startActivity(new Intent(this, DeliverFileBrowserActivity.class));
  }

  /**
   * Queues a one-time move of files that waits at least 5 seconds and only runs while the device
   * is charging.
   */
  public final void scheduleMoveFilesWork() {
    Application objApplication = getApplication();
    WorkManager workManager = WorkManager.getInstance(objApplication);
    Constraints constraints = new Constraints.Builder().setRequiresCharging(true).build();
    OneTimeWorkRequest moveFilesWorkRequest =
        new OneTimeWorkRequest.Builder(MoveFilesWorker.class)
            .setConstraints(constraints)
            .setInitialDelay(5000L, TimeUnit.MILLISECONDS)
            .build();
    // With KEEP, if work under this unique name is already queued or running, this new request is
    // dropped, so repeated destroys do not stack duplicate jobs.
    workManager.enqueueUniqueWork(
        "moveFilesToMediaStore", ExistingWorkPolicy.KEEP, moveFilesWorkRequest);
  }

  public final void startForegroundNotification() {
    Intent startIntent = new Intent(this, SessionForegroundService.class);
    SessionForegroundService sessionForegroundService = this.foregroundService;
    Intent activityIntent = new Intent(this, SessionActivity.class);
    String string = getString(StringResources.NOTIFICATION_TITLE);
    // The notification's intent reopens this activity, and the notification plus the START action
    // name travel to the service as extras.
    Notification notification =
        sessionForegroundService.buildNotification(
            activityIntent, this, string, NotificationResources.ICON);
    startIntent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION", notification);
    startIntent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", NetworkAction.START.name());
    this.foregroundService.start(this, startIntent);
  }

  public final void switchView(SessionView view, int sessionId) {
    // An id of 0 means the intent carried no session id (the default in onCreate), so the screen
    // closes instead of showing a view.
    if (sessionId == 0) {
      Logger.warning("SessionActivity", "zero session id");
      finish();
      return;
    }
    Fragment fragment = null;
    // Each view builds a new fragment only when the container does not already hold that type, so
    // repeated updates with the same view leave the current fragment in place.
    switch (view) {
      case Viewer:
        if (!(getSupportFragmentManager().findFragmentById(ResourceIds.FRAGMENT_CONTAINER) instanceof ViewerFragment)) {
          if (!this.foregroundService.isRunning()) {
            startForegroundNotification();
          }
          fragment =
              ViewerFragment.Companion.newInstance(sessionId, "KEY_SHOW_AUDIO_PERMISSION_SNACKBAR");
          break;
        } else {
          break;
        }
      case Presenter:
        if (!(getSupportFragmentManager().findFragmentById(ResourceIds.FRAGMENT_CONTAINER) instanceof PresenterFragment)) {
          if (!this.foregroundService.isRunning()) {
            startForegroundNotification();
          }
          // The flag passed on is the negation of the feature toggle: toggle off gives true.
          boolean isLdSession = !AppSettings.instance.get().getFeatures().isEnabled();
          fragment =
              PresenterFragment.Companion.newInstance(
                  sessionId, this.m_arSessionSupported, true, isLdSession);
          break;
        } else {
          break;
        }
      case WaitingRoom:
        if (!(getSupportFragmentManager().findFragmentById(ResourceIds.FRAGMENT_CONTAINER) instanceof WaitingRoomFragment)) {
          fragment = new WaitingRoomFragment();
          break;
        } else {
          break;
        }
      // No fragment is built here, so the replace step below is skipped after the service is
      // stopped.
      case None:
        Logger.info("SessionActivity", "Close Session Activity");
        this.foregroundService.stop(this);
        finish();
        break;
      default:
        Logger.warning("SessionActivity", "can not switch to an unknown view type");
        break;
    }
    // Stays null when the wanted fragment is already shown, the view is None or the view is
    // unknown, in which case no transaction is made.
    if (fragment != null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(ResourceIds.FRAGMENT_CONTAINER, fragment)
          .commit();
    }
  }

  @Override
  public void onBackPressed() {
    ActivitySessionBinding binding = this.m_binding;
    FrameLayout objFrameLayout = binding.fragmentContainer;
    // If the container view itself handles back and consumes it, the default back action (closing
    // the activity) is skipped.
    if (objFrameLayout instanceof BackHandler && ((BackHandler) objFrameLayout).handleBackPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivitySessionBinding objBinding = ActivitySessionBinding.inflate(getLayoutInflater());
    this.m_binding = objBinding;
    setContentView(objBinding.getRoot());
    this.m_sessionId = getIntent().getIntExtra("sessionId", 0);
    this.m_arSessionSupported = getIntent().getBooleanExtra("arsession_supported", false);
    if (Build.VERSION.SDK_INT >= 28) {
      // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      getWindow().getAttributes().layoutInDisplayCutoutMode = 1;
    }
    // Registered before the observer so that fragments added by the first switchView are already
    // wired.
    getSupportFragmentManager()
        .addFragmentOnAttachListener(
            (fm, fragment) ->
                onFragmentAttached$lambda$3(this, fm, fragment));
    this.m_viewManagerViewModel
        .getSessionData()
        .observe(
            this,
            (data) ->
                onSessionDataChanged$lambda$4(this, data));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs on every destroy, including configuration changes; the KEEP policy keeps this from
    // piling up work.
    scheduleMoveFilesWork();
  }

  @Override
  public void onResume() {
    super.onResume();
    // AudioManager.STREAM_MUSIC
    setVolumeControlStream(3);
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
