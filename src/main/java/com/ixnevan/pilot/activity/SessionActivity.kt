/*
 * Runs the screen for an active session. It reads the session id and AR flag from the launching
 * intent, observes the view model's session data and swaps the fragment in fragment_container to
 * match the current view type, and draws session controls in a Compose view. The foreground
 * notification service can start from onCreate, if permissions are already granted, or later from
 * a "PERMISSION_ACCEPTED" fragment result. startForegroundNotification returns early while the
 * service reports running, so either path may call it. When the activity finishes, it stops the
 * service, schedules a delayed unique file-move job and leaves the session through a separate view
 * model.
 */
package com.ixnevan.pilot.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.helper.MoveFilesWorker
import com.ixnevan.pilotsessionlib.service.SessionForegroundService
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel

import java.util.concurrent.TimeUnit

import common.ActivitySessionBinding
import common.AppState
import common.AppTheme
import common.BackPressHandler
import common.BaseActivity
import common.LeaveSessionViewModelFactory
import common.Logger
import common.NotificationType
import common.PermissionHelper
import common.PresenterFragment
import common.SessionControls
import common.SessionLeaveListener
import common.SessionViewType
import common.ViewManagerViewModelFactory
import common.WaitingRoomFragment

class SessionActivity : BaseActivity(), SessionLeaveListener {
    private lateinit var binding: ActivitySessionBinding
    /**
     * Created when the activity object is constructed, before onCreate, so the observer in
     * onCreate can attach to it right away.
     */
    private val viewModel: IViewManagerViewModel = ViewManagerViewModelFactory.create()

    private val backPressCallback = BackPressCallback()

    /**
     * 0 is the value when the intent carries no id; showCurrentView treats it as an error and
     * finishes the activity.
     */
    private var sessionId: Int = 0
    private var arSessionSupported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        binding = ActivitySessionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionId = intent.getIntExtra(SESSION_ID, 0)
        arSessionSupported = intent.getBooleanExtra(ARSESSION_SUPPORTED, false)
        configureEdgeToEdgeExcluded()

        // Starts the foreground notification once permissions were accepted
        supportFragmentManager.setFragmentResultListener(
            "PERMISSION_ACCEPTED",
            this,
        ) { _: String, _: Bundle ->
            startForegroundNotification()
        }
        // Each emission can replace the shown fragment; the sessionId field read above is passed
        // on every call.
        viewModel.getSessionData().observe(this) { sessionData ->
            showCurrentView(sessionData.currentView, sessionId)
        }

        // Same permission checks as the guard inside startForegroundNotification; without
        // permissions, start waits for the PERMISSION_ACCEPTED result.
        if (PermissionHelper().hasRequiredPermissions(this) && PermissionHelper().hasServicePermissions(this)) {
            startForegroundNotification()
        }

