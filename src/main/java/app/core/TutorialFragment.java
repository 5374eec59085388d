/*
 * Runs a camera scene tutorial screen. onCreate gets a CameraZoomController view model and,
 * depending on arguments and settings, adds info and session stats child fragments; onViewCreated
 * binds a SceneView and two Compose toolbars to that model and its SceneDirector. The lifecycle
 * callbacks start and stop rendering and a window focus listener in pairs, and rendering waits for
 * the camera permission, which a headless PermissionsFragment requests. Recording mirrors the
 * scene onto a MediaRecorder surface and passes the file name to the host activity.
 * tutorialViewModel must be set in onCreate before the other callbacks run, and binding is
 * non-null only while a view exists.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.Choreographer;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ixnevan.libs.sceneview.SceneView;
import com.ixnevan.pilot.activity.MediaPlayerActivity;
import com.ixnevan.pilot.activity.TutorialActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Only the binding refers to views, so the fragment can outlive its view while the view model,
 * listeners and settings stay in place.
 */
public final class TutorialFragment extends Fragment {
    /**
     * Assigned in onCreate from the fragment's ViewModelStore. Every read checks it for null and
     * throws UninitializedPropertyAccessException, so any callback that runs before onCreate fails
     * rather than using a missing model.
     */
    public CameraZoomController tutorialViewModel;
    /**
     * Set only when the advancedShowInSessionStats setting is true and the child found or created
     * in the stats container is a SessionStatsFragment.
     */
    public SessionStatsFragment sessionStatsFragment;
    /**
     * Created in onCreateView and cleared in onDestroyView. Code that touches the scene view or
     * toolbars checks it for null first, so those steps are skipped while no view exists.
     */
    public FragmentTutorialBinding binding;
    /**
     * Read from the arguments in onCreate and false when none are given. When true, the info child
     * fragment is added. When false, onViewCreated creates a CameraPermissionRequest instead.
     */
    public boolean arSessionSupported;
    /**
     * handleRecordingEvent does nothing while this is null.
     */
    public TutorialActivity tutorialActivity;
    /**
     * When null, startRecording still records but starts no timer, and stopRecording has nothing
     * to cancel.
     */
    public RecordingTimer recordingTimer;
    /**
     * Exists only when the AR session is unsupported. onResume starts it each time the camera
     * permission is found granted.
     */
    public CameraPermissionRequest cameraPermissionRequest;
    /**
     * Assigned in onViewCreated. Its action with id 1 is the one whose state and checked flag the
     * recording methods and onStart update.
     */
    public SessionToolbarModel sessionToolbarModel;
    public final PermissionHelper permissionHelper = new PermissionHelper();
    /**
     * Captured once at construction, so SettingsStore must be initialized before the fragment is
     * instantiated.
     */
    public final SettingsStore settings;
    /**
     * Holds a copy of the last list passed to requestPermissions until onPermissionRequestDone
     * clears it. Before API 29, recording starts only while it is empty.
     */
    public final ArrayList pendingPermissions;
    /**
     * The three listeners are built once per fragment so the exact same instances can be removed
     * and re-added across lifecycle callbacks.
     */
    public final TaggedWrapper markingToolbarListener;
    public final BridgeLink sessionToolbarListener;
    public final WindowFocusListener windowFocusListener;

    /**
     * Fails at construction when SettingsStore.INSTANCE is still null. The throw null after the
     * report raises a NullPointerException if the reporter itself returns.
     */
    public TutorialFragment() {
        SettingsStore instance = SettingsStore.INSTANCE;
        if (instance == null) {
            ErrorReporter2.reportIllegalState("instance not initialized please call init() before");
            throw null;
        }
        this.settings = instance;
        this.pendingPermissions = new ArrayList();
        // The numeric first arguments of these wrappers are passed as given and select the
        // wrapper's behaviour inside those classes.
        this.markingToolbarListener = new TaggedWrapper(18, this);
        this.sessionToolbarListener = new BridgeLink(14, this);
        this.windowFocusListener = new WindowFocusListener(this);
    }

