/*
 * Hosts a tutorial scene (a SceneView plus a toolbar) and runs screen recording of that scene,
 * with the runtime permissions recording needs. A tap on the record button goes to onRecordToggle,
 * which either starts recording or asks for permissions through a shared PermissionsFragment; that
 * fragment answers through onPermissionsGranted and onPermissionDenied, which may then call
 * startRecording. Every stop path calls stopRecording and then notifyRecordingStopped with its
 * StopReason: toolbar exit, stop button, pause, confirmed back press, external stop and the
 * low-memory dialog. notifyRecordingStopped reports the output path or URI to the host's
 * RecordingCallback. The host must call setRecordingCallback and setLowOnMemoryListener before
 * these events, because both fields are null-checked and their calls are skipped silently while
 * unset.
 */
package com.ixnevan.pilot.fragment

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ixnevan.libs.sceneview.SceneView
import com.ixnevan.pilot.R
import com.ixnevan.pilot.ui.elements.RecordButton
import com.ixnevan.pilotcommonlib.fragment.ArInfoFragment
import com.ixnevan.pilotcommonlib.fragment.PermissionsFragment
import com.ixnevan.pilotcommonlib.fragment.PermissionsFragment.PermissionRequest
import com.ixnevan.pilotcommonlib.fragment.PermissionsFragment.PermissionType
import com.ixnevan.pilotpresenterlib.fragment.SessionStatsFragment
import com.ixnevan.pilottoolbarlib.ui.ToolbarView
import java.io.File
import o.AlertDialogBuilder
import o.ArSessionManager
import o.BackPressHandler
import o.Logger
import o.LowMemoryListener
import o.PermissionHelper
import o.RecordingCallback
import o.RecordingStopSource
import o.RecordingStorage
import o.SceneController
import o.ServiceLocator
import o.SettingsStore
import o.SharedPreferencesProvider
import o.StopReason
import o.ToolbarTutorialViewModel
import o.TutorialViewModel
import o.ViewIds
import o.WindowFlagsHelper

/**
 * Implements PermissionCallback so the PermissionsFragment it adds can report results back here,
 * and BackPressHandler so a back press can be consumed while a recording runs.
 */
