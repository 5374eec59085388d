/*
 * Hosts one session's screens in a Compose navigation graph, backed by lazily created view models
 * that share the session id read from the launching intent. Navigation runs in a loop: listeners
 * and screen callbacks ask the session view model for a route, a LaunchedEffect collects those
 * requests and drives the NavHostController, and a destination-changed listener reports each new
 * destination back to the same view model. The id must be read before any lazy view model is first
 * used, because each factory call captures it at that moment. Received files go to a session file
 * handler, and onDestroy disposes the leave-session view model and, when finishing, leaves the
 * session.
 */
package com.ixnevan.pilot.activity

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.ixnevan.pilot.R
import common.AudioViewModel
import common.CallRoute
import common.ChatRoute
import common.ChatScreen
import common.ChatViewModel
import common.CommunicationViewModelFactory
import common.ConnectionViewModel
import common.DeviceViewModelFactory
import common.DialogViewModel
import common.ExitRoute
import common.FeatureViewModelFactory
import common.FileTransfer
import common.FileUtils
import common.HomeRoute
import common.LeaveSessionViewModelFactory
import common.Logging
import common.MainViewModel
import common.PermissionRequest
import common.PilotSettings
import common.PilotTheme
import common.PreferencesRoute
import common.PreferencesScreen
import common.PreferencesTab
import common.RequestPermissions
import common.Route
import common.SessionDialogs
import common.SessionEndDialog
import common.SessionFileHandler
import common.SessionInfoRoute
import common.SessionInfoScreen
import common.SessionRoute
import common.SessionViewModelFactory
import common.StreamStopReason
import common.VideoViewModelListener
import common.enterImmersiveMode
import common.exitImmersiveMode
import java.io.File
import o.Nw

class SessionActivityCompose : Nw() {
    /**
     * Stays 0 until onCreate reads the "sessionId" extra, and is also 0 when that extra is absent;
     * a view model first touched before then would be bound to 0.
     */
    private var sessionId: Int = 0
    /**
     * Null when no storage directory was available; in that case received files are dropped and
     * ChatScreen is given null.
     */
    private var sessionHandler: SessionFileHandler? = null

    /**
     * Like the other view models, it is created on first access, so only the features actually
     * used by the composed screens get instances.
     */
    private val sessionViewModel by lazy {
        SessionViewModelFactory.getInstance().createSessionViewModel(this, sessionId)
    }

    private val chatViewModel by lazy {
        // The chat view model reports through sessionListener, which forwards leave and push
        // changes to the leave-session and connection view models.
        CommunicationViewModelFactory.getInstance().createChatViewModel(this, sessionId).also {
            it.setListener(sessionListener)
        }
    }

    private lateinit var navHostController: NavHostController

    private val dialogViewModel by lazy {
        CommunicationViewModelFactory.getInstance().createDialogViewModel(this).also {
            it.setListener(chatListener)
        }
    }

    private val mainViewModel by lazy {
        FeatureViewModelFactory.getInstance().createMainViewModel(this, sessionId).also {
            it.setListener(mainListener)
        }
    }

    private val audioViewModel by lazy {
        FeatureViewModelFactory.getInstance().createAudioViewModel(this).also {
            it.setListener(audioListener)
        }
    }

    private val videoViewModel by lazy {
        FeatureViewModelFactory.getInstance().createVideoViewModel(this, sessionId).also {
            it.setListener(videoListener)
        }
    }

    /**
     * The Lazy is kept as its own object so onDestroy can ask isInitialized and dispose an
     * instance only if one was ever created.
     */
    private val leaveSessionViewModelLazy = lazy {
        LeaveSessionViewModelFactory.create(sessionId)
    }
    private val leaveSessionViewModel by leaveSessionViewModelLazy

    private val deviceViewModel by lazy {
        DeviceViewModelFactory.getInstance().createDeviceViewModel(this)
    }

    private val connectionViewModel: ConnectionViewModel by lazy {
        DeviceViewModelFactory.getInstance().createConnectionViewModel(this, sessionId)
    }

    private val sessionEndViewModel by lazy {
        CommunicationViewModelFactory.getInstance().createSessionEndViewModel(this, sessionId)
    }

    /**
     * Passed to the session file handler at creation; it stores incoming files in that handler and
     * opens files through a content authority.
     */
    private val fileCallback: FileTransfer.Callback = object : FileTransfer.Callback {
        override fun onFileReceived(file: File) {
            // The property is read once, so the null check and the call see the same handler.
            val sessionHandlerAsync = sessionHandler
            sessionHandlerAsync?.addFile(file)
        }

        override fun onOpenFile(file: File) {
            // The authority is the package name followed by ".fileprovider"; for a package
            // com.example.app this gives com.example.app.fileprovider.
            val authority = applicationInfo?.packageName + ".fileprovider"
            FileUtils.openFile(file, authority, this@SessionActivityCompose, packageManager)
        }
    }