    /**
     * A configuration change resumes the marking manager, which needs onCreate to have set the
     * view model.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Objects.requireNonNull(configuration);
        super.onConfigurationChanged(configuration);
        CameraZoomController cameraZoomController = this.tutorialViewModel;
        if (cameraZoomController != null) {
            cameraZoomController.markingManager.setPaused(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
            throw null;
        }
    }

    /**
     * Builds the view model and wires the optional child fragments. Only the reference to the
     * model is kept here; views are bound later in onViewCreated.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments arSessionSupported keeps its field default of false.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.arSessionSupported = arguments.getBoolean("TutorialFragment_arsession_supported", false);
        }
        // The global factory manager must have been set before any fragment of this kind is
        // created.
        Object factoryManager = ViewModelFactoryHolder.viewModelFactoryManager;
        if (factoryManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
            throw null;
        }
        boolean arSupported = this.arSessionSupported;
        Context context = requireContext();
        ArViewModelFactory arViewModelFactory = new ArViewModelFactory(arSupported, context, factoryManager);
        // The factory is wrapped before it reaches ViewModelProvider. Because the provider uses
        // this fragment's own ViewModelStore, the same CameraZoomController instance comes back
        // after a configuration recreates the fragment.
        SupportBox factoryWrapper = new SupportBox(0, arViewModelFactory);
        ViewModelStore modelStore = getViewModelStore();
        CreationExtras modelExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider modelProvider = new ViewModelProvider(modelStore, factoryWrapper, modelExtras);
        KClass modelType = Reflection.getOrCreateKotlinClass(CameraZoomController.class);
        String qualifiedName = modelType.getQualifiedName();
        if (qualifiedName != null) {
            // The key uses the same prefix as ViewModelProvider's default key, so a lookup by
            // class alone in this store returns the same instance.
            this.tutorialViewModel = (CameraZoomController) modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelType);
            if (this.arSessionSupported) {
                // After recreation the child FragmentManager restores the earlier info fragment,
                // so looking it up first keeps a second one from being added to the container.
                Fragment infoFragment = getChildFragmentManager().findFragmentById(com.ixnevan.pilot.R.id.tutorial_info_container);
                if (infoFragment == null) {
                    infoFragment = new TutorialInfoFragment();
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.add(com.ixnevan.pilot.R.id.tutorial_info_container, infoFragment, null);
                    // commit is asynchronous, but the new instance is wired immediately below,
                    // before it is attached.
                    transaction.commit();
                }
                if (infoFragment instanceof TutorialInfoFragment) {
                    TutorialInfoFragment tutorialInfoFragment = (TutorialInfoFragment) infoFragment;
                    CameraZoomController cameraZoomController = this.tutorialViewModel;
                    if (cameraZoomController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                        throw null;
                    }
                    // Detach the observers from the previously attached view model
                    CameraZoomController previous = tutorialInfoFragment.viewModel;
                    // Each of the eight LiveData fields is unhooked separately, and each is
                    // skipped when the earlier model or that field is null. A first attach, with
                    // no earlier model, removes nothing.
                    if (previous != null) {
                        LiveData isPaused = previous.isPaused;
                        if (isPaused != null) {
                            isPaused.removeObserver(tutorialInfoFragment.isPausedObserver);
                        }
                    }
                    CameraZoomController previous2 = tutorialInfoFragment.viewModel;
                    if (previous2 != null) {
                        LiveData messageState = previous2.messageState;
                        if (messageState != null) {
                            messageState.removeObserver(tutorialInfoFragment.messageStateObserver);
                        }
                    }
                    CameraZoomController previous3 = tutorialInfoFragment.viewModel;
                    if (previous3 != null) {
                        LiveData messageText = previous3.messageText;
                        if (messageText != null) {
                            messageText.removeObserver(tutorialInfoFragment.messageTextObserver);
                        }
                    }
                    CameraZoomController previous4 = tutorialInfoFragment.viewModel;
                    if (previous4 != null) {
                        LiveData showControls = previous4.showControls;
                        if (showControls != null) {
                            showControls.removeObserver(tutorialInfoFragment.showControlsObserver);
                        }
                    }
                    CameraZoomController previous5 = tutorialInfoFragment.viewModel;
                    if (previous5 != null) {
                        LiveData stateHidden = previous5.stateHidden;
                        if (stateHidden != null) {
                            stateHidden.removeObserver(tutorialInfoFragment.stateHiddenObserver);
                        }
                    }
                    CameraZoomController previous6 = tutorialInfoFragment.viewModel;
                    if (previous6 != null) {
                        LiveData stateShown = previous6.stateShown;
                        if (stateShown != null) {
                            stateShown.removeObserver(tutorialInfoFragment.stateShownObserver);
                        }
                    }
                    CameraZoomController previous7 = tutorialInfoFragment.viewModel;
                    if (previous7 != null) {
                        LiveData stateCancelled = previous7.stateCancelled;
                        if (stateCancelled != null) {
                            stateCancelled.removeObserver(tutorialInfoFragment.stateCancelledObserver);
                        }
                    }
                    CameraZoomController previous8 = tutorialInfoFragment.viewModel;
                    if (previous8 != null) {
                        LiveData stateUpdated = previous8.combinedVisible;
                        if (stateUpdated != null) {
                            stateUpdated.removeObserver(tutorialInfoFragment.stateUpdatedObserver);
                        }
                    }
                    // Only the reference and the callback are replaced. This method does not
                    // register the observers again on the new model.
                    tutorialInfoFragment.viewModel = cameraZoomController;
                    // Callback variant 0 links the info fragment back to this fragment; variant 1
                    // is the recording timer callback in startRecording.
                    tutorialInfoFragment.listener = new TutorialFragmentCallback(this, 0);
                }
            }
            // The stats child is handled only while this setting is on. Turning it off later
            // leaves any existing child in place but does not wire it.
            if (((Boolean) this.settings.advancedShowInSessionStats.getValue()).booleanValue()) {
                Fragment statsFragment = getChildFragmentManager().findFragmentById(com.ixnevan.pilot.R.id.session_stats_container);
                if (statsFragment == null) {
                    statsFragment = new SessionStatsFragment();
                    FragmentManager childFragmentManager2 = getChildFragmentManager();
                    FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
                    transaction2.add(com.ixnevan.pilot.R.id.session_stats_container, statsFragment, null);
                    transaction2.commit();
                }
                if (statsFragment instanceof SessionStatsFragment) {
                    SessionStatsFragment sessionStatsFragment2 = (SessionStatsFragment) statsFragment;
                    CameraZoomController cameraZoomController3 = this.tutorialViewModel;
                    if (cameraZoomController3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                        throw null;
                    }
                    // The stats fragment reads the SceneDirector behind the marking manager. The
                    // cast fails with ClassCastException if mapHost holds another type.
                    sessionStatsFragment2.viewModel = (SceneDirector) cameraZoomController3.markingManager.context.mapHost;
                    this.sessionStatsFragment = sessionStatsFragment2;
                    return;
                }
            }
            return;
        }
        // getQualifiedName returns null for local or anonymous classes, which is the case this
        // message reports.
        ErrorReporter2.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Inflates without attaching, because the fragment manager attaches the returned view. Each
     * required id is checked in order, and i always holds the id being checked. For example, if
     * scene_view is absent, i is scene_view and the exception names that resource.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Objects.requireNonNull(layoutInflater);
        View inflate = layoutInflater.inflate(com.ixnevan.pilot.R.layout.fragment_tutorial, viewGroup, false);
        int i = com.ixnevan.pilot.R.id.marking_toolbar;
        ComposeView composeView = (ComposeView) inflate.findViewById(com.ixnevan.pilot.R.id.marking_toolbar);
        if (composeView != null) {
            i = com.ixnevan.pilot.R.id.scene_view;
            SceneView sceneView = (SceneView) inflate.findViewById(com.ixnevan.pilot.R.id.scene_view);
            if (sceneView != null) {
                i = com.ixnevan.pilot.R.id.session_stats_container;
                // The two FrameLayout containers are only checked for presence. They are reached
                // through their ids by the child fragment transactions and are not stored in the
                // binding.
                if (((FrameLayout) inflate.findViewById(com.ixnevan.pilot.R.id.session_stats_container)) != null) {
                    i = com.ixnevan.pilot.R.id.session_toolbar;
                    ComposeView composeView2 = (ComposeView) inflate.findViewById(com.ixnevan.pilot.R.id.session_toolbar);
                    if (composeView2 != null) {
                        // The layout root must be a ConstraintLayout, otherwise the cast throws
                        // before the binding is made.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = com.ixnevan.pilot.R.id.tutorial_info_container;
                        if (((FrameLayout) inflate.findViewById(com.ixnevan.pilot.R.id.tutorial_info_container)) != null) {
                            this.binding = new FragmentTutorialBinding(constraintLayout, composeView, sceneView, composeView2);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. Resources supply the readable
        // name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The view can be destroyed while the fragment lives on, so the binding is dropped to release
     * the views. Later code treats null as having no view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Teardown order matters. Recording is stopped before the paused event is sent, so the
     * activity receives a finished file, and only after that is the recorder released.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CameraZoomController cameraZoomController = this.tutorialViewModel;
        if (cameraZoomController != null) {
            SceneViewRecorder sceneViewRecorder = cameraZoomController.recorder;
            // mirroring is true only while a recording is running, so a pause with no recording
            // skips both the stop and the event.
            if (sceneViewRecorder.mirroring) {
                stopRecording();
                handleRecordingEvent(RecordingEvent.ON_PAUSED_EVENT);
            }
            // The MediaRecorder is released and cleared on every pause, whether or not it was
            // recording.
            MediaRecorder mediaRecorder = sceneViewRecorder.recorder;
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            sceneViewRecorder.recorder = null;
            FragmentTutorialBinding barcodeEncoding = this.binding;
            if (barcodeEncoding != null) {
                SceneView sceneView = (SceneView) barcodeEncoding.sceneView;
                // The running flag keeps stop from being called twice and matches the check in
                // onResume that restarts frame callbacks.
                if (sceneView.running) {
                    sceneView.running = false;
                    sceneView.stop();
                }
            }
            // Pairs with the add in onStart and onResume, so a paused fragment gets no focus
            // callbacks.
            View view = getView();
            if (view != null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnWindowFocusChangeListener(this.windowFocusListener);
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
        throw null;
    }

    /**
     * Restarts focus listening and scene rendering, but only after the camera permission is
     * confirmed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        View focusView = getView();
        if (focusView != null) {
            // Removing before adding keeps the listener registered once, even though onStart has
            // just added it.
            focusView.getViewTreeObserver().removeOnWindowFocusChangeListener(this.windowFocusListener);
            focusView.getViewTreeObserver().addOnWindowFocusChangeListener(this.windowFocusListener);
        }
        Context requireContext = requireContext();
        Objects.requireNonNull(this.permissionHelper);
        // With the camera permission, rendering resumes directly. Without it, rendering stays
        // stopped and a request is queued instead.
        if (PermissionHelper.hasPermission(requireContext, "android.permission.CAMERA")) {
            CameraPermissionRequest cameraPermissionRequest = this.cameraPermissionRequest;
            if (cameraPermissionRequest != null) {
                // Non-null only when the AR session is unsupported, as set in onViewCreated.
                cameraPermissionRequest.start(this, requireContext(), null);
            }
            FragmentTutorialBinding barcodeEncoding = this.binding;
            if (barcodeEncoding != null) {
                SceneView sceneView = (SceneView) barcodeEncoding.sceneView;
                if (!sceneView.running) {
                    sceneView.running = true;
                    // SceneView is a Choreographer frame callback. Removing before posting
                    // prevents two pending callbacks for the same frame, and setting running first
                    // keeps onPause's check accurate.
                    Choreographer.getInstance().removeFrameCallback(sceneView);
                    Choreographer.getInstance().postFrameCallback(sceneView);
                    return;
                }
                return;
            }
            return;
        }
        // Asks for the camera permission through the child PermissionsFragment and passes the
        // message shown after a first denial. onPermissionRequestDone handles completion.
        requestPermissions(kotlin.collections.CollectionsKt.arrayListOf(new PermissionItem[]{new PermissionItem(PermissionType.CAMERA, (String) Objects.requireNonNull(getString(com.ixnevan.pilot.R.string.camera_permission_denied_once)))}));
    }

    /**
     * onViewCreated runs before onStart, so sessionToolbarModel is normally set here. Action 1's
     * state is set to true on every start.
     */
    @Override
    public final void onStart() {
        super.onStart();
        SessionToolbarModel sessionToolbarModel = this.sessionToolbarModel;
        if (sessionToolbarModel != null) {
            ToolbarAction findAction = sessionToolbarModel.findAction(1);
            if (findAction != null) {
                MutableState state = findAction.state;
                if (state != null) {
                    state.setValue(Boolean.TRUE);
                }
            }
        }
        // The window focus listener added here is removed in onPause and re-added in onResume, so
        // it is registered once at a time.
        View view = getView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnWindowFocusChangeListener(this.windowFocusListener);
            }
        }
    }

    /**
     * Binds the scene view and both Compose toolbars to their view models and starts LiveData
     * observation tied to the view lifecycle. It needs tutorialViewModel from onCreate and the
     * binding from onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Objects.requireNonNull(view);
        View requireView = requireView();
        DispatchingCallback insetsCallback = new DispatchingCallback(6, this);
        // Window insets for the root are handed to callback variant 6 of DispatchingCallback.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(requireView, insetsCallback);
        FragmentTutorialBinding barcodeEncoding = this.binding;
        if (barcodeEncoding != null) {
            SceneView sceneView = (SceneView) barcodeEncoding.sceneView;
            CameraZoomController cameraZoomController = this.tutorialViewModel;
            if (cameraZoomController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                throw null;
            }
            // The frame queue comes from the same SceneDirector that the stats fragment and the
            // mirror use.
            FrameQueue pendingFrames = ((SceneDirector) cameraZoomController.markingManager.context.mapHost).pendingFrames;
            if (cameraZoomController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                throw null;
            }
            Context context = requireContext();
            // Touches on the scene go to a listener holding that frame queue, the view model and
            // the context.
            sceneView.setOnTouchListener(new SceneTouchListener(pendingFrames, cameraZoomController, context));
            // Asks the scene view for full HD output.
            sceneView.setDesiredResolution(ResolutionPreset.FULL_HD);
            sceneView.setListener(new ObjectWrapper(this));
            CameraZoomController cameraZoomController2 = this.tutorialViewModel;
            if (cameraZoomController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                throw null;
            }
            SceneDirector value = (SceneDirector) cameraZoomController2.markingManager.context.mapHost;
            // Links the mirror and the director both ways. startRecording later reads
            // director.mirror and reports an illegal state while this link is missing.
            SceneViewMirror sceneViewMirror = sceneView.mirror;
            sceneViewMirror.getClass();
            sceneViewMirror.sceneState = value;
            sceneViewMirror.label = "TutorialFragment";
            value.mirror = sceneViewMirror;
        }
        Object factoryManager = ViewModelFactoryHolder.viewModelFactoryManager;
        if (factoryManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
            throw null;
        }
        // A second provider on the same store. Each view model type gets its own key, so
        // ToolbarModel and CameraZoomController do not collide.
        ToolbarViewModelFactory toolbarFactory = new ToolbarViewModelFactory(factoryManager, 1);
        SupportBox toolbarFactoryWrapper = new SupportBox(0, toolbarFactory);
        ViewModelStore modelStore = getViewModelStore();
        CreationExtras modelExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider toolbarProvider = new ViewModelProvider(modelStore, toolbarFactoryWrapper, modelExtras);
        KClass toolbarType = Reflection.getOrCreateKotlinClass(ToolbarModel.class);
        String toolbarTypeName = toolbarType.getQualifiedName();
        if (toolbarTypeName != null) {
            ToolbarModel toolbarModel = (ToolbarModel) toolbarProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(toolbarTypeName), toolbarType);
            FragmentTutorialBinding barcodeEncoding2 = this.binding;
            if (barcodeEncoding2 != null) {
                ComposeView markingToolbar = (ComposeView) barcodeEncoding2.markingToolbar;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Disposing on the view lifecycle frees the composition when the view is
                // destroyed, even though the fragment and its view models remain.
                markingToolbar.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
                MarkingToolbarContent markingToolbarContent = new MarkingToolbarContent(toolbarModel, 0);
                markingToolbar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1663500075, true, markingToolbarContent));
            }
            TaggedWrapper taggedWrapper = this.markingToolbarListener;
            Objects.requireNonNull(taggedWrapper);
            // Marking toolbar events reach this fragment through the wrapper made in the
            // constructor.
            toolbarModel.loader = taggedWrapper;
            Object factoryManager2 = ViewModelFactoryHolder.viewModelFactoryManager;
            if (factoryManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                throw null;
            }
            boolean arSupported = this.arSessionSupported;
            Context context2 = requireContext();
            // This overload takes the factory manager before the context, unlike the call in
            // onCreate.
            ArViewModelFactory arViewModelFactory = new ArViewModelFactory(arSupported, factoryManager2, context2);
            SupportBox sessionFactoryWrapper = new SupportBox(0, arViewModelFactory);
            ViewModelStore modelStore2 = getViewModelStore();
            CreationExtras modelExtras2 = getDefaultViewModelCreationExtras();
            ViewModelProvider sessionProvider = new ViewModelProvider(modelStore2, sessionFactoryWrapper, modelExtras2);
            KClass sessionType = Reflection.getOrCreateKotlinClass(SessionToolbarModel.class);
            String sessionTypeName = sessionType.getQualifiedName();
            if (sessionTypeName != null) {
                // Stored in a field because onStart and the recording methods look up its action
                // 1.
                SessionToolbarModel sessionToolbarModel = (SessionToolbarModel) sessionProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sessionTypeName), sessionType);
                this.sessionToolbarModel = sessionToolbarModel;
                FragmentTutorialBinding barcodeEncoding3 = this.binding;
                if (barcodeEncoding3 != null) {
                    ComposeView composeView = (ComposeView) barcodeEncoding3.sessionToolbar;
                    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                    composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner2));
                    SessionToolbarContent sessionToolbarContent = new SessionToolbarContent(sessionToolbarModel, 0);
                    composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-982952808, true, sessionToolbarContent));
                    // The session toolbar is made visible only after its content is set.
                    composeView.setVisibility(View.VISIBLE);
                }
                BridgeLink bridgeLink = this.sessionToolbarListener;
                Objects.requireNonNull(bridgeLink);
                // Session toolbar events go to the BridgeLink made in the constructor.
                sessionToolbarModel.listener = bridgeLink;
                CameraZoomController cameraZoomController3 = this.tutorialViewModel;
                if (cameraZoomController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                    throw null;
                }
                LiveData liveData = cameraZoomController3.isTorchOn;
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                final FragmentObserver fragmentObserver = new FragmentObserver(this, 0);
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so a recreated view does not stack observers. Variant 0 handles the
                // torch state.
                liveData.observe(viewLifecycleOwner3, new LiveDataObserver(fragmentObserver, 7));
                CameraZoomController cameraZoomController4 = this.tutorialViewModel;
                if (cameraZoomController4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                    throw null;
                }
                LiveData liveData2 = cameraZoomController4.hintState;
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
                final FragmentObserver fragmentObserver2 = new FragmentObserver(this, 1);
                // Variant 1 of FragmentObserver handles the hint state in the same way.
                liveData2.observe(viewLifecycleOwner4, new LiveDataObserver(fragmentObserver2, 7));
                // Without AR support a CameraPermissionRequest is created, kept in the field for
                // onResume, and set as the director's input listener.
                if (!this.arSessionSupported) {
                    Context context3 = requireContext();
                    CameraPermissionRequest permissionRequest = this.cameraPermissionRequest = new CameraPermissionRequest(context3);
                    CameraZoomController cameraZoomController5 = this.tutorialViewModel;
                    if (cameraZoomController5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                        throw null;
                    }
                    ((SceneDirector) cameraZoomController5.markingManager.context.mapHost).setInputListener(permissionRequest);
                    return;
                }
                return;
            }
            // Same report as in onCreate, here for the SessionToolbarModel or ToolbarModel class
            // name.
            ErrorReporter2.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        ErrorReporter2.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Resolves the recorded file's name and tells the host activity what to do with it. A null
     * file name or a null activity ignores the event.
     */
    public final void handleRecordingEvent(RecordingEvent event) {
        CameraZoomController cameraZoomController = this.tutorialViewModel;
        String fileName = null;
        if (cameraZoomController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
            throw null;
        }
        SceneViewRecorder sceneViewRecorder = cameraZoomController.recorder;
        // A file path, used before API 29, takes precedence over a MediaStore URI; the URI's
        // string form is used only when no path was set.
        String outputPath = sceneViewRecorder.outputPath;
        if (outputPath == null) {
            Uri outputUri = sceneViewRecorder.outputUri;
            if (outputUri != null) {
                fileName = outputUri.toString();
            }
        } else {
            fileName = outputPath;
        }
        if (fileName != null) {
            TutorialActivity activity = this.tutorialActivity;
            if (activity != null) {
                // Dispatches on ordinal. 0 opens the player and keeps this activity. 1, 2, 4 and 5
                // open the player and finish. 3 only records a pending launch. For example,
                // ordinal 4 fails the checks for 0 and 3, passes the check for 4, and reaches the
                // launch-and-finish branch.
                int ordinal = event.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        // Ordinal 3 defers the launch: the activity cleans up and keeps the file
                        // name and pending flag for later.
                        if (ordinal == 3) {
                            activity.cleanUp();
                            activity.pendingMediaPlayerLaunch = true;
                            activity.fileName = fileName;
                            return;
                        }
                        if (ordinal != 4 && ordinal != 5) {
                            // Any ordinal above 5 ends here.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    activity.cleanUp();
                    // The player receives the file name under the extra key fileName. finish then
                    // closes the tutorial activity.
                    Intent intent = new Intent(activity, MediaPlayerActivity.class);
                    intent.putExtra("fileName", fileName);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                activity.cleanUp();
                // Same launch as above, but the tutorial activity stays on the back stack.
                Intent intent = new Intent(activity, MediaPlayerActivity.class);
                intent.putExtra("fileName", fileName);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Clears the pending request, removes the headless fragment and switches the window to full
     * screen.
     */
    public final void onPermissionRequestDone() {
        Platform.logInfo("TutorialFragment", "permissionRequestDone");
        this.pendingPermissions.clear();
        // The lookup uses the same tag that requestPermissions adds the fragment with.
        Fragment permissionsFragment = getChildFragmentManager().findFragmentByTag("permissionsFragmentId");
        if (permissionsFragment != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(permissionsFragment);
            transaction.commit();
        }
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Keeps the screen on during the session.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                View decorView = window.getDecorView();
                androidx.core.view.WindowInsetsControllerCompat insetsController = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
                insetsController.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                // 2 is WindowInsetsControllerCompat's swipe behaviour, where hidden system bars
                // reappear briefly after a swipe.
                insetsController.setSystemBarsBehavior(2);
                // Lets content draw behind the hidden system bars.
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
    }

    /**
     * Reuses the tagged headless fragment if one exists, so repeated requests share one
     * PermissionsFragment.
     */
    public final void requestPermissions(ArrayList arrayList) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("permissionsFragmentId");
        if (fragment == null) {
            Platform.logInfo("TutorialFragment", "requestPermissions");
            fragment = new PermissionsFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Added by tag only, with no container, because the fragment has no view of its own in
            // this layout.
            transaction.add(fragment, "permissionsFragmentId");
            transaction.commit();
        }
        if (fragment instanceof PermissionsFragment) {
            // The fragment's list is replaced rather than appended, so only the latest request is
            // pending there.
            PermissionsFragment permissionsFragment = (PermissionsFragment) fragment;
            ArrayList permissions = permissionsFragment.permissions;
            permissions.clear();
            permissions.addAll(arrayList);
            permissionsFragment.listener = this;
        }
        ArrayList pending = this.pendingPermissions;
        pending.clear();
        // The same items are copied into pendingPermissions, which startRecordingIfPermitted
        // checks before API 29.
        pending.addAll(arrayList);
    }

    /**
     * From API 29 recording starts at once. Below that it also needs a context, no pending
     * permission request, and the storage write permission, and otherwise returns quietly.
     */
    public final void startRecordingIfPermitted() {
        Context context = getContext();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Older releases need the storage permission to write the recording
            if (context != null && this.pendingPermissions.isEmpty()) {
                if (PermissionHelper.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    startRecording();
                }
            }
            return;
        }
        startRecording();
    }

    /**
     * Must be called while the fragment's view contains tutorialFragmentLayout, since the message
     * text is read through that view.
     */
    public final void showPermissionDeniedSnackbar(int messageId) {
        View root = getView();
        View view;
        if (root != null) {
            view = root.findViewById(com.ixnevan.pilot.R.id.tutorialFragmentLayout);
        } else {
            view = null;
        }
        // Snackbar.make finds the coordinator or content frame above view, or throws when there is none.
        com.google.android.material.snackbar.Snackbar messageBar = com.google.android.material.snackbar.Snackbar.make(view, view.getResources().getText(messageId), com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        // The snackbar action is handled by PermissionAction variant 1 on this fragment.
        PermissionAction permissionAction = new PermissionAction(1, this);
        messageBar.setAction(view.getContext().getText(com.ixnevan.pilot.R.string.permission_denied_snackbar_action), permissionAction);
        messageBar.show();
    }

    /**
     * Sizes the output to the screen, creates the output target, starts mirroring, and on success
     * updates the toggle and the timer. If the start fails, it deletes the MediaStore entry it
     * created.
     */
    public final void startRecording() {
        try {
            Context context = getContext();
            if (context != null) {
                Platform.logInfo("TutorialFragment", "Starting recording");
                CameraZoomController cameraZoomController = this.tutorialViewModel;
                String externalPath = null;
                if (cameraZoomController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                    throw null;
                }
                SceneViewRecorder sceneViewRecorder = cameraZoomController.recorder;
                Point point = new Point();
                int sdkInt = Build.VERSION.SDK_INT;
                boolean started = false;
                // From API 30 the size is the maximum window bounds. Without an activity both
                // sides stay 0, and the recorder then refuses with "Video size is zero".
                if (sdkInt >= Build.VERSION_CODES.R) {
                    Activity activity = getActivity();
                    WindowManager windowManager;
                    WindowMetrics maximumWindowMetrics;
                    Rect bounds;
                    if (activity != null && (windowManager = activity.getWindowManager()) != null
                            && (maximumWindowMetrics = windowManager.getMaximumWindowMetrics()) != null) {
                        bounds = maximumWindowMetrics.getBounds();
                    } else {
                        bounds = null;
                    }
                    point.x = bounds != null ? bounds.width() : 0;
                    point.y = bounds != null ? bounds.height() : 0;
                } else {
                    Activity activity2 = getActivity();
                    if (activity2 != null) {
                        WindowManager windowManager2 = activity2.getWindowManager();
                        if (windowManager2 != null) {
                            Display defaultDisplay = windowManager2.getDefaultDisplay();
                            if (defaultDisplay != null) {
                                // Before API 30 the display's real size is used. A missing
                                // activity, window manager or display leaves the point at 0 by 0.
                                defaultDisplay.getRealSize(point);
                            }
                        }
                    }
                }
                Size size = new Size(point.x, point.y);
                sceneViewRecorder.videoSize = size;
                Objects.requireNonNull(this.permissionHelper);
                // Audio is recorded only when the audio permission is already granted. No request
                // is made here.
                sceneViewRecorder.audioEnabled = PermissionHelper.hasPermission(context, "android.permission.RECORD_AUDIO");
                Uri insertedUri = null;
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    ContentValues contentValues = new ContentValues();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The timestamp pattern uses only dashes and underscores, so the display name
                    // is also a valid file name.
                    String format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Long.valueOf(currentTimeMillis));
                    contentValues.put("_display_name", "recorded_session_" + format + ".mp4");
                    contentValues.put("mime_type", "video/mp4");
                    contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    // The relative path puts the video under the shared Movies collection, in the
                    // same folder name that the pre-29 branch uses.
                    contentValues.put("relative_path", new File("Movies", "Recorded AssistAR Sessions").getPath());
                    Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                    // No entry is inserted while already mirroring, so a repeated call does not
                    // leave an empty entry behind.
                    Uri insert = sceneViewRecorder.mirroring ? null : context.getContentResolver().insert(contentUri, contentValues);
                    Pair namePair;
                    if (insert != null) {
                        namePair = new Pair(insert, contentValues);
                    } else {
                        namePair = null;
                    }
                    if (namePair != null) {
                        Uri uri = (Uri) namePair.getFirst();
                        ContentValues contentValues2 = (ContentValues) namePair.getSecond();
                        Objects.requireNonNull(uri);
                        Objects.requireNonNull(contentValues2);
                        sceneViewRecorder.outputUri = uri;
                        insertedUri = uri;
                        // Opened for writing. The ParcelFileDescriptor is kept so it can be closed
                        // later, and the raw descriptor is what the recorder writes to.
                        ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "w");
                        sceneViewRecorder.parcelFileDescriptor = openFileDescriptor;
                        sceneViewRecorder.outputFileDescriptor = openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null;
                        sceneViewRecorder.contentValues = contentValues2;
                    }
                } else {
                    File file;
                    // If external storage is not mounted, no path is produced and outputPath keeps
                    // its earlier value.
                    if (!Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                        file = null;
                    } else {
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                        File file2 = new File(externalStoragePublicDirectory, "Recorded AssistAR Sessions");
                        if (!file2.exists()) {
                            // Creates the folder on first use. The result of mkdirs is not
                            // checked.
                            file2.mkdirs();
                        }
                        long currentTimeMillis2 = System.currentTimeMillis();
                        String format2 = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Long.valueOf(currentTimeMillis2));
                        file = new File(file2, "recorded_session_" + format2 + ".mp4");
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        if (absolutePath != null) {
                            sceneViewRecorder.outputPath = absolutePath;
                        }
                    }
                }
                Boolean recordingStarted;
                // With no view, recordingStarted stays null, which the cleanup below treats as a
                // failed start.
                if (this.binding != null) {
                    CameraZoomController cameraZoomController2 = this.tutorialViewModel;
                    if (cameraZoomController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                        throw null;
                    }
                    SceneViewMirror sceneViewMirror = ((SceneDirector) cameraZoomController2.markingManager.context.mapHost).mirror;
                    if (sceneViewMirror == null) {
                        ErrorReporter2.reportIllegalState("Called too early. Make sure this SceneDirector has been set to a SceneView or SceneViewOverlay.");
                        return;
                    }
                    Context requireContext = requireContext();
                    // When already mirroring, started stays false and nothing new is started.
                    if (!sceneViewRecorder.mirroring) {
                        Platform platform = Platform.EMPTY;
                        // Both a non-zero size and an output target, either a descriptor or a
                        // path, are required before the recorder is touched.
                        if (sceneViewRecorder.videoSize.getWidth() != 0 && sceneViewRecorder.videoSize.getHeight() != 0) {
                            if (sceneViewRecorder.outputFileDescriptor != null || sceneViewRecorder.outputPath != null) {
                                try {
                                    // The recorder surface is read only after startRecording, and
                                    // requireNonNull throws into the catch if no recorder or
                                    // surface exists.
                                    sceneViewRecorder.startRecording(requireContext);
                                    sceneViewRecorder.surfaceMirror = sceneViewMirror;
                                    MediaRecorder mediaRecorder = sceneViewRecorder.recorder;
                                    Surface surface;
                                    if (mediaRecorder != null) {
                                        surface = mediaRecorder.getSurface();
                                    } else {
                                        surface = null;
                                    }
                                    sceneViewRecorder.mirrorSurface = surface;
                                    platform.logDebug("SceneViewRecorder", "start mirroring to surface: " + surface);
                                    Surface target = sceneViewRecorder.mirrorSurface;
                                    Objects.requireNonNull(target);
                                    sceneViewMirror.startMirroringToSurface(target, sceneViewRecorder.videoSize.getWidth(), sceneViewRecorder.videoSize.getHeight());
                                    // mirroring is set last, so it is true only when every step
                                    // before it succeeded.
                                    sceneViewRecorder.mirroring = true;
                                } catch (Exception e) {
                                    Platform.logThrowable("SceneViewRecorder", e);
                                }
                                // Any exception above is logged and leaves mirroring false, so
                                // started reports the failure.
                                started = sceneViewRecorder.mirroring;
                            } else {
                                platform.logWarn("SceneViewRecorder", "Output path is null");
                                Platform.logError("SceneViewRecorder", "Failed to start recording, check params");
                            }
                        } else {
                            platform.logWarn("SceneViewRecorder", "Video size is zero");
                            Platform.logError("SceneViewRecorder", "Failed to start recording, check params");
                        }
                    }
                    recordingStarted = started;
                } else {
                    recordingStarted = null;
                }
                // A MediaStore entry created by this call but not recorded into is closed and
                // deleted. For example, on API 29 with a 0 by 0 size, the insert succeeds, started
                // is false, and the entry is removed.
                if (insertedUri != null && !Intrinsics.areEqual(recordingStarted, Boolean.TRUE)) {
                    ParcelFileDescriptor parcelFileDescriptor = sceneViewRecorder.parcelFileDescriptor;
                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                    sceneViewRecorder.parcelFileDescriptor = null;
                    sceneViewRecorder.outputFileDescriptor = null;
                    sceneViewRecorder.outputUri = null;
                    context.getContentResolver().delete(insertedUri, null, null);
                }
                if (Intrinsics.areEqual(recordingStarted, Boolean.TRUE)) {
                    Platform.logInfo("TutorialFragment", "Recording started");
                    SessionToolbarModel sessionToolbarModel = this.sessionToolbarModel;
                    if (sessionToolbarModel != null) {
                        ToolbarAction findToggle = sessionToolbarModel.findAction(1);
                        if (findToggle != null) {
                            findToggle.setChecked(true);
                        }
                    }
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        externalPath = externalFilesDir.getPath();
                    }
                    if (externalPath != null) {
                        RecordingTimer recordingTimer = this.recordingTimer;
                        if (recordingTimer != null) {
                            TutorialFragmentCallback callback = new TutorialFragmentCallback(this, 1);
                            // 52428800 is 50 × 1024 × 1024 bytes, a 50 MiB limit for the timer.
                            // The timer is given the app's external files directory, not the
                            // recording's own path.
                            recordingTimer.maxFileSizeBytes = 52428800L;
                            recordingTimer.outputPath = externalPath;
                            recordingTimer.callback = callback;
                            ((Handler) recordingTimer.handler).post((TickTask) recordingTimer.tickRunnable);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from opening or closing the descriptor, leave
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stops the recorder, and if that stop throws a RuntimeException, deletes the partial output.
     * It then always clears markings, unchecks the toggle and stops the timer.
     */
    public final void stopRecording() {
        try {
            Platform platform = Platform.EMPTY;
            Platform.logInfo("TutorialFragment", "Recording stopped");
            CameraZoomController cameraZoomController = this.tutorialViewModel;
            if (cameraZoomController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                throw null;
            }
            SceneViewRecorder sceneViewRecorder = cameraZoomController.recorder;
            try {
                Context context = getContext();
                if (context != null) {
                    // Without a context the recorder is not stopped, but the state and toggle
                    // updates below still run.
                    sceneViewRecorder.stopRecording(context);
                }
                SessionToolbarModel sessionToolbarModel = this.sessionToolbarModel;
                if (sessionToolbarModel != null) {
                    ToolbarAction findAction = sessionToolbarModel.findAction(1);
                    if (findAction != null) {
                        MutableState state = findAction.state;
                        if (state != null) {
                            state.setValue(Boolean.FALSE);
                        }
                    }
                }
            } catch (RuntimeException unused) {
                // Only a RuntimeException reaches this branch. A path, used before API 29, and a
                // URI, used from API 29, are each deleted if set, and their fields are cleared so
                // nothing refers to the removed file.
                String outputPath = sceneViewRecorder.outputPath;
                if (outputPath != null) {
                    platform.logWarn("TutorialFragment", "Exception in stop recording, deleting record file \"" + outputPath + "\"");
                    try {
                        new File(outputPath).delete();
                    } catch (Exception unused2) {
                        platform.logWarn("TutorialFragment", "Failed to delete record file \"" + outputPath + "\"");
                    }
                    sceneViewRecorder.outputPath = null;
                }
                Uri uri = sceneViewRecorder.outputUri;
                if (uri != null) {
                    platform.logWarn("TutorialFragment", "Exception in stop recording, deleting record file \"" + uri + "\"");
                    Context context2 = getContext();
                    if (context2 != null) {
                        ContentResolver contentResolver = context2.getContentResolver();
                        if (contentResolver != null) {
                            // Deletes the MediaStore entry created in startRecording before
                            // closing the descriptor that still points at it.
                            contentResolver.delete(uri, null, null);
                        }
                    }
                    sceneViewRecorder.outputUri = null;
                    sceneViewRecorder.outputFileDescriptor = null;
                    ParcelFileDescriptor parcelFileDescriptor = sceneViewRecorder.parcelFileDescriptor;
                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                    sceneViewRecorder.parcelFileDescriptor = null;
                }
            }
            CameraZoomController cameraZoomController2 = this.tutorialViewModel;
            if (cameraZoomController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tutorialViewModel");
                throw null;
            }
            MarkingManager controller = cameraZoomController2.markingManager;
            // Runs whether or not the stop failed. Markings flagged as side effects are removed.
            controller.removeAll(FlagSet.SIDE_EFFECT, false);
            SessionToolbarModel sessionToolbarModel2 = this.sessionToolbarModel;
            if (sessionToolbarModel2 != null) {
                ToolbarAction findToggle = sessionToolbarModel2.findAction(1);
                if (findToggle != null) {
                    findToggle.setChecked(false);
                }
            }
            RecordingTimer recordingTimer = this.recordingTimer;
            if (recordingTimer != null) {
                ((Handler) recordingTimer.handler).removeCallbacks((TickTask) recordingTimer.tickRunnable);
                recordingTimer.callback = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is required. The
        // erased cast lets the original throwable pass through unchanged, and the declared return
        // type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