        binding.composeView.apply {
            // Disposes the composition only when the activity lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@SessionActivity),
            )
            setContent {
                AppTheme {
                    SessionControls({ stopSessionService() })
                }
            }
        }
    }

    private fun configureEdgeToEdgeExcluded() {
        // Display cutout modes exist only from API 28, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    // Starts the foreground service with the session notification unless it already runs or permissions are missing
    private fun startForegroundNotification() {
        if (SessionForegroundService.isRunning() ||
            !PermissionHelper().hasRequiredPermissions(this) ||
            !PermissionHelper().hasServicePermissions(this)
        ) {
            return
        }
        // On API 30 and lower the additional permissions count as granted without asking
        // PermissionHelper.
        val hasAdditionalPermissions =
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.R || PermissionHelper().hasAdditionalPermissions(this)
        val serviceIntent = Intent(this, SessionForegroundService::class.java)
        val contentIntent = Intent(this, SessionActivity::class.java)
        val channelId = NotificationType.SESSION_MESSAGE_NOTIFICATION.channelId
        val title = getString(R.string.assistar_session_foreground_notification_title)
        serviceIntent.putExtra(
            "SessionForegroundService.EXTRA_NOTIFICATION",
            SessionForegroundService.createNotification(
                contentIntent,
                this,
                23,
                channelId,
                title,
                R.drawable.tv_ic_teamviewer_transparent,
            ),
        )
        // Marks the intent as a start request; the notification built above travels with it as an
        // extra.
        serviceIntent.putExtra("SessionForegroundService.EXTRA_FOREGROUND_ACTION", "FOREGROUND_ACTION_START")
        SessionForegroundService.start(this, serviceIntent, 13, hasAdditionalPermissions)
    }

    override fun onDestroy() {
        super.onDestroy()

        // isFinishing is false when the activity is only being recreated, so the session survives
        // rotation and is torn down only on a real exit.
        if (isFinishing) {
            SessionForegroundService.stop(this)

            scheduleMoveFilesToMediaStore()

            // A separate view model leaves the session and is disposed at once, since the activity
            // is going away.
            val model = LeaveSessionViewModelFactory.create(sessionId)
            model.leaveSession()
            model.dispose()
        }
    }

    override fun onSessionLeave() {
        val service = SessionForegroundService.getInstance()
        service?.leaveSession()
    }

    @Suppress("NestedBlockDepth")
    private fun showCurrentView(
        activeSession: SessionViewType,
        sessionId: Int,
    ) {
        // Checked before the view type, so a missing id always ends the activity whatever the
        // session data says.
        if (sessionId == 0) {
            Logger.error("SessionActivity", "zero session id")
            finish()
            return
        }

        // Each branch yields a fragment to show or null; null skips the transaction below, which
        // keeps an existing fragment from being replaced by a new copy.
        when (activeSession) {
            SessionViewType.None -> {
                // Close activity if there is no session
                Logger.info("SessionActivity", "Close Session Activity")

                SessionForegroundService.stop(this)

                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity instance forward
                // instead of stacking a new one.
                val intent =
                    Intent(this, MainActivity::class.java).apply {
                        // Clears all activities above the MainActivity and reuses it
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                startActivity(intent)
                finish()
                null
            }
            // Viewer is not a handled view type here; reaching it throws.
            SessionViewType.Viewer -> throw Exception("Viewer not supported")
            SessionViewType.Presenter -> {
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) is PresenterFragment) {
                    // there is already an active presenter session
                    null
                } else {
                    PresenterFragment.newInstance(
                        sessionId,
                        arSessionSupported,
                        !AppState.getInstance().presenterSetting.value,
                    )
                }
            }
            SessionViewType.WaitingRoom -> {
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) is WaitingRoomFragment) {
                    // there is already an active waiting room
                    null
                } else {
                    WaitingRoomFragment()
                }
            }
        }?.also { fragment ->
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    companion object {
        /**
         * Wait of 5000 ms, or 5 seconds, before the file-move work may run.
         */
        private const val DESTROY_DELAY_MILLIS: Long = 5000
        private const val MOVE_FILES_TAG = "moveFilesToMediaStore"

        private const val SESSION_ID = "sessionId"
        private const val ARSESSION_SUPPORTED = "arsession_supported"
    }

    private fun scheduleMoveFilesToMediaStore() {
        val ctx = application
        val workManager = WorkManager.getInstance(ctx)

        val constraints =
            Constraints(
                requiresStorageNotLow = true,
            )
        val request =
            OneTimeWorkRequest
                .Builder(MoveFilesWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(DESTROY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .build()

        // With KEEP, a request is dropped while work under the same name is still pending or
        // running, so several finishes within the delay enqueue only one job.
        workManager.enqueueUniqueWork(MOVE_FILES_TAG, ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Stops the session of the running foreground service.
     */
    fun stopSessionService() {
        // Does nothing when no service instance exists.
        SessionForegroundService
            .getInstance()
            ?.stopSession()
    }

    private inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A fragment that is missing or not a BackPressHandler gives false, so back then
            // finishes the activity; true means the fragment consumed the press.
            val needConsumeBackPress =
                (supportFragmentManager.findFragmentById(R.id.fragment_container) as? BackPressHandler)?.handleBackPress() ?: false
            if (!needConsumeBackPress) {
                finish()
            }
        }
    }
}