    /**
     * The lifecycle callbacks do nothing; each open callback requests a route instead of
     * navigating, so the collector in onCreate performs all navigation.
     */
    private val mainListener = object : MainViewModel.Listener {
        override fun onStarted() {
        }

        override fun onStopped() {
        }

        override fun onPaused() {
        }

        override fun onResumed() {
        }

        override fun onOpenSettings() {
            sessionViewModel.requestNavigation(PreferencesRoute(PreferencesTab.Settings.id))
        }

        override fun onOpenChatTab() {
            // Tab index 1 is passed through ChatRoute to ChatScreen as its initial tab, while
            // onOpenChat uses index 0.
            sessionViewModel.requestNavigation(ChatRoute(1))
        }

        override fun onOpenChat() {
            sessionViewModel.requestNavigation(ChatRoute(0))

            // Only this path also stops the stream, giving the reason that the app is in chat.
            sessionEndViewModel.stopStream(StreamStopReason.StreamStopped_AppInChat)
        }

        override fun onOpenSessionInfo() {
            sessionViewModel.requestNavigation(SessionInfoRoute)
        }
    }

    private val chatListener = object : DialogViewModel.Listener {
        override fun onShown() {
        }

        override fun onDismissed() {
        }
    }

    private val sessionListener = object : ChatViewModel.Listener {
        override fun onLeaveSession() {
            leaveSessionViewModel.leaveSession()
        }

        override fun onPushEnabledChanged(pushEnabled: Boolean) {
            connectionViewModel.setPushEnabled(pushEnabled)
        }

        override fun onShown() {
        }

        override fun onDismissed() {
        }
    }

    private val audioListener = object : AudioViewModel.Listener {
        override fun onChanged() {
        }
    }

