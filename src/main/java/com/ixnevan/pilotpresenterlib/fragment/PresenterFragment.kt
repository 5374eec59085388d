/*
 * Runs a live video presenting session: it reads eight launch options from its arguments, builds
 * the session's view models, and wires a scene view, an optional camera controller and a
 * permission child fragment to them. Grabbed frames come from the region sharing workflow's frame
 * listener and move onto a dedicated handler thread, where the video stream view model processes
 * them and, when forwarding is on, an outside frame callback also receives them. Stream state is
 * recomputed from the resumed flag, the frozen state and window focus whenever one of these
 * changes, and freezing also locks orientation and can raise the resolution. Text input, GIF,
 * toast and fatal error requests arrive as one-shot events from the view models and are shown as
 * dialogs or toasts. O0 has to run before the other overrides, because it creates the lateinit
 * view models and starts the frame thread that they use.
 */
package com.ixnevan.pilotpresenterlib.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnevan.libs.sceneview.SceneView
import com.ixnevan.pilotbaselib.swig.NextGrabParameters
import com.ixnevan.pilotcommonlib.fragment.ArInfoFragment
import com.ixnevan.pilotcommonlib.fragment.PermissionsFragment
import com.ixnevan.pilotpresenterlib.R
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl
import java.nio.IntBuffer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pilot.AudioPermissionViewModel
import pilot.AudioViewModelProvider
import pilot.AudioVoIpViewModel
import pilot.CameraControlViewModel
import pilot.CameraController
import pilot.DialogTextInputBinding
import pilot.Event
import pilot.FragmentPresenterBinding
import pilot.FrameCallbackReceiver
import pilot.GifDialogFactory
import pilot.LeaveSessionViewModel
import pilot.MarkerStyle
import pilot.PermissionChecker
import pilot.PresenterSettings
import pilot.PresenterToolbarActions
import pilot.PresenterToolbarViewUpdater
import pilot.PresenterViewModel
import pilot.PresenterViewModelProvider
import pilot.RegionSharingWorkflow
import pilot.SceneViewInputHandler
import pilot.SharedPreferencesProvider
import pilot.StreamState
import pilot.WindowUtils

class PresenterFragment : Fragment(), PresenterToolbarActions, PermissionsFragment.PermissionCallback, FrameCallbackReceiver {

    companion object {

        /**
         * Packs the launch options into the fragment's arguments. The keys written here must match
         * the keys read back in O0 exactly, including the mixed-case minor warning key.
         */
        fun newInstance(
            sessionId: Int,
            arSessionSupported: Boolean,
            minimizedMode: Boolean,
            showMarkingIntro: Boolean,
            useLocalSession: Boolean,
            useFullScreenMode: Boolean,
            welcomeScreenMs: Long,
            minorWarning: Boolean
        ): PresenterFragment {
            // The capacity of eight matches the eight values that are put into the bundle.
            val arguments = Bundle(8).apply {
                putInt("PresenterFragment_sessionId", sessionId)
                putLong("Initialization_animation_duration", welcomeScreenMs)
                putBoolean("PresenterFragment_arsession_supported", arSessionSupported)
                putBoolean("PresenterFragment_minimized_mode_enabled", minimizedMode)
                putBoolean("PresenterFragment_Should_Show_Marking_Intro", showMarkingIntro)
                putBoolean("PresenterFragment_Use_Local_Session", useLocalSession)
                putBoolean("PresenterFragment_Use_Full_Screen_Mode", useFullScreenMode)
                putBoolean("Should_SHow_Minor_Warning", minorWarning)
            }
            return PresenterFragment().apply {
                this.arguments = arguments
            }
        }

    }

    /**
     * Forwards a native pause signal to the presenter view model. It reads the lateinit
     * presenterViewModel, so it must only be connected after O0 has created that view model.
     * registerVideoCallbacks connects it from n1.
     */
    private val pauseCallback = object : VoidSignalCallbackImpl() {

        override fun OnCallback() {
            presenterViewModel.setVideoPaused(true)
        }
    }

    /**
     * Holds the fatal error dialog that is currently showing. While this is non-null, later fatal
     * errors are consumed but no second dialog is opened.
     */
    private var errorDialog: AlertDialog? = null