class TutorialFragment : Fragment(), PermissionsFragment.PermissionCallback,
    BackPressHandler {
    /**
     * Assigned in onCreate; the toolbar listener, lifecycle methods and permission callbacks all
     * read it, so none of them may run before onCreate.
     */
    private lateinit var tutorialViewModel: TutorialViewModel
    /**
     * Read from the arguments in onCreate. True shows the ArInfoFragment; false makes
     * onViewCreated create this fragment's own ArSessionManager.
     */
    private var arSessionSupported: Boolean = false
    /**
     * Stays null until setLowOnMemoryListener is called; while null, startRecording starts no
     * free-space monitoring and stopRecording has nothing to stop.
     */
    private var lowOnMemoryListener: LowMemoryListener? = null
    /**
     * Only created when arSessionSupported is false; while it is null, onStart skips
     * resumeSession.
     */
    private var arSessionManager: ArSessionManager? = null
    private val permissionHelper: PermissionHelper = PermissionHelper()
    private val settingsStore: SettingsStore = SettingsStore(SharedPreferencesProvider.getInstance())
    /**
     * Requests of the latest batch that have no answer yet. requestPermissions replaces the
     * contents, and each callback removes its request; the storage-granted and microphone paths
     * start recording only once it is empty.
     */
    private val pendingPermissions: MutableList<PermissionRequest> = mutableListOf()
    /**
     * Set by showSessionStats; the per-frame scene listener refreshes stats only when it is
     * non-null.
     */
    private var sessionStatsFragment: SessionStatsFragment? = null

    private val toolbarListener = object : ToolbarTutorialViewModel.Listener {
        override fun onExitClicked() {
            // Stops and reports the recording first, so the host gets the file before it is asked
            // to close.
            if (tutorialViewModel.getRecordingState().isRecording()) {
                stopRecording()
                notifyRecordingStopped(StopReason.USER_PRESSED_TOOLBAR_EXIT_BUTTON)
            }
            requestClose()
        }

        override fun onClearAllMarkersClicked() {
            showClearMarkersDialog()
        }

        override fun onUndoClicked() {
            tutorialViewModel.undo()
        }

        override fun onFreezeClicked() {
            tutorialViewModel.toggleFreeze()
        }
    }

    /**
     * Does nothing until setRecordingCallback has been called.
     */
    private fun requestClose() {
        recordingCallback?.onCloseRequested()
    }

    private fun notifyRecordingStopped(reason: StopReason) {
        val recordingState = tutorialViewModel.getRecordingState()
        // Prefers the file path (used below Q) over the MediaStore URI string. If neither is set,
        // the callback is never called; this happens when output creation failed or when
        // stopRecording cleared both after an exception.
        val sessionDir = recordingState.getFilePath()?.let { return@let it }
            ?: recordingState.getFileUri()?.toString()

        sessionDir?.let {
            recordingCallback?.onRecordingStopped(reason, it)
        }
    }

    /**
     * Method for handling onClick from RecordButton:
     *  - check for storage and audio permission
     *  - start recording if needed
     */
    private fun onRecordToggle() {
        if (tutorialViewModel.getRecordingState().isRecording()) {
            stopRecording()
            notifyRecordingStopped(StopReason.USER_PRESSED_STOP_BUTTON)
        } else {
            context?.let { context ->
                val hasMicPermission = permissionHelper.hasMicrophonePermission(context)
                val hasStoragePermission = permissionHelper.hasStoragePermission(context)
                // The condition reduces to "storage not needed, or storage granted". For example,
                // on API 28 with storage granted but microphone missing, both are requested again;
                // on API 30 only the microphone is checked.
                if (needsStoragePermission() && hasStoragePermission || !needsStoragePermission()) {
                    if (hasMicPermission) {
                        startRecording()
                    } else {
                        requestStorageAndAudioPermissions()
                    }
                } else {
                    requestStorageAndAudioPermissions()
                }
            }
        }
    }

    /**
     * Kept as a field so onPause can remove the same instance that onResume added.
     */
    private val windowFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> applyKeepScreenOn(hasFocus) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // If the arguments or the key are missing, the value falls back to false, which is the
            // non-AR path.
            arSessionSupported = getBoolean(TutorialFragment_Arsession_Supported, false)
        }

        // Created before showArInfo and showSessionStats because both read a provider or the pilot
        // from it.
        tutorialViewModel = ServiceLocator.getViewModelFactory().createTutorialViewModel(
            this,
            arSessionSupported,
            requireContext()
        )

        if (arSessionSupported) {
            showArInfo()
        }
        // The setting is read once per onCreate, so a later change only applies when the fragment
        // is created again.
        if (settingsStore.showSessionStats().get()) {
            showSessionStats()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is bound to the view model here and no reference to it is kept.
        SceneController(
            view.findViewById(ViewIds.scene_view),
            requireContext()
        ).apply {
            bind(tutorialViewModel)
        }

        // The resolution and the listener are set before attach is called on the same scene view.
        view.findViewById<SceneView>(ViewIds.scene_view).setDesiredResolution(SceneView.Resolution.FULL_HD)
        view.findViewById<SceneView>(ViewIds.scene_view)
            .setListener(object : SceneView.Listener {
                // Runs once per rendered frame, so the stats text refreshes at the frame rate.
                override fun onFrameRendered() {
                    sessionStatsFragment?.refreshStatsText()
                }

                override fun onFrameStatistics(frameNumber: Int, droppedFrameCount: Int) {
                    //no op
                }
            })
        view.findViewById<SceneView>(ViewIds.scene_view)
            .attach(tutorialViewModel.getPilot(), "TutorialFragment")

        val toolbarViewModel =
            ServiceLocator.getViewModelFactory().createToolbarTutorialViewModel(this, arSessionSupported)
        view.findViewById<ToolbarView>(ViewIds.toolbar_view).setup(
            toolbarViewModel,
            layoutInflater,
            this
        )
        toolbarViewModel.setListener(toolbarListener)


        // A frozen scene locks the activity's current orientation, and unfreezing returns it to
        // SCREEN_ORIENTATION_UNSPECIFIED; the toolbar mirrors the same flag.
        tutorialViewModel.getFrozenState().observe(viewLifecycleOwner) { frozen ->
            toolbarViewModel.setFrozen(frozen)
            setOrientationLocked(frozen)
        }

        // The toast is shown only when getContentIfNotHandled returns non-null content.
        tutorialViewModel.getUnfreezeEvent().observe(viewLifecycleOwner) { status ->
            status.getContentIfNotHandled()?.apply {
                Toast.makeText(
                    requireContext(),
                    R.string.unfreeze_clear_markers, Toast.LENGTH_LONG
                ).show()
            }
        }

        // The button is made visible only when recording is supported. onResume and stopRecording
        // still look it up with !!, so it must exist in the layout either way.
        if (tutorialViewModel.isRecordingSupported()) {
            view.findViewById<RecordButton>(ViewIds.record_button).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    onRecordToggle()
                }
            }
        }

        // On the non-AR path the fragment owns the manager and hands it to the view model; onStart
        // resumes its session.
        if (!arSessionSupported) {
            arSessionManager = ArSessionManager(requireContext()).also {
                tutorialViewModel.setArSessionManager(it)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any configuration change marks the view model's layout as invalid.
        tutorialViewModel.setLayoutValid(false)
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends a running recording with ON_PAUSED_EVENT. reset() runs even when nothing
        // was recording.
        val recordingState = tutorialViewModel.getRecordingState()
        if (recordingState.isRecording()) {
            stopRecording()
            notifyRecordingStopped(StopReason.ON_PAUSED_EVENT)
        }

        recordingState.reset()

        // Balances the scene resume in onStart and the listener added in onResume.
        view?.findViewById<SceneView>(ViewIds.scene_view)!!.pause()
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onStart() {
        super.onStart()
        // Without the camera permission the scene stays paused. A CAMERA grant in
        // onPermissionsGranted resumes it, and a denial asks the host to close.
        if (permissionHelper.hasCameraPermission(requireContext())) {
            arSessionManager?.resumeSession(this, requireContext())
            view?.findViewById<SceneView>(ViewIds.scene_view)!!.resume()
        } else {
            requestCameraPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled on every resume because stopRecording disables the button.
        view?.findViewById<RecordButton>(ViewIds.record_button)!!.apply {
            isEnabled = true
        }
        // While added, each focus gain reapplies immersive mode and keep-screen-on.
        view?.viewTreeObserver?.addOnWindowFocusChangeListener(windowFocusListener)
    }

    // BackPressHandler implementation ---------
    override fun onBackPressed(): Boolean {
        // Returns true to consume the back press and asks for confirmation while recording; false
        // lets the host handle back as usual.
        return if (tutorialViewModel.getRecordingState().isRecording()) {
            showStopRecordingDialog(requireContext(), StopReason.USER_PRESSED_BACK)
            true
        } else {
            false
        }
    }

    // PermissionCallback implementation ---------

    override fun onPermissionDenied(permission: PermissionRequest) {
        // Removing the request before branching keeps pendingPermissions limited to the requests
        // that still have no answer.
        pendingPermissions.remove(permission)
        when (permission.permissionType) {
            // On denial, stores true in the cameraEnabled setting and then asks the host to close.
            PermissionType.CAMERA -> {
                setCameraEnabled()
                requestClose()
            }
            // Continue anyway if the audio permission was denied
            PermissionType.MICROPHONE -> {
                // The snackbar with a settings action appears only when no rationale should be
                // shown. Recording still proceeds, and startRecording re-checks the microphone so
                // audio is off.
                if (!permissionHelper.shouldShowMicrophoneRationale(this)) {
                    showMicrophoneDenied()
                }
                checkMicrophoneAndStart()
            }
            PermissionType.STORAGE_WRITE -> {
                // Only informs the user; no recording starts on this path.
                showStoragePermissionDenied()
            }
            else -> throw IllegalArgumentException("Unknown permission")
        }
    }

    override fun onPermissionsGranted(permissions: List<PermissionRequest>) {
        // Example on API 28 with [STORAGE_WRITE, MICROPHONE] granted together: removing storage
        // leaves MICROPHONE pending, so nothing starts; removing the microphone empties the list,
        // and checkMicrophoneAndStart starts once. The reverse order also starts exactly once.
        permissions.forEach { permission ->
            pendingPermissions.remove(permission)
            when (permission.permissionType) {
                PermissionType.STORAGE_WRITE -> {
                    if (pendingPermissions.isEmpty()) {
                        startRecording()
                    }
                }
                PermissionType.CAMERA -> {
                    view?.findViewById<SceneView>(ViewIds.scene_view)!!.resume()
                }
                PermissionType.MICROPHONE -> {
                    checkMicrophoneAndStart()
                }
                else -> throw IllegalArgumentException("Unknown permission")
            }
        }
    }

    /**
     * The literal tag equals PERMISSIONS_FRAGMENT_ID, so this removes the helper that
     * requestPermissions added.
     */
    override fun onAllPermissionsHandled() {
        Logger.info("TutorialFragment", "permissionRequestDone")
        val fragment =
            parentFragmentManager.findFragmentByTag("permissionsFragmentId")
        if (fragment != null) {
            parentFragmentManager.beginTransaction().also {
                it.remove(fragment)
                it.commit()
            }
        }
    }

    // --------


    private fun replaceFragment(containerId: Int, newFragment: Fragment) {
        parentFragmentManager.beginTransaction().also {
            it.replace(containerId, newFragment)
            it.commit()
        }
    }

    private fun requestPermissions(permissionRequests: List<PermissionRequest>) {
        // Reuses an existing helper fragment so repeated requests don't add a second one.
        var fragment = parentFragmentManager.findFragmentByTag(PERMISSIONS_FRAGMENT_ID)
        if (fragment == null) {
            Logger.info(TAG, "requestPermissions")
            fragment = PermissionsFragment()
            parentFragmentManager.beginTransaction().also {
                it.add(fragment, PERMISSIONS_FRAGMENT_ID)
                it.commit()
            }
        }

        // commit() only schedules the transaction, so the request goes straight to the instance
        // held here.
        fragment.let {
            if (it is PermissionsFragment) {
                it.requestPermissions(permissionRequests, this)
            }

        }
        // The pending list is replaced, not merged, so an earlier unanswered batch is forgotten.
        pendingPermissions.clear()
        pendingPermissions.addAll(permissionRequests)
    }

    /**
     * The microphone is always requested and storage only below Q. For example, API 28 gives
     * [STORAGE_WRITE, MICROPHONE] and API 30 gives [MICROPHONE].
     */
    private fun requestStorageAndAudioPermissions() {
        val permissions = mutableListOf<PermissionRequest>()
        if (needsStoragePermission()) {
            permissions.add(
                PermissionRequest(
                    PermissionType.STORAGE_WRITE,
                    this.getString(R.string.storage_permission_denied_once)
                )
            )
        }
        permissions.add(PermissionRequest(
            PermissionType.MICROPHONE,
            this.getString(R.string.audio_permission_recording_denied_once)
            ).apply {
            requestCode = R.string.audio_permission_recording_denied_continue
        })
        requestPermissions(permissions)
    }

    private fun requestCameraPermission() {
        requestPermissions(
            listOf(
                PermissionRequest(
                    PermissionType.CAMERA,
                    this.getString(R.string.camera_permission_denied_once)
                )
            )
        )
    }

    /**
     * Must be set before a recording starts for the free-space check to apply to it.
     */
    fun setLowOnMemoryListener(lowOnMemoryListener: LowMemoryListener) {
        this.lowOnMemoryListener = lowOnMemoryListener
    }

    private var recordingCallback: RecordingCallback? = null

    /**
     * Without it, stop reports and close requests are dropped.
     */
    fun setRecordingCallback(callback: RecordingCallback) {
        this.recordingCallback = callback
    }

    private fun setCameraEnabled() {
        settingsStore.cameraEnabled().set(true)
    }

    /**
     * Reached after the microphone was granted or denied. Below Q it starts only when no request
     * is still pending and storage is granted, so a grant that arrives earlier in the batch waits
     * for the rest.
     */
    private fun checkMicrophoneAndStart() {
        val context = context ?: return
        if (needsStoragePermission()) {
            // storage permission has to be granted too
            if (pendingPermissions.isEmpty() && permissionHelper.hasStoragePermission(context)) {
                startRecording()
            }
        } else {
            // no storage permission needed
            startRecording()
        }
    }

    private fun showMicrophoneDenied() {
        showSnackbar(R.string.audio_permission_recording_denied_saved)
    }

    private fun showClearMarkersDialog() {
        context?.let {
            AlertDialogBuilder(it).apply {
                setTitle(R.string.clear_all_markers_dialog_title)
                setMessage(R.string.clear_all_markers_dialog_message)
                setPositiveButton(R.string.clear_all_markers_dialog_confirm) { _, _ ->
                    tutorialViewModel.clearAllMarkers(RecordingStopSource.LOCAL_USER)
                }
                setNegativeButton(R.string.tv_cancel, null)
            }.create().show()
        }
    }

    /**
     *  Show a long Snackbar for the given string resource ID.
     */
    private fun showSnackbar(@StringRes resId: Int) {
        // The snackbar is anchored to tutorialFragmentLayout; its action opens the app's settings
        // screen through the helper's intent. requireView throws if the view is already gone.
        Snackbar.make(
            requireView().findViewById(R.id.tutorialFragmentLayout),
            resId,
            Snackbar.LENGTH_LONG
        ).also {
            it.setAction(
                R.string.permission_denied_snackbar_action
            ) {
                startActivity(permissionHelper.createAppSettingsIntent(requireContext()))
            }
        }.show()
    }

    /**
     * The recording stops only on the positive button; cancel leaves it running.
     */
    private fun showStopRecordingDialog(context: Context, stopReason: StopReason) {
        AlertDialogBuilder(context).apply {
            setTitle(R.string.stop_recording_dialog_title)
            setPositiveButton(R.string.stop_recording_dialog_confirm) { _, _ ->
                stopRecording()
                notifyRecordingStopped(stopReason)
            }
            setNegativeButton(R.string.tv_cancel, null)
        }.create().show()
    }

    /**
     * Shown after the low-memory callback has already stopped the recording. Only OK reports
     * STOPPED_ON_LOW_MEMORY, and the dialog has no cancel button.
     */
    private fun showLowMemoryDialog() {
        context?.let {
            AlertDialogBuilder(it).apply {
                setTitle(R.string.stop_recording_low_memory_dialog_title)
                setPositiveButton(R.string.tv_ok) { _, _ ->
                    notifyRecordingStopped(StopReason.STOPPED_ON_LOW_MEMORY)
                }
            }.create().show()
        }
    }

    private fun showStoragePermissionDenied() {
        showSnackbar(R.string.storage_permission_denied_saved)
    }

    /**
     * The video size and audio flag are set before the output target, and then start is called. If
     * creating the target returns null, no target is set but start still runs. The animation and
     * monitoring begin only when start returns true.
     */
    private fun startRecording() {
        val context = context ?: return
        Logger.info(TAG, "Starting recording")
        val recordingState = tutorialViewModel.getRecordingState()
        recordingState.setVideoSize(getScreenSize())
        recordingState.setAudioEnabled(permissionHelper.hasMicrophonePermission(context))
        // From Q the output is a MediaStore entry whose pair parts go to setOutputUri; below Q it
        // is a plain file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RecordingStorage.createMediaStoreEntry(context)?.let {
                recordingState.setOutputUri(it.first, it.second, context)
            }
        } else {
            RecordingStorage.createRecordingFile()?.let {
                it.absolutePath?.let { absolutePath ->
                    recordingState.setFilePath(absolutePath)
                }
            }
        }

        if (recordingState.start(requireView().findViewById(ViewIds.scene_view))) {
            Logger.info(TAG, "Recording started")
            view?.findViewById<RecordButton>(ViewIds.record_button)!!.apply {
                startRecordingAnimation()
            }
            // Register listener for low memory situations
            RecordingStorage.getRecordingDirectory(context)?.let { recordingDirectory ->
                lowOnMemoryListener?.startMonitoring(
                    recordingDirectory,
                    MIN_FREE_MEMORY_THRESHOLD_BYTES
                ) {
                    Logger.info(TAG, "Low on memory during recording -> Stopping recording")
                    stopRecording()
                    showLowMemoryDialog()
                }
            }
        }
    }

    /**
     * Shared by every stop path. Callers call notifyRecordingStopped afterwards, because it still
     * reads the path or URI left in the recording state.
     */
    private fun stopRecording() {
        Logger.info(TAG, "Recording stopped")
        val recordingState = tutorialViewModel.getRecordingState()
        try {
            // Skipped when detached (no context), but the button and marker cleanup below still
            // runs.
            context?.let {
                recordingState.stop(it)
            }
            view?.findViewById<RecordButton>(ViewIds.record_button)!!.apply {
                isEnabled = false
            }
        } catch (e: RuntimeException) {
            val fileName = recordingState.getFilePath()
            if (fileName != null) {
                Logger.warning(
                    TAG,
                    "Exception in stop recording, deleting record file \"" + fileName + "\""
                )
                deleteRecordFile(fileName!!)
                recordingState.setFilePath(null)
            }

            val fileDescriptor = recordingState.getFileUri()
            if (fileDescriptor != null) {
                Logger.warning(
                    TAG,
                    "Exception in stop recording, deleting record file \"" + fileDescriptor + "\""
                )
                context?.contentResolver?.delete(fileDescriptor, null, null)
                recordingState.clearFileUri()
            }
        }
        // Markers are cleared after every stop, failed or not, tagged SIDE_EFFECT; the clear
        // dialog uses LOCAL_USER instead.
        tutorialViewModel.clearAllMarkers(RecordingStopSource.SIDE_EFFECT)
        view?.findViewById<RecordButton>(ViewIds.record_button)!!.apply {
            stopRecordingAnimation()
        }
        lowOnMemoryListener?.stopMonitoring()
    }

    private fun deleteRecordFile(fileName: String) {
        try {
            // File.delete() returns false rather than throwing for a missing file, and the result
            // is not checked.
            File(fileName).delete()
        } catch (e: Exception) {
            Logger.warning(TAG, "Failed to delete record file \"" + fileName + "\"")
        }
    }

    /**
     * From R it uses the window bounds, so a 1080×2340 window gives Size(1080, 2340). Below R it
     * uses the display's real size. With no activity, both paths give 0×0.
     */
    private fun getScreenSize(): Size {
        val screenSize = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity?.windowManager?.currentWindowMetrics?.bounds

            @Suppress("DEPRECATION")
            screenSize.set(
                metrics?.width() ?: 0,
                metrics?.height() ?: 0
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getRealSize(screenSize)
        }

        return Size(screenSize.x, screenSize.y)
    }

    /**
     * True only below Q (API 29), where recording writes to a file path.
     */
    private fun needsStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    /**
     * Lets the host end a recording; does nothing when none is running.
     */
    fun onStoppedExternally() {
        if (tutorialViewModel.getRecordingState().isRecording()) {
            stopRecording()
            notifyRecordingStopped(StopReason.STOPPED_EXTERNALLY)
        }
    }

    /**
     * Acts only when focus is gained; losing focus leaves the window flags as they are.
     */
    private fun applyKeepScreenOn(hasFocus: Boolean) {
        val activity = this.activity
        if (hasFocus && activity != null) {
            WindowFlagsHelper.hideSystemUi(activity.window)
            WindowFlagsHelper.enableImmersiveMode(activity.window)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun setOrientationLocked(locked: Boolean) {
        activity?.requestedOrientation = if (locked) {
            ActivityInfo.SCREEN_ORIENTATION_LOCKED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * Reuses a fragment already in the container and rewires it on each onCreate, so a reused
     * fragment gets this instance's info provider and close callback.
     */
    private fun showArInfo() {
        var fragment = parentFragmentManager.findFragmentById(R.id.tutorial_info_container)
        if (fragment == null) {
            fragment = ArInfoFragment.newInstance(true).also {
                replaceFragment(R.id.tutorial_info_container, it)
            }
        }
        fragment.let {
            if (it is ArInfoFragment) {
                it.setInfoProvider(tutorialViewModel.getInfoProvider())
                it.setCloseCallback { requestClose() }
            }
        }
    }


    /**
     * Follows the same reuse pattern as showArInfo and keeps the reference for per-frame
     * refreshes.
     */
    private fun showSessionStats() {
        var fragment = parentFragmentManager.findFragmentById(R.id.session_stats_container)
        if (fragment == null) {
            fragment = SessionStatsFragment().also {
                replaceFragment(R.id.session_stats_container, it)
            }
        }
        fragment.let {
            if (it is SessionStatsFragment) {
                it.setDirectorPilot(tutorialViewModel.getPilot(), null)
                sessionStatsFragment = it
            }
        }
    }

    companion object {
        private const val TAG = "TutorialFragment"
        private const val PERMISSIONS_FRAGMENT_ID = "permissionsFragmentId"
        private const val TutorialFragment_Arsession_Supported = "TutorialFragment_arsession_supported"

        // 50 MB
        private const val MIN_FREE_MEMORY_THRESHOLD_BYTES = 52428800L

        fun newInstance(arSessionSupported: Boolean): Fragment {
            // Sized for the single boolean entry that onCreate reads back.
            val bundle = Bundle(1)
            bundle.putBoolean(TutorialFragment_Arsession_Supported, arSessionSupported)
            val fragment: Fragment = TutorialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
