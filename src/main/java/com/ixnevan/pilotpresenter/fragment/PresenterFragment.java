/*
 * Runs the presenter screen of a live session. It builds the session's view models from the
 * session id and the flags in its arguments, and binds the scene view to the presenter's frame
 * source. Each grabbed frame moves to a background thread for stream processing and optional
 * forwarding through frameCallback. The frozen flag held in presenterViewModel drives the toolbar,
 * the stream state, the requested orientation and, in minimized mode, the scene resolution. The
 * view models and frameThread are set up in c and must exist before onViewCreated and the stream
 * callbacks use them; m0 detaches the frame callback and stream signals and empties the view
 * cache.
 */
package com.ixnevan.pilotpresenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixnevan.libs.sceneview.SceneView;
import com.ixnevan.pilot.common.fragment.ArInfoFragment;
import com.ixnevan.pilot.common.fragment.PermissionsFragment;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import shared.AudioPermissionViewModel;
import shared.AudioViewModelProviders;
import shared.AudioVoIpViewModel;
import shared.CameraControlViewModel;
import shared.CameraController;
import shared.CollectionUtils;
import shared.EmptyResult;
import shared.Event;
import shared.FragmentTransaction;
import shared.FrameSource;
import shared.Func0;
import shared.Func2;
import shared.Func3;
import shared.GrabParameters;
import shared.IViewModelProvider;
import shared.LayoutIds;
import shared.LeaveSessionViewModel;
import shared.PermissionHelper;
import shared.PresenterControls;
import shared.PresenterSettings;
import shared.PresenterToolbarListener;
import shared.PresenterToolbarViewUpdater;
import shared.PresenterViewModel;
import shared.PresenterViewModelProviders;
import shared.SceneViewController;
import shared.StreamState;
import shared.StringIds;
import shared.TVPreferenceManager;
import shared.VideoStreamViewModel;
import shared.ViewIds;

/**
 * Implements the toolbar listener, permission callback and PresenterControls interfaces, so
 * toolbar buttons, permission results and an outside frame consumer all route into the view models
 * held in this fragment.
 */