    private val resumeCallback = object : VoidSignalCallbackImpl() {

        override fun OnCallback() {
            presenterViewModel.setVideoPaused(false)
        }
    }


    override fun setFrameCallback(frameCallback: ((IntBuffer, Int, Int) -> Unit)?) {
        this.frameCallback = frameCallback
    }

    private lateinit var presenterViewModel: PresenterViewModel
    private lateinit var videoStreamViewModel: VideoStreamViewModelNative
    /**
     * Set from outside through setFrameCallback. It is invoked on the frame thread, not the main
     * thread, and only when frame forwarding is enabled.
     */
    private var frameCallback: ((IntBuffer, Int, Int) -> Unit)? = null
    /**
     * Stays null for AR sessions, because n1 only creates a controller when AR is not supported.
     * That makes every camera call in this class a no-op in that case.
     */
    private var cameraController: CameraController? = null

    private lateinit var leaveSessionViewModel: LeaveSessionViewModel
    private lateinit var audioVoIpViewModel: AudioVoIpViewModel
    private lateinit var audioPermissionViewModel: AudioPermissionViewModel
    private lateinit var cameraControlViewModel: CameraControlViewModel

    private val permissionHelper = PermissionChecker()
    private lateinit var inputMethodManager: InputMethodManager

    private var sessionId: Int = 0

    private var arSessionSupported = false
    private var minimizedMode = false

    private var useLocalSession = false

    private var sessionStatsFragment: SessionStatsFragment? = null

    private var dialog: AlertDialog? = null

    private var toolbarViewUpdater: PresenterToolbarViewUpdater? = null
    private var gifDialogFactory: GifDialogFactory? = null
    /**
     * Together with stoppedInBackground and the frozen state, this decides which StreamState
     * updateStreamState sends.
     */
    private var resumed = true
    private var stoppedInBackground = false
    @Suppress("DEPRECATION")
    private var defaultOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * Gates both frame processing on the frame thread and every stream state update.
     */
    private var streamingEnabled = true

    private val appSettings = PresenterSettings(SharedPreferencesProvider.getInstance())
    /**
     * Started in O0 and quit in T0. The handler posted in onFrameGrabbed relies on its looper
     * being alive between those two calls.
     */
    private val frameThread = HandlerThread("VideoStreamProcessFrame")
    private var showMarkingIntro = true
    private var useFullScreenMode = true

    /**
     * Added in l1 and removed in m1, so focus changes are only handled while the fragment is
     * resumed.
     */
    private val focusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener {
        onWindowFocusChanged(it)
    }