    /**
     * Handles leave and push changes exactly as sessionListener does, routing them to the same two
     * view models.
     */
    private val videoListener = object : VideoViewModelListener {
        override fun onLeaveSession() {
            leaveSessionViewModel.leaveSession()
        }

        override fun onPushEnabledChanged(pushEnabled: Boolean) {
            connectionViewModel.setPushEnabled(pushEnabled)
        }

        override fun onDismissed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, then the session id is read before
        // setContent can touch any view model.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        sessionId = intent.getIntExtra("sessionId", 0)

        val storageFolder: File? = FileUtils.getStorageDirectory(this)
        if (storageFolder == null) {
            Logging.error("SessionActivityCompose", "Storage directory not mounted or could not be accessed")
        } else {
            // The handler receives fileCallback, so incoming files flow back into this same
            // handler through onFileReceived.
            sessionHandler = FeatureViewModelFactory.getInstance().createSessionFileHandler(this, storageFolder, fileCallback, sessionId)
        }


        setContent {
            // The lateinit field is assigned during composition; navigateTo and the destination
            // listener only run after this point.
            navHostController = rememberNavController()

            // Follows navigation requests unless the requested destination is already shown.
            LaunchedEffect(sessionViewModel) {
                sessionViewModel.navigationRoutes().collect { route ->
                    val currentDestination = navHostController.currentDestination
                    if (currentDestination != null) {
                        val graph = navHostController.graph
                        // A route with no node in the graph throws IllegalArgumentException from
                        // the collector instead of navigating.
                        val destination = graph.findNode(route)
                            ?: throw IllegalArgumentException(
                                "No destination for $route was found in $graph",
                            )
                        if (currentDestination.id != destination.id) {
                            navigateTo(route)
                        }
                    } else {
                        // Before the graph has a current destination there is nothing to compare
                        // against, so the request is always followed.
                        navigateTo(route)
                    }
                }
            }

            // Keyed on the controller, so the listener is registered once per controller and
            // removed on dispose rather than piling up across recompositions.
            DisposableEffect(navHostController) {
                val listener = NavController.OnDestinationChangedListener { navController, destination, _ ->
                    sessionViewModel.onDestinationChanged(navController.graph, destination.id)
                }
                navHostController.addOnDestinationChangedListener(listener)
                onDispose {
                    navHostController.removeOnDestinationChangedListener(listener)
                }
            }

            PilotTheme {
                NavHost(
                    navController = navHostController,
                    startDestination = HomeRoute,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The start destination draws nothing; the screen stays empty until a route is
                    // requested.
                    composable<HomeRoute> {
                    }

                    composable<ChatRoute> { backStackEntry ->
                        val navigation = backStackEntry.toRoute<ChatRoute>()
                        // Chat, preferences and session info leave immersive mode, SessionRoute
                        // enters it, and CallRoute changes neither, so it keeps the mode of the
                        // previous screen.
                        window.exitImmersiveMode()
                        ChatScreen(
                            navigation.tab,
                            sessionId,
                            {
                                // Closing chat returns to the session screen through a navigation
                                // request, not a direct navigate.
                                sessionViewModel.requestNavigation(SessionRoute)
                            },
                            sessionHandler,
                            onChangeTargetLanguage = {
                                sessionViewModel.requestNavigation(
                                    PreferencesRoute(PreferencesTab.TargetLanguage.id),
                                )
                            },
                        )
                    }

                    composable<PreferencesRoute> { backStackEntry ->
                        val navigation = backStackEntry.toRoute<PreferencesRoute>()
                        window.exitImmersiveMode()
                        PreferencesScreen(
                            sessionId,
                            PreferencesTab.fromId(navigation.tabId),
                            {
                                // Closes by popping directly instead of requesting a route; the
                                // view model learns of the result only through the destination
                                // listener.
                                navHostController.popBackStack()
                            },
                        )
                    }

                    composable<SessionInfoRoute> {
                        window.exitImmersiveMode()
                        SessionInfoScreen(
                            sessionId,
                            {
                                sessionViewModel.requestNavigation(SessionRoute)
                            },
                        )
                    }

                    composable<SessionRoute> {
                        window.enterImmersiveMode()
                        // Back on the session screen shows the end dialog rather than leaving.
                        BackHandler(onBack = sessionViewModel::showSessionEndDialog)

                        if (sessionViewModel.isSessionEndDialogVisible()) {
                            // The first lambda only dismisses; the confirming lambda dismisses and
                            // then finishes the activity, so onDestroy sees isFinishing.
                            SessionEndDialog(sessionViewModel::dismissSessionEndDialog) {
                                sessionViewModel.dismissSessionEndDialog()
                                finish()
                            }
                        }

                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // Called on each composition of the box, before the three dialog
                            // states are read.
                            sessionViewModel.updateSessionState()
                            SessionDialogs(
                                mainViewModel.dialogState(),
                                dialogViewModel.dialogState(),
                                chatViewModel.dialogState(),
                            )
                        }
                    }

                    composable<CallRoute> {
                        BackHandler(onBack = sessionViewModel::showSessionEndDialog)

                        if (sessionViewModel.isSessionEndDialogVisible()) {
                            SessionEndDialog(sessionViewModel::dismissSessionEndDialog) {
                                sessionViewModel.dismissSessionEndDialog()
                                finish()
                            }
                        }

                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // The call screen passes null for the main dialog state and shows
                            // audio and video dialogs instead.
                            SessionDialogs(
                                null,
                                audioViewModel.dialogState(),
                                videoViewModel.dialogState(),
                            )
                        }
                    }

                    composable<ExitRoute> {
                        // Composing this route finishes the activity, which leads onDestroy to
                        // leave the session.
                        finish()
                    }
                }

                // The first lambda runs when a rationale applies; the second records the refusal
                // in settings and leaves the session.
                val cameraPermission = PermissionRequest(
                    android.Manifest.permission.CAMERA,
                    stringResource(
                        id = R.string.camera_permission_denied_once,
                    ),
                    {
                        sessionViewModel.onCameraPermissionRationale()
                    },
                    {
                        PilotSettings.getInstance().cameraPermissionDeclined().set(true)
                        leaveSessionViewModel.leaveSession()
                    },
                )

                val micPermission = PermissionRequest(
                    android.Manifest.permission.RECORD_AUDIO,
                    stringResource(
                        id = R.string.audio_permission_session_denied_once,
                    ),
                    {
                        deviceViewModel.onAudioPermissionRationale()
                        // Push follows the stored mute flag inverted: audioMuted true gives
                        // setPushEnabled(false).
                        connectionViewModel.setPushEnabled(!PilotSettings.getInstance().audioMuted().get())
                    },
                    {
                        PilotSettings.getInstance().microphonePermissionDeclined().set(true)
                        leaveSessionViewModel.leaveSession()
                    },
                )

                RequestPermissions(
                    listOf(
                        cameraPermission,
                        micPermission,
                    ),
                ) {
                    // Asked for each permission name whether the platform wants a rationale shown
                    // before requesting it.
                    ActivityCompat.shouldShowRequestPermissionRationale(this@SessionActivityCompose, it)
                }
            }
        }
    }

    // Any route but the home route replaces the whole back stack; an existing entry is reused where possible.
    private fun navigateTo(route: Route) {
        // Trace: requesting ChatRoute(1) with stack [Home, Session] pops Home inclusive, leaving
        // it empty; popping to ChatRoute(1) then fails, so it is navigated to. HomeRoute skips the
        // clearing and is popped back to if present.
        if (route != HomeRoute) {
            navHostController.popBackStack(HomeRoute, inclusive = true)
        }
        if (!navHostController.popBackStack(route, inclusive = false)) {
            navHostController.navigate(route)
        }
    }

    override fun onDestroy() {
        // The disposal that follows runs after the framework teardown.
        super.onDestroy()
        // The check avoids creating a view model just to dispose it.
        if (leaveSessionViewModelLazy.isInitialized()) {
            leaveSessionViewModel.dispose()
        }

        // When finishing, a fresh instance leaves the session and is disposed at once; this
        // happens even if leaveSession was already called through a listener or a denied
        // permission.
        if (isFinishing) {
            val viewModel = LeaveSessionViewModelFactory.create(sessionId)
            viewModel.leaveSession()
            viewModel.dispose()
        }
    }

    companion object
}