public final class PresenterFragment extends Fragment implements PresenterToolbarListener, PermissionsFragment
        .PermissionCallback, PresenterControls
{
    // ---------------------------------------------------------------------------------------------
    // types
    // ---------------------------------------------------------------------------------------------

    public static final class Companion
    {
        public Companion()
        {
        }

        /**
         * Packs the five launch options into a bundle under string keys that c reads back by the
         * same names. The draftProjectionModeEnabled value goes under the minimized-mode key, so
         * it ends up in minimizedModeEnabled. Changing a key here without changing it in c makes c
         * silently fall back to its defaults.
         */
        public final Fragment newInstance(
                int sessionId,
                boolean arSessionSupported,
                boolean draftProjectionModeEnabled,
                boolean showMarkingsIntroEnabled,
                boolean useLocalSessionManager)
        {
            // The capacity of 5 matches the five entries put below.
            final Bundle bundle = new Bundle(5);
            bundle.putInt("PresenterFragment_sessionId", sessionId);
            bundle.putBoolean("PresenterFragment_arsession_supported", arSessionSupported);
            bundle.putBoolean("PresenterFragment_minimized_mode_enabled", draftProjectionModeEnabled);
            bundle.putBoolean("PresenterFragment_Should_Show_Marking_Intro", showMarkingsIntroEnabled);
            bundle.putBoolean("PresenterFragment_Use_Local_Session", useLocalSessionManager);

            final Fragment fragment = new PresenterFragment();
            // The bundle is handed to the new fragment through m before the fragment is returned.
            fragment.m(bundle);
            return fragment;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // members
    // ---------------------------------------------------------------------------------------------

    public final VoidSignalCallback streamPausedCallback = new VoidSignalCallbackImpl()
    {
        // Registered in registerStreamCallbacks and cut off in disconnectCallbacks. A pause from
        // the stream sets the frozen flag, which reaches the frozen-state observer wired in
        // onViewCreated.
        @Override
        public void OnCallback()
        {
            presenterViewModel.setFrozen(true);
        }
    };

    public final VoidSignalCallback streamResumedCallback = new VoidSignalCallbackImpl()
    {
        // Mirror of streamPausedCallback: a resumed stream clears the frozen flag.
        @Override
        public void OnCallback()
        {
            presenterViewModel.setFrozen(false);
        }
    };
    // ---------------------------------------------------------------------------------------------
    // constant
    // ---------------------------------------------------------------------------------------------

    public static final Companion companion = new Companion();

    // TV Preferences
    public final PresenterSettings settings = new PresenterSettings(TVPreferenceManager.getInstance());

    /**
     * Background thread for frame processing. It is started in c, its looper backs the Handler
     * built for every grabbed frame, and k0 quits it. getLooper on a HandlerThread that was never
     * started returns null, so frames must not arrive before c runs.
     */
    public final HandlerThread frameThread = new HandlerThread("VideoStreamProcessFrame");

    /**
     * All view models are created in c from the provider singletons; every method below that
     * touches them assumes c has already run.
     */
    public PresenterViewModel presenterViewModel;

    public LeaveSessionViewModel leaveSessionViewModel;

    public VideoStreamViewModel videoStreamViewModel;

    public AudioVoIpViewModel audioVoIpViewModel;

    public AudioPermissionViewModel audioPermissionViewModel;

    public CameraControlViewModel cameraControlViewModel;

    // session Id as received from the argument bundle
    public int sessionId;

    /**
     * Consumer of raw frames, set through setFrameCallback. It is invoked on frameThread with the
     * pixel buffer, width and height, and only while presenterViewModel.shouldForwardFrames()
     * holds. It may stay null, in which case frames are only processed locally.
     */
    public Func3<? super IntBuffer, ? super Integer, ? super Integer, EmptyResult> frameCallback;

    // controller for the smartphone's flash and zoom
    public CameraController flashController;

    // notifies the toolbar about the freeze state and the flash unit availability
    public PresenterToolbarViewUpdater toolbarViewUpdater;

    // indicates arcore support
    public boolean arSessionSupported;

    // requests HD instead of Full HD resolution while the stream is not frozen
    public boolean minimizedModeEnabled;

    // whether or not the markings intro should be shown
    public boolean showMarkingIntro = true;

    // whether or not a local session is used
    public boolean useLocalSession;

    // orientation requested while the stream is not frozen
    public int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    // true while the fragment is started
    public boolean inForeground = true;

    /**
     * View lookup cache keyed by view id, filled lazily by findCachedView and emptied by
     * clearViewCache.
     */
    public HashMap viewCache;
    /**
     * Set only when addSessionStatsFragment binds one; both frame callbacks null-check it, so the
     * stats display is optional.
     */
    public SessionStatsFragment sessionStatsFragment;

    // API stuff
    public final PermissionHelper permissionChecker = new PermissionHelper();

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_presenter, container, false);
    }

    /**
     * Removes the permissions fragment, looked up by the same tag that requestPermissions used to
     * add it. If it is already gone, nothing happens.
     */
    @Override
    public void onPermissionsRequestFinished() {
        Fragment permissionsFragment = this.B().findFragmentByTag("permissionsFragmentId");
        if (permissionsFragment != null) {
            FragmentTransaction transaction = this.B().beginTransaction();
            transaction.remove(permissionsFragment);
            transaction.commit();
        }

    }

    /**
     * Handles one resolved request at a time. A storage result is ignored. Camera and microphone
     * results set the matching preference in settings and then call leaveSession. Any other type
     * throws IllegalArgumentException.
     */
    @Override
    public void onPermissionResolved(PermissionsFragment.PermissionRequest permission) {

        PermissionsFragment.PermissionType permissionType = permission.getPermissionType();
        switch (permissionType) {
            case STORAGE_WRITE:
                break;
            case CAMERA:
                enableCamera();
                leaveSession();
                break;
            case MICROPHONE:
                enableAudio();
                leaveSession();
                break;
            default:
                throw new IllegalArgumentException("Unknown permission");
        }
    }

    @Override
    public void setFrameCallback(Func3<? super IntBuffer, ? super Integer, ? super Integer, EmptyResult> callback) {
        // The stored callback is read on frameThread for each forwarded frame.
        this.frameCallback = callback;
    }

    @Override
    public void k0() {
        super.k0();
        // Quits the frame thread after the superclass call; quit discards any frame tasks still
        // queued on its looper.
        frameThread.quit();
    }

    @Override
    public void onLeaveSessionRequested() {
        leaveSession();
    }

    // adds the session stats fragment and binds it to the frame source and the video stream
    public final void addSessionStatsFragment() {
        // Reuses a fragment already in session_stats_container, so repeated calls do not stack
        // copies; a new one is placed with replaceFragment.
        Fragment fragment = this.B().findFragmentById(ViewIds.session_stats_container);
        if (fragment == null) {
            fragment = new SessionStatsFragment();
            this.replaceFragment(ViewIds.session_stats_container, fragment);
        }

        // Binding runs on both paths, so a reused fragment also gets the current frame source and
        // video stream view model. The instanceof check skips binding when the container holds
        // another fragment type, which leaves sessionStatsFragment unchanged.
        if (fragment instanceof SessionStatsFragment) {
            SessionStatsFragment statsFragment = (SessionStatsFragment) fragment;
            statsFragment.bind(this.presenterViewModel.getFrameSource(), this.videoStreamViewModel);
            this.sessionStatsFragment = statsFragment;
        }
    }

    // ar info fragment that provides information about the
    // AR session
    public final void addArInfoFragment() {
        Fragment fragment = this.B().findFragmentById(ViewIds.session_info_container);
        if (fragment == null) {
            // showMarkingIntro must already be read from the arguments, which c does before
            // calling this method.
            fragment = ArInfoFragment.Companion.newInstance(this.showMarkingIntro);
            this.replaceFragment(ViewIds.session_info_container, fragment);
        }

        if (fragment instanceof ArInfoFragment) {
            ArInfoFragment arInfoFragment = (ArInfoFragment) fragment;
            arInfoFragment.setInfoProvider(this.presenterViewModel.getArInfoProvider());

            // When the AR info fragment reports completion, the session is left; the returned
            // EmptyResult carries no data.
            arInfoFragment.setCompletionCallback(new Func0() {
                @Override
                public Object invoke() {
                    this.runLeaveSession();
                    return EmptyResult.INSTANCE;
                }

                private void runLeaveSession() {
                    leaveSession();
                }
            });
        }

    }

    /**
     * The transaction commits asynchronously, so both callers keep their own reference to the
     * fragment instead of looking it up again.
     */
    public final void replaceFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = this.B().beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.commit();
    }

    /**
     * Single exit path, used by the toolbar, the AR info completion, permission results and m0
     * when the activity is finishing.
     */
    public final void leaveSession() {
        this.leaveSessionViewModel.leaveSession();
    }

    /**
     * Called once at the end of onViewCreated and paired with disconnectCallbacks in m0.
     */
    public final void registerStreamCallbacks() {
        this.videoStreamViewModel.registerStreamPausedCallback(this.streamPausedCallback);
        this.videoStreamViewModel.registerStreamResumedCallback(this.streamResumedCallback);
    }

    /**
     * Applies all granted results in one batch. Camera resumes the scene view, microphone informs
     * the audio permission view model and unmutes VoIP, and storage is ignored. An unknown type
     * throws and stops processing of the rest of the list.
     */
    @Override
    public void onPermissionsResolved(List<PermissionsFragment.PermissionRequest> permissions) {
        Iterator<PermissionsFragment.PermissionRequest> permit = permissions.iterator();

        while (permit.hasNext()) {
            PermissionsFragment.PermissionRequest permission = permit.next();
            PermissionsFragment.PermissionType permissionType = permission.getPermissionType();
            switch (permissionType) {
                case CAMERA:
                    ((SceneView) this.findCachedView(ViewIds.scene_view)).resume();
                    break;
                case STORAGE_WRITE:
                    break;
                case MICROPHONE:
                    this.audioPermissionViewModel.onAudioPermissionGranted();
                    this.audioVoIpViewModel.setMuted(false);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown permission");
            }
        }

    }

    /**
     * Asks for camera and microphone together, each with its own denial message. The permissions
     * fragment is created and added under the tag only if none exists yet. Results come back
     * through this fragment's PermissionCallback methods.
     */
    public final void requestPermissions() {
        PermissionsFragment.PermissionRequest cameraRequest = new PermissionsFragment.PermissionRequest(
                PermissionsFragment.PermissionType.CAMERA, this.getString(StringIds.camera_permission_denied_once));
        PermissionsFragment.PermissionRequest audioRequest = new PermissionsFragment.PermissionRequest(
                PermissionsFragment.PermissionType.MICROPHONE, this.getString(StringIds.audio_permission_session_denied_once));
        List permissions = CollectionUtils.arrayListOf(new PermissionsFragment.PermissionRequest[]{cameraRequest, audioRequest});
        Fragment fragment = this.B().findFragmentByTag("permissionsFragmentId");
        if (fragment == null) {
            fragment = new PermissionsFragment();
            FragmentTransaction transaction = this.B().beginTransaction();
            transaction.add(fragment, "permissionsFragmentId");
            transaction.commit();
        }

        // Guards against a different fragment type registered under the same tag.
        if (fragment instanceof PermissionsFragment) {
            ((PermissionsFragment) fragment).requestPermissions(permissions, this);
        }

    }

    /**
     * Sets the initial resolution before any freeze: HD when minimized mode is on, otherwise Full
     * HD. Later changes come from applyMinimizedResolution.
     */
    public final void updateSceneResolution() {
        SceneView.Resolution resolution;
        if (this.minimizedModeEnabled) {
            resolution = SceneView.Resolution.HD;
        } else {
            resolution = SceneView.Resolution.FULL_HD;
        }

        ((SceneView) this.findCachedView(ViewIds.scene_view)).setDesiredResolution(resolution);
    }

    /**
     * Stores a true value in the microphone permission preference; enableCamera does the same for
     * the camera preference.
     */
    public final void enableAudio() {
        this.settings.microphonePermissionPreference().set(true);
    }

    public final void enableCamera() {
        this.settings.cameraPermissionPreference().set(true);
    }

    /**
     * Detaches both stream signals so they stop reaching presenterViewModel.
     * registerStreamCallbacks must run again to restore them.
     */
    public final void disconnectCallbacks() {
        this.streamPausedCallback.Disconnect();
        this.streamResumedCallback.Disconnect();
    }

    /**
     * Maps the foreground and frozen flags to one stream state. In the background the stream is
     * stopped whatever the frozen flag says. In the foreground, frozen means paused and unfrozen
     * means running. Example: inForeground false and frozen true gives
     * StreamStopped_AppInBackground.
     */
    public final void updateStreamState() {
        StreamState streamState;
        if (this.inForeground) {
            streamState = (this.presenterViewModel.isFrozen()) ? StreamState.StreamPaused : StreamState.StreamRunning;
        } else {
            streamState = StreamState.StreamStopped_AppInBackground;
        }

        this.videoStreamViewModel.setStreamState(streamState);
    }

    /**
     * Toolbar actions forward straight to presenterViewModel. Freeze and text recognition changes
     * come back through the LiveData observers registered in onViewCreated.
     */
    @Override
    public void onFreezeToggled() {
        this.presenterViewModel.toggleFreeze();
    }

    @Override
    public void onTextRecognitionClicked() {
        this.presenterViewModel.toggleTextRecognition();
    }

    @Override
    public void onClearMarkingsClicked() {
        this.presenterViewModel.clearMarkings();
    }

    @Override
    public void setToolbarViewUpdater(PresenterToolbarViewUpdater presenterToolbarViewUpdater) {
        this.toolbarViewUpdater = presenterToolbarViewUpdater;
    }

    @Override
    public void setMuted(boolean muted) {
        this.audioVoIpViewModel.setMuted(muted);
    }

    /**
     * Turns ratios of the scene view size into scene coordinates; presenterViewModel calls it
     * through the Func2 given in c. Example: a 1080 by 1920 view with ratios 0.5 and 0.25 gives
     * the client point 540, 480, which toSceneX and toSceneY then convert with the view's own
     * mapping. Returns null when the view cannot be found.
     */
    public final PointF calculateClientClickPointOnSceneView(double xRatio, double yRatio) {
        SceneView sceneView = (SceneView) this.findCachedView(ViewIds.scene_view);
        PointF clickPoint;
        if (sceneView == null) {
            clickPoint = null;
        } else {
            SceneView widthView = (SceneView) this.findCachedView(ViewIds.scene_view);
            float clientX = (float) ((double) widthView.getWidth() * xRatio);
            float clientY = (float) ((double) ((SceneView) this.findCachedView(ViewIds.scene_view))
                    .getHeight() * yRatio);
            float xCoord = this.toSceneX(clientX);
            float yCoord = this.toSceneY(clientY);
            clickPoint = new PointF(xCoord, yCoord);
        }

        return clickPoint;
    }

    /**
     * Both helpers assume the scene view exists; calculateClientClickPointOnSceneView checks for
     * null before calling them.
     */
    public final float toSceneX(float cX) {
        return ((SceneView) this.findCachedView(ViewIds.scene_view)).convertToSceneX(cX);
    }

    public final float toSceneY(float cY) {
        return ((SceneView) this.findCachedView(ViewIds.scene_view)).convertToSceneY(cY);
    }

    /**
     * Does nothing when v() returns null. It is reapplied in p0 and each time the window regains
     * focus.
     */
    public final void enterFullscreen() {
        Activity activity = this.v();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            // immersive sticky fullscreen with hidden navigation
            decorView.setSystemUiVisibility(5894);
            // keep the screen on
            activity.getWindow().addFlags(128);
        }

    }

    /**
     * Starts frameThread first so that later frame posts have a looper, then reads the launch
     * arguments and creates the view models for sessionId. Without arguments, sessionId stays 0
     * and showMarkingIntro keeps its default of true.
     */
    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        frameThread.start();
        Bundle arguments = this.A();
        if (arguments != null) {
            this.sessionId = arguments.getInt("PresenterFragment_sessionId", 0);
            this.arSessionSupported = arguments.getBoolean("PresenterFragment_arsession_supported", false);
            // No default is given, so a missing key reads as false; the same holds for the local
            // session key below.
            this.showMarkingIntro = arguments.getBoolean("PresenterFragment_Should_Show_Marking_Intro");
            this.useLocalSession = arguments.getBoolean("PresenterFragment_Use_Local_Session");
            // Minimized mode is honoured only on SDK 23 and lower; on newer devices the flag stays
            // false even when it is requested.
            if (arguments.getBoolean("PresenterFragment_minimized_mode_enabled", false)) {
                this.minimizedModeEnabled = Build.VERSION.SDK_INT <= 23;
            }
        }

        IViewModelProvider viewModelProvider = PresenterViewModelProviders.Companion.getInstance();
        this.videoStreamViewModel = viewModelProvider.createVideoStreamViewModel(this, this.sessionId);

        viewModelProvider = PresenterViewModelProviders.Companion.getInstance();
        // The Func2 lets the presenter view model map ratio pairs to scene coordinates through
        // this fragment's scene view.
        this.presenterViewModel = viewModelProvider.createPresenterViewModel(this, this.sessionId, this.arSessionSupported, this
                .useLocalSession, this.D0(), new Func2() {
                    @Override
                    public Object invoke(Object xRatio, Object yRatio) {
                        return calculateClientClickPointOnSceneView(((Number) xRatio).doubleValue(),
                                ((Number) yRatio).doubleValue());
                    }
                });

        this.leaveSessionViewModel = PresenterViewModelProviders.Companion.getInstance().createLeaveSessionViewModel(this, this.sessionId);
        this.audioVoIpViewModel = PresenterViewModelProviders.Companion.getInstance().createAudioVoIpViewModel(this, this.sessionId);
        this.audioPermissionViewModel = AudioViewModelProviders.Companion.getInstance().createAudioPermissionViewModel(this);
        this.cameraControlViewModel = PresenterViewModelProviders.Companion.getInstance().createCameraControlViewModel(this, this.sessionId);
        // The AR info and stats fragments bind to view models created just above, so these calls
        // must stay after them.
        if (this.arSessionSupported) {
            this.addArInfoFragment();
        }

        if (settings.sessionStatsPreference().get()) {
            this.addSessionStatsFragment();
        }

    }

    /**
     * Connects the rendering path. A SceneViewController drives the scene view, the presenter's
     * frame source feeds it, and grabbed frames go to the video stream view model on frameThread.
     * It then subscribes to freeze, unfreeze, text recognition, zoom and torch LiveData through
     * X(), registers the stream signals, and creates a CameraController only when AR is not
     * supported.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SceneView sceneView = (SceneView) this.findCachedView(ViewIds.scene_view);
        Context context = this.D0();
        SceneViewController sceneViewController = new SceneViewController(sceneView, context);
        sceneViewController.attach(this.presenterViewModel);
        this.updateSceneResolution();

        // Grab parameters come from the video stream view model each time the frame source asks
        // for them.
        this.presenterViewModel.getFrameSource().setCallback(new FrameSource.Callback() {
            @Override
            public GrabParameters getGrabParameters() {
                return videoStreamViewModel.getNextGrabParameters();
            }

            @Override
            public void onFrameGrabbed(final IntBuffer pixels, final int width, final int height) {
                // Stats are counted on the calling thread, before the work moves to frameThread.
                SessionStatsFragment statsFragment = PresenterFragment.this.sessionStatsFragment;
                if (statsFragment != null) {
                    statsFragment.onFrameGrabbed();
                }

                (new Handler(PresenterFragment.this.frameThread.getLooper())).post(new Runnable() {
                    @Override
                    public final void run() {
                        // array() needs an array-backed buffer, and the full length of the backing
                        // array is passed as the frame length.
                        int[] grabbedFrame = pixels.array();
                        videoStreamViewModel.processFrame(grabbedFrame, grabbedFrame.length, width, height);
                        // Frames are forwarded only after local processing, and only when the
                        // presenter view model asks for it.
                        if (presenterViewModel.shouldForwardFrames()) {
                            Func3 callback = PresenterFragment.this.frameCallback;
                            if (callback != null) {
                                callback.invoke(pixels, width, height);
                            }
                        }

                    }
                });
            }
        });
        ((SceneView) this.findCachedView(ViewIds.scene_view)).setListener(
                new SceneView.Listener() {
                    @Override
                    public void onSizeChanged(int width, int height) {
                        // The new view size is passed as both the frame size and the second size
                        // pair.
                        videoStreamViewModel.setFrameSize(width, height, width, height);
                    }

                    @Override
                    public void onFrameRendered() {
                        SessionStatsFragment statsFragment = PresenterFragment.this.sessionStatsFragment;
                        if (statsFragment != null) {
                            statsFragment.onFrameRendered();
                        }

                    }
                });
        sceneView = (SceneView) this.findCachedView(ViewIds.scene_view);
        sceneView.attachFrameSource(this.presenterViewModel.getFrameSource(), "LiveSessionFragment");
        // Regaining window focus reapplies fullscreen and refreshes the stream state through
        // onWindowFocusChanged2.
        view.getViewTreeObserver().addOnWindowFocusChangeListener(
                new ViewTreeObserver.OnWindowFocusChangeListener() {
                    @Override
                    public final void onWindowFocusChanged(boolean hasFocus) {
                        onWindowFocusChanged2(hasFocus);
                    }
                });

        // Frozen changes may come from the toolbar, from stream pause and resume signals or from a
        // configuration change. Each one updates the toolbar, stream state, orientation lock and
        // minimized resolution, in that order.
        this.presenterViewModel.getFrozenState().observe(this.X(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isFreezed) {
                PresenterToolbarViewUpdater updater = PresenterFragment.this.toolbarViewUpdater;
                if (updater != null) {
                    updater.onFrozenChanged(isFreezed);
                }

                updateStreamState();
                setOrientationLocked(isFreezed);
                applyMinimizedResolution(isFreezed);
            }
        });

        // The toast about cleared markers shows only when getContentIfNotHandled yields content
        // for the event.
        this.presenterViewModel.getUnfreezeEvent().observe(this.X(), new Observer() {
            @Override
            public void onChanged(Object value) {
                this.handleUnfreezeEvent((Event) value);
            }

            private void handleUnfreezeEvent(Event event) {
                if (event.getContentIfNotHandled() != null) {
                    Toast.makeText(PresenterFragment.this.C(), StringIds.unfreeze_clear_markers, 1).show();
                }

            }
        });

        this.presenterViewModel.getTextRecognitionEnabled().observe(this.X(), new PresenterFragment.OnTextRecognitionToggleObserver());

        // The view model turns zoom levels into factors. Changes made before a controller exists
        // are applied later by the startCamera callback in p0.
        this.cameraControlViewModel.getZoomLevel().observe(this.X(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer zoomLevel) {
                CameraController controller = PresenterFragment.this.flashController;
                if (controller != null) {
                    controller.setZoom(cameraControlViewModel.toZoomFactor(zoomLevel.intValue()));
                }

            }
        });

        this.cameraControlViewModel.getTorchState().observe(this.X(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean lightState) {
                CameraController controller = PresenterFragment.this.flashController;
                if (controller != null) {
                    controller.setTorchEnabled(lightState.booleanValue());
                }

            }
        });
        this.registerStreamCallbacks();
        // With AR support no CameraController is made, so flashController stays null and the zoom,
        // torch and startCamera paths all skip.
        if (!this.arSessionSupported) {
            Context controllerContext = this.D0();
            CameraController controller = new CameraController(controllerContext);
            this.flashController = controller;
            this.presenterViewModel.setFlashController(controller);
            controller.getFlashUnitAvailable().observe(this.X(), new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean isFlashAvailable) {
                    PresenterToolbarViewUpdater updater = PresenterFragment.this.toolbarViewUpdater;
                    if (updater != null) {
                        updater.onFlashUnitAvailabilityChanged(isFlashAvailable);
                    }

                    // Only a true availability value notifies cameraControlViewModel; a false
                    // value just updates the toolbar.
                    if (isFlashAvailable) {
                        cameraControlViewModel.onFlashUnitAvailable();
                    }

                }
            });
        }

    }

    /**
     * Pauses the scene view after the superclass call; p0 resumes it when camera permission is
     * present.
     */
    @Override
    public void o0() {
        super.o0();
        ((SceneView) this.findCachedView(ViewIds.scene_view)).pause();
    }

    /**
     * Reapplies fullscreen. Only with camera permission does it start the camera and resume the
     * scene view. Once the camera starts, its callback replays the current torch and zoom values
     * from cameraControlViewModel onto the controller.
     */
    @Override
    public void p0() {
        super.p0();
        this.enterFullscreen();
        PermissionHelper checker = this.permissionChecker;
        if (checker.hasCameraPermission(this.D0())) {
            CameraController controller = this.flashController;
            if (controller != null) {
                Context context = this.D0();
                controller.startCamera(this, context, new Func0() {
                    @Override
                    public Object invoke() {
                        this.syncCameraState();
                        return EmptyResult.INSTANCE;
                    }

                    private void syncCameraState() {
                        Boolean torchState = (Boolean) cameraControlViewModel.getTorchState()
                                .getValue();
                        // A null value means nothing has been set yet, so it is skipped; the zoom
                        // value below is handled the same way.
                        if (torchState != null) {
                            CameraController torchController = PresenterFragment.this.flashController;
                            if (torchController != null) {
                                torchController.setTorchEnabled(torchState.booleanValue());
                            }
                        }

                        Integer zoomLevel = (Integer) cameraControlViewModel.getZoomLevel()
                                .getValue();
                        if (zoomLevel != null) {
                            CameraController zoomController = PresenterFragment.this.flashController;
                            if (zoomController != null) {
                                zoomController.setZoom(cameraControlViewModel.toZoomFactor(zoomLevel.intValue()));
                            }
                        }

                    }
                });
            }

            ((SceneView) this.findCachedView(ViewIds.scene_view)).resume();
        }

    }

    /**
     * Marks the fragment as in the foreground, refreshes the stream state and decides whether to
     * ask for permissions. With microphone permission granted, the audio view model is told and a
     * request goes out only if the camera permission is missing. Without microphone permission, a
     * request always goes out. Example: microphone granted and camera denied makes
     * cameraPermissionMissing true, so requestPermissions runs.
     */
    @Override
    public void q0() {
        super.q0();
        boolean shouldRequestPermissions = true;
        this.inForeground = true;
        this.updateStreamState();
        boolean cameraPermissionMissing = !this.permissionChecker.hasCameraPermission(this.D0());
        if (this.permissionChecker.hasMicrophonePermission(this.D0())) {
            this.audioPermissionViewModel.onAudioPermissionGranted();
            shouldRequestPermissions = cameraPermissionMissing;
        }

        if (shouldRequestPermissions) {
            this.requestPermissions();
        }

    }

    /**
     * Marks the fragment as in the background, so updateStreamState reports
     * StreamStopped_AppInBackground regardless of the frozen flag.
     */
    @Override
    public void r0() {
        super.r0();
        this.inForeground = false;
        this.updateStreamState();
    }

    /**
     * Drops the frame source callback and the stream signals first. It leaves the session only
     * when the hosting activity is finishing, and clears the cached views last, so later lookups
     * search W() again.
     */
    @Override
    public void m0() {
        super.m0();
        this.presenterViewModel.getFrameSource().setCallback((FrameSource.Callback) null);
        this.disconnectCallbacks();
        Activity activity = this.v();
        if (activity != null && activity.isFinishing()) {
            this.leaveSession();
        }

        this.clearViewCache();
    }

    /**
     * Any configuration change unfreezes the stream, which through the frozen observer also
     * releases the orientation lock.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.presenterViewModel.setFrozen(false);
    }

    /**
     * Losing focus does nothing; only regaining it acts.
     */
    public final void onWindowFocusChanged2(boolean hasFocus) {
        if (hasFocus) {
            this.enterFullscreen();
            this.updateStreamState();
        }

    }

    /**
     * Persists the text recognition flag observed from presenterViewModel into settings.
     */
    public final void setTextRecognitionEnabled(boolean textRecognitionEnabled) {
        settings.textRecognitionPreference().set(textRecognitionEnabled);

    }

    /**
     * Unlocking restores originalOrientation, which no code in this class changes from its
     * unspecified default.
     */
    public final void setOrientationLocked(boolean orientationLocked) {
        Activity activity = this.v();
        if (activity != null) {
            // 14 locks the current orientation
            activity.setRequestedOrientation(orientationLocked ? 14 : this.originalOrientation);
        }

    }

    /**
     * The resolution follows the frozen flag only in minimized mode: frozen gets Full HD and
     * running gets HD. Outside minimized mode the call does nothing, and the resolution set by
     * updateSceneResolution stays.
     */
    public final void applyMinimizedResolution(boolean minimized) {
        SceneView.Resolution desiredResolution;
        if (this.minimizedModeEnabled) {
            if (minimized) {
                desiredResolution = SceneView.Resolution.FULL_HD;
            } else {
                desiredResolution = SceneView.Resolution.HD;
            }

            ((SceneView) this.findCachedView(ViewIds.scene_view)).setDesiredResolution(desiredResolution);
        }

    }

    /**
     * Called from m0; a null cache means no lookup has happened yet.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Looks up a view once per id and caches it. When W() returns null, nothing is cached and null
     * comes back. A null result from findViewById is stored too, but get then returns null, so the
     * next call searches again.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = this.W();
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    // forwards text recognition toggle changes
    private final class OnTextRecognitionToggleObserver implements Observer<Boolean>
    {
        /**
         * Registered in onViewCreated on getTextRecognitionEnabled; each change is written to
         * settings through setTextRecognitionEnabled.
         */
        @Override
        public void onChanged(final Boolean enabled)
        {
            setTextRecognitionEnabled(enabled);
        }
    }
}