    /**
     * Regaining window focus reapplies full screen mode, since system bars may have been shown
     * meanwhile, and refreshes the stream state. Losing focus does nothing.
     */
    private fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            applyFullScreenMode()
            updateStreamState()
        }
    }

    private var binding: FragmentPresenterBinding? = null

    /**
     * Reads the arguments, creates every view model, and shows the AR info and session stats child
     * fragments when needed. The child fragments are added last because they read
     * presenterViewModel.
     */
    override fun O0(savedInstanceState: Bundle?) {
        super.O0(savedInstanceState)

        frameThread.start()

        // Stays null unless the arguments hold a non-negative duration. getLong returns 0 for a
        // missing key, so a missing duration becomes 0 ms, while a negative value leaves this
        // null.
        var welcomeScreenMs: Long? = null
        var monitorMinorWarning = false

        arguments?.run {
            sessionId = getInt("PresenterFragment_sessionId", 0)
            val duration = getLong("Initialization_animation_duration")

            if (duration >= 0) {
                welcomeScreenMs = duration
            }
            arSessionSupported = getBoolean("PresenterFragment_arsession_supported", false)

            showMarkingIntro = getBoolean("PresenterFragment_Should_Show_Marking_Intro")
            useLocalSession = getBoolean("PresenterFragment_Use_Local_Session")
            useFullScreenMode = getBoolean("PresenterFragment_Use_Full_Screen_Mode")
            monitorMinorWarning = getBoolean("Should_SHow_Minor_Warning")

            val enableMinimizedMode = getBoolean("PresenterFragment_minimized_mode_enabled", false)
            // Minimized mode is honoured only up to API 23. With the flag set, API 23 yields true
            // and API 24 yields false.
            minimizedMode = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) && enableMinimizedMode
        }

        videoStreamViewModel = PresenterViewModelProvider.factory().createVideoStreamViewModel(this, sessionId)

        // The click mapping function is passed in, so the view model can turn normalized client
        // clicks into camera coordinates through the current scene view.
        presenterViewModel = PresenterViewModelProvider.factory().createPresenterViewModel(
            this,
            sessionId,
            arSessionSupported,
            useLocalSession,
            requireContext(),
            ::calculateClientClickPointOnSceneView,
            welcomeScreenMs,
            monitorMinorWarning,
        )

        leaveSessionViewModel = PresenterViewModelProvider.factory().createLeaveSessionViewModel(this, sessionId)
        audioVoIpViewModel = PresenterViewModelProvider.factory().createAudioVoIpViewModel(this, sessionId)
        audioPermissionViewModel = AudioViewModelProvider.factory().createAudioPermissionViewModel(this)
        cameraControlViewModel = PresenterViewModelProvider.factory().createCameraControlViewModel(this, sessionId)

        if (arSessionSupported) {
            showArInfoFragment()
        }

        if (appSettings.sessionStatsEnabled().get()) {
            showSessionStatsFragment()
        }
    }

    /**
     * Inflates without attaching to the container, as the fragment framework expects. It returns
     * null only if the binding was not created.
     */
    override fun S0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPresenterBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Quitting the frame thread drops frames that were posted but not yet run. Clearing the
     * binding turns later binding?. calls into no-ops.
     */
    override fun T0() {
        super.T0()
        frameThread.quit()
        binding = null
    }

    /**
     * The frame listener is cleared before the video callbacks are disconnected, so no new frames
     * are posted while the view models are torn down. The session is only left when the whole
     * activity is finishing.
     */
    override fun V0() {
        super.V0()
        presenterViewModel.regionSharingWorkflow().setFrameListener(null)

        disconnectVideoCallbacks()

        if (activity?.isFinishing == true) {
            leaveSession()
        }
    }

    override fun e1() {
        super.e1()
        binding?.sceneView?.pause()

        // Cancelling, rather than dismissing, fires the text input cancel listener, so the view
        // model is told that the pending input was abandoned.
        dialog?.cancel()

        if (stoppedInBackground) {
            updateStreamState()
            stoppedInBackground = false
        }
    }

    /**
     * The camera is only started once camera permission is held. Without it, onPermissionsGranted
     * resumes the scene view later.
     */
    override fun j1() {
        super.j1()
        applyFullScreenMode()
        if (permissionHelper.hasCameraPermission(requireContext())) {
            // When the camera has started, the flash and zoom values the view model already holds
            // are applied again, so the camera matches the toolbar state.
            cameraController?.start(this, requireContext()) {
                cameraControlViewModel.flashLightState().value?.let {
                    cameraController?.setFlashLight(it)
                }
                cameraControlViewModel.zoomLevel().value?.let {
                   cameraController?.setZoom(cameraControlViewModel.zoomForLevel(it))
                }
            }

            binding?.sceneView?.resume()
        }

        if (!stoppedInBackground) {
            updateStreamState()
        }
    }

    /**
     * Marks the fragment as resumed before recomputing the stream state, so the stream can move to
     * running or paused.
     */
    override fun l1() {
        super.l1()

        resumed = true
        updateStreamState()

        // If audio is missing, both permissions are requested even when camera is already granted.
        // If both are held, no request is made.
        val permissionRequired = !permissionHelper.hasCameraPermission(requireContext())
        val audioPermissionGranted = permissionHelper.hasAudioPermission(requireContext())

        // With audio already granted, the permission request is only needed for a missing camera permission
        var requestPermissions = true
        if (audioPermissionGranted) {
            audioPermissionViewModel.onAudioPermissionGranted()
            requestPermissions = permissionRequired
        }
        if (requestPermissions) {
            requestCameraAndAudioPermissions()
        }

        view?.viewTreeObserver?.addOnWindowFocusChangeListener(focusChangeListener)
    }

    /**
     * Clearing resumed makes updateStreamState report the app as in background while the fragment
     * is not resumed.
     */
    override fun m1() {
        super.m1()
        resumed = false

        updateStreamState()

        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(focusChangeListener)
    }

    /**
     * Requires O0 to have run, since it uses presenterViewModel and videoStreamViewModel directly.
     * It sets up input handling, frame flow, observers and the camera.
     */
    override fun n1(view: View, savedInstanceState: Bundle?) {
        super.n1(view, savedInstanceState)
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The input handler is created only when a scene view exists, and is then bound to the
        // presenter view model.
        binding?.sceneView?.let {
            SceneViewInputHandler(it, requireContext())
        }?.bind(presenterViewModel)

        updateDesiredResolution()

        // The workflow asks this listener for grab parameters before each grab and hands back the
        // grabbed pixels. Both methods go to the video stream view model.
        presenterViewModel.regionSharingWorkflow().setFrameListener(object : RegionSharingWorkflow.FrameListener {

            override fun nextGrabParameters(): NextGrabParameters {
                return videoStreamViewModel.nextGrabParameters
            }

            override fun onFrameGrabbed(
                pixels: IntBuffer,
                width: Int,
                height: Int,
            ) {

                sessionStatsFragment?.onFrameGrabbed()

                // Frames are processed on the dedicated frame thread
                Handler(frameThread.looper).post{
                        if (streamingEnabled) {
                            // array() requires an array-backed buffer and throws otherwise. The
                            // whole array length is passed as the pixel count.
                            val data = pixels.array()
                            videoStreamViewModel.processFrame(data, data.size, width, height)

                            if (presenterViewModel.isFrameForwardingEnabled()) {
                                frameCallback?.invoke(
                                    pixels,
                                    width,
                                    height
                                )
                            }

                        }
                }
            }
        })

        presenterViewModel.regionSharingWorkflow().fatalError().observe(viewLifecycleOwner) {
            showFatalErrorDialog(it)
        }

        binding?.sceneView?.setListener(object: SceneView.Listener {
            override fun onFrameRendered() {
                sessionStatsFragment?.onFrameRendered()
            }

            // The surface width and height are passed as both pairs of sizes that updateSizes
            // takes.
            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                videoStreamViewModel.updateSizes(width, height, width, height)
            }
        })

        binding?.sceneView?.attach(presenterViewModel.regionSharingWorkflow(), "PresenterFragment")

        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is registered again the next time n1 runs.
        presenterViewModel.frozenState().observe(viewLifecycleOwner, ::onFrozenChanged)
        presenterViewModel.toastEvent().observe(viewLifecycleOwner, ::onToastMessage)
        presenterViewModel.textRecognitionEnabled().observe(viewLifecycleOwner, ::onTextRecognitionChanged)
        presenterViewModel.textInputRequest().observe(viewLifecycleOwner, ::onTextInputRequested)
        presenterViewModel.gifEvent().observe(viewLifecycleOwner, ::showGifDialog)
        presenterViewModel.recordingState().observe(viewLifecycleOwner, ::onToolbarRecordingChanged)
        cameraControlViewModel.zoomLevel().observe(viewLifecycleOwner, ::onZoomChanged)
        cameraControlViewModel.flashLightState().observe(viewLifecycleOwner, ::onFlashLightChanged)

        registerVideoCallbacks()


        if (!arSessionSupported) {
            // Only non-AR sessions get their own camera controller. The view model gets the same
            // instance, and flash availability is observed so the toolbar can follow it.
            CameraController(requireContext()).also { cameraController ->
                this.cameraController = cameraController
                presenterViewModel.setCameraController(cameraController)
                cameraController.flashUnitAvailable().observe(viewLifecycleOwner, ::onFlashAvailabilityChanged)
            }
        }
    }



    /**
     * Updates both the toolbar and the view model, so flash controls only become active when the
     * device reports a flash unit.
     */
    private fun onFlashAvailabilityChanged(available: Boolean) {
        toolbarViewUpdater?.setFlashUnitAvailable(available)
        cameraControlViewModel.setFlashUnitAvailable(available)
    }

    private fun onFlashLightChanged(on: Boolean) {
        cameraController?.setFlashLight(on)
    }

    /**
     * The view model holds a zoom level index, and zoomForLevel turns it into the value the camera
     * controller takes.
     */
    private fun onZoomChanged(value: Int) {
        cameraController?.setZoom(cameraControlViewModel.zoomForLevel(value))
    }

    private fun onToolbarRecordingChanged(armed: Boolean) {
        toolbarViewUpdater?.setRecording(armed)
    }

    /**
     * contentIfNotHandled consumes the event, so a re-delivered event after a view recreation does
     * not open a second dialog. The dialog factory is only used if one has been supplied.
     */
    private fun showGifDialog(regionEvent: Event<Unit>) {
        if (regionEvent.contentIfNotHandled() != null) {
            val listener = object : GifDialogFactory.Listener {}
            gifDialogFactory?.create(listener)?.show(childFragmentManager, "GifDialogFragment")
        }
    }

    /**
     * The pair carries the chat id used to submit or cancel the text, and the marker style whose
     * colour tints the text field.
     */
    private fun onTextInputRequested(regionEvent: Event<Pair<Long, MarkerStyle>>) {
        regionEvent.contentIfNotHandled()?.let {
            showTextInputDialog(
                it.first,
                it.second.color().argb()
            )
        }
    }

    private fun onTextRecognitionChanged(isOn: Boolean) {
        updateTextRecognition(isOn)
    }

    /**
     * Turning text recognition on switches the stored hint setting off. Turning it off leaves the
     * setting unchanged.
     */
    private fun updateTextRecognition(isOn: Boolean) {
        if (isOn) {
            appSettings.textRecognitionHintEnabled().set(false)
        }
    }

    /**
     * The event's content is only checked for presence; the toast always shows the same fixed
     * string.
     */
    private fun onToastMessage(toastMessageOptional: Event<*>) {
        if (toastMessageOptional.contentIfNotHandled() != null) {
            Toast.makeText(context, R.string.presenter_toast_message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * contentIfNotHandled is called before the dialog check, so an error that arrives while a
     * dialog is already open is consumed and its message is not shown. The dialog cannot be
     * cancelled and closes only through its button.
     */
    private fun showFatalErrorDialog(fatalExceptionOptional: Event<String>) {
        if (!fatalExceptionOptional.hasBeenHandled()) {
            val message = fatalExceptionOptional.contentIfNotHandled()

            if(errorDialog == null) {
                errorDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle("DEBUG: TEAM-28714 ARCore FatalException thrown")
                    .setMessage("Please take a screenshot of this dialog and forward it to Alex Miller together with the steps how you reproduced this. Unfortunately we were unable to reproduce this issue until now:\n\n$message")
                    .setPositiveButton("Yes I've forwarded it ;)", ::onErrorDialogConfirmed)
                    .setCancelable(false)
                    .create()
                    .also { it?.show() }
            }
        }
    }

    /**
     * Clearing the field allows the next fatal error to open a new dialog.
     */
    private fun onErrorDialogConfirmed(dialolg: DialogInterface, which: Int) {
        dialolg.dismiss()
        errorDialog = null
    }

    /**
     * The order matters: updateStreamState reads isFrozen from the view model to choose between
     * paused and running. The orientation lock and resolution change then follow the same frozen
     * flag.
     */
    private fun onFrozenChanged(isFrozen: Boolean) {

        toolbarViewUpdater?.setFrozen(isFrozen)

        updateStreamState()

        applyOrientation(isFrozen)

        applyFrozenResolution(isFrozen)

    }

    /**
     * Handles only the key-down of Enter, so the matching key-up returns false. Non-blank text is
     * submitted and the dialog is dismissed without firing the cancel listener. Blank text cancels
     * the dialog, which reports cancelled input to the view model.
     */
    private fun onEditorKey(editText: EditText, fragment: PresenterFragment, chatId: Long, view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_ENTER) {
            if (editText.text.isNotBlank()) {
                fragment.presenterViewModel.submitTextInput(
                    chatId,
                    editText.text.toString()
                )
                fragment.dialog?.dismiss()
            } else {
                fragment.dialog?.cancel()
            }
            return true
        }
        return false
    }

    /**
     * Does the same for the keyboard's Done action. Any other action id is left to the default
     * handling.
     */
    private fun onEditorAction(editText: EditText, fragment: PresenterFragment, chatId: Long, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (editText.text.isNotBlank()) {
                fragment.presenterViewModel.submitTextInput(
                    chatId,
                    editText.text.toString()
                )
                fragment.dialog?.dismiss()
            } else {
                fragment.dialog?.cancel()
            }
            return true
        }
        return false
    }

    /**
     * Attached to the dialog's root view, so a tap on the layout outside its children cancels the
     * input just like the cancel button does.
     */
    private fun onCancelClicked(fragment: PresenterFragment, v: View) {
        fragment.dialog?.cancel()
    }

    private fun onCancelButtonClicked(fragment: PresenterFragment, v: View) {
        fragment.dialog?.cancel()
    }

    /**
     * Shows the soft keyboard when the text field gains focus. Focus is requested by
     * onTextInputShown after a short delay.
     */
    private fun onEditTextFocusChanged(fragment: PresenterFragment, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.inputMethodManager
                .toggleSoftInput(
                    InputMethodManager.SHOW_IMPLICIT,
                    0
                )
        }
    }

    /**
     * Builds the text input dialog for a single chat id and keeps it in the dialog field, so key,
     * action and cancel handlers can close it. Opening a new dialog overwrites that field.
     */
    private fun showTextInputDialog(
        chatId: Long,
        color: Int
    ) {


        DialogTextInputBinding.inflate(layoutInflater).let { textInputDialogLayoutBinding ->
            val fragment = this
            val editText = textInputDialogLayoutBinding.enteredText
            val cancelButton = textInputDialogLayoutBinding.cancelButton
            val root = textInputDialogLayoutBinding.root

            root.setOnClickListener { v -> onCancelClicked(fragment, v) }
            cancelButton.setOnClickListener { v -> fragment.onCancelButtonClicked(fragment, v) }
            editText.setOnKeyListener { v, keyCode, event -> fragment.onEditorKey(editText, fragment, chatId, v, keyCode, event) }
            editText.setOnEditorActionListener { v, actionId, event -> fragment.onEditorAction(editText, fragment, chatId, v, actionId, event) }
            editText.setOnFocusChangeListener { v, hasFocus -> fragment.onEditTextFocusChanged(fragment, v, hasFocus) }
            editText.background?.setTint(color)

            // Cancelling runs both listeners: the cancel listener reports cancelled input, then
            // the dismiss listener clears the field. A plain dismiss after a submit only clears
            // the field.
            dialog = MaterialAlertDialogBuilder(requireContext())
                .setView(root)
                .setBackground(ColorDrawable(Color.TRANSPARENT))
                .setOnCancelListener { fragment.onTextInputDismissed(chatId, it) }
                .setOnDismissListener { fragment.onDialogDismissed(it) }
                .create()

            // Set after create() so the show listener can focus the text field once the window is
            // visible.
            dialog?.setOnShowListener { fragment.onTextInputShown(editText, it) }
            dialog?.show()
        }
    }

    private fun onTextInputDismissed(
        chatId: Long,
        dialogInterface: DialogInterface
    ) {
        presenterViewModel.cancelTextInput(chatId)
    }

    private fun onDialogDismissed(
        dialogInterface: DialogInterface
    ) {
        dialog = null
    }


    private fun onTextInputShown(editText: EditText, dialogInterface: DialogInterface) {
        // The 100 ms delay gives the dialog window time to settle before focus is requested.
        // lifecycleScope drops this step if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(100)
            editText.requestFocus()
        }
    }

    /**
     * A granted camera permission resumes the scene view. A granted microphone permission notifies
     * the audio view model and unmutes VoIP. Storage needs no action, and any other type throws.
     */
    override fun onPermissionsGranted(permissions: List<PermissionsFragment.PermissionRequest>) {
        for (permission in permissions) {
            when (permission.permissionType) {
                PermissionsFragment.PermissionType.CAMERA -> {
                    binding?.sceneView?.resume()
                }
                PermissionsFragment.PermissionType.MICROPHONE -> {
                    audioPermissionViewModel.onAudioPermissionGranted()
                    audioVoIpViewModel.setMuted(false)
                }
                PermissionsFragment.PermissionType.STORAGE_WRITE -> {
                }
                else -> throw IllegalArgumentException("Unknown permission")
            }
        }
    }

    private fun markMicrophonePermissionRequested() {
        appSettings.microphonePermissionRequested().set(true)
    }

    private fun markCameraPermissionRequested() {
        appSettings.cameraPermissionRequested().set(true)
    }

    /**
     * Denying camera or microphone records that the permission was asked for and then ends the
     * session, so the session cannot continue without either of them.
     */
    override fun onPermissionDenied(permission: PermissionsFragment.PermissionRequest) {
        when (permission.permissionType) {
            PermissionsFragment.PermissionType.CAMERA -> {
                markCameraPermissionRequested()
                leaveSession()
            }
            PermissionsFragment.PermissionType.MICROPHONE -> {
                markMicrophonePermissionRequested()
                leaveSession()
            }
            PermissionsFragment.PermissionType.STORAGE_WRITE -> {
            }
            else -> throw IllegalArgumentException("Unknown permission")
        }
    }

    /**
     * Reuses the headless permissions child fragment found by tag, or adds a new one. The request
     * is made right after commit, and both permissions are always asked for together.
     */
    private fun requestCameraAndAudioPermissions() {
        val cameraPermission = PermissionsFragment.PermissionRequest(
            PermissionsFragment.PermissionType.CAMERA,
            getString(R.string.camera_permission_denied_once)
        )
        val microphonePermission = PermissionsFragment.PermissionRequest(
            PermissionsFragment.PermissionType.MICROPHONE,
            getString(R.string.audio_permission_session_denied_once)
        )
        val permissions = arrayListOf(cameraPermission, microphonePermission)

        var permissionsFragment = childFragmentManager.findFragmentByTag("permissionsFragmentId")
        if (permissionsFragment == null) {
            permissionsFragment = PermissionsFragment()
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(permissionsFragment, "permissionsFragmentId")
            fragmentTransaction.commit()
        }
        if (permissionsFragment is PermissionsFragment) {
            permissionsFragment.request(permissions, this)
        }
    }

    override fun onClearMarkings() {
        presenterViewModel.clearMarkings()
    }

    override fun onUndo() {
        presenterViewModel.undo()
    }

    override fun onToggleFreeze() {
        presenterViewModel.toggleFreeze()
    }

    override fun setMuted(mute: Boolean) {
        audioVoIpViewModel.setMuted(mute)
    }

    override fun onLeaveSession() {
        leaveSession()
    }

    private fun leaveSession() {
        leaveSessionViewModel.leaveSession()
    }

    override fun setToolbarViewUpdater(toolbarViewUpdater: PresenterToolbarViewUpdater) {
        this.toolbarViewUpdater = toolbarViewUpdater
    }

    /**
     * Any configuration change clears the paused video flag.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenterViewModel.setVideoPaused(false)
    }

    /**
     * Uses the same tag as requestCameraAndAudioPermissions, so it removes exactly the fragment
     * added there.
     */
    override fun removePermissionsFragment() {
        val existingFragment = childFragmentManager.findFragmentByTag("permissionsFragmentId")
        existingFragment?.let {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.remove(it)
            fragmentTransaction.commit()
        }
    }

    /**
     * Takes click coordinates as fractions of the scene view size. For example, 0.5 and 0.25 on a
     * 1080 by 1920 view give 540 and 480, which toCameraX and toCameraY then map to camera
     * coordinates. It returns null when there is no binding.
     */
    private fun calculateClientClickPointOnSceneView(clickX: Double, clickY: Double): PointF? {
        return binding?.sceneView?.let { sceneView ->
            val llSessionPointF = PointF((clickX * sceneView.width).toFloat(), (clickY * sceneView.height).toFloat())
            val cvPointF = PointF(
                sceneView.toCameraX(llSessionPointF.x),
                sceneView.toCameraY(llSessionPointF.y),
            )


            return@let cvPointF
        }
    }

    /**
     * Looks up an existing fragment in the container before creating one, so a restored fragment
     * is reused rather than stacked. The info provider and close callback are set again in either
     * case, and closing leaves the session.
     */
    private fun showArInfoFragment() {
        val arInfoContainer = R.id.ar_info_fragment_container
        var arInfoFragment = childFragmentManager.findFragmentById(arInfoContainer)
        if (arInfoFragment == null) {
            arInfoFragment = ArInfoFragment.newInstance(showMarkingIntro)
            replaceFragment(arInfoContainer, arInfoFragment)
        }

        if (arInfoFragment is ArInfoFragment) {
            arInfoFragment.setInfoProvider(presenterViewModel.arInfoProvider())
            arInfoFragment.setCloseCallback {
                leaveSession()
            }
        }
    }

    /**
     * The stored reference receives frame grabbed and frame rendered notifications. It stays null
     * when session stats are disabled, which makes those calls no-ops.
     */
    private fun showSessionStatsFragment() {
        val sessionStatsContainer = R.id.session_stats_fragment_container
        var sessionStatsFragment = childFragmentManager.findFragmentById(sessionStatsContainer)
        if (sessionStatsFragment == null) {
            sessionStatsFragment = SessionStatsFragment()
            replaceFragment(sessionStatsContainer, sessionStatsFragment)
        }
        if (sessionStatsFragment is SessionStatsFragment) {
            sessionStatsFragment.initialize(
                regionSharingWorkflow = presenterViewModel.regionSharingWorkflow(),
                videoStreamViewModel = videoStreamViewModel,
            )

            this.sessionStatsFragment = sessionStatsFragment
        }
    }

    /**
     * The commit is asynchronous, so the fragment is attached later and not when this returns.
     */
    private fun replaceFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().run {
            replace(containerId, fragment)
            commit()
        }
    }

    private fun disconnectVideoCallbacks() {
        pauseCallback.Disconnect()
        resumeCallback.Disconnect()
    }

    private fun registerVideoCallbacks() {
        videoStreamViewModel.registerPauseCallback(pauseCallback)
        videoStreamViewModel.registerResumeCallback(resumeCallback)
    }

    /**
     * Does nothing when full screen mode is off. Otherwise it hides the system bars, lays the
     * window out full screen and keeps the screen on.
     */
    private fun applyFullScreenMode() {
        if (!useFullScreenMode) {
            return
        }
        activity?.let {
            WindowUtils.hideSystemBars(it.window)
            WindowUtils.setFullScreenLayout(it.window)
            it.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Only runs while the fragment is added and streaming is enabled. A non-resumed fragment
     * reports background, a resumed frozen one reports paused, and a resumed live one reports
     * running.
     */
    private fun updateStreamState() {
        if (isAdded && streamingEnabled) {
            val state = if (stoppedInBackground) {
                StreamState.StreamStopped_AppInBackground
            } else if (resumed) {
                if (presenterViewModel.isFrozen()) {
                    StreamState.StreamPaused
                } else {
                    StreamState.StreamRunning
                }
            } else {
                StreamState.StreamStopped_AppInBackground
            }
            videoStreamViewModel.setStreamState(state)
        }
    }

    /**
     * The initial resolution: full HD normally, and HD in minimized mode, where
     * applyFrozenResolution later switches it.
     */
    private fun updateDesiredResolution() {
        val resolution = if (
            !minimizedMode
        ) {
            SceneView.Resolution.FULL_HD
        } else {
            SceneView.Resolution.HD
        }
        binding?.sceneView?.setDesiredResolution(resolution)
    }

    @Suppress("DEPRECATION")
    private fun applyOrientation(isFrozen: Boolean) {
        // Locking keeps the frozen frame and its markings in the current orientation. Unfreezing
        // restores the default orientation.
        activity?.requestedOrientation = when {
            // Lock the current orientation
            isFrozen -> ActivityInfo.SCREEN_ORIENTATION_LOCKED
            // Default orientation
            else -> defaultOrientation
        }
    }

    /**
     * Only minimized mode changes resolution: it uses full HD while frozen and HD while live.
     * Outside minimized mode, the full HD set by updateDesiredResolution is kept.
     */
    private fun applyFrozenResolution(isFrozen: Boolean) {
        if (minimizedMode) {
            val desiredResolution = when {
                isFrozen -> SceneView.Resolution.FULL_HD
                else -> SceneView.Resolution.HD
            }

            binding?.sceneView?.setDesiredResolution(desiredResolution)
        }
    }
}
