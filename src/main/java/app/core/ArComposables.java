/*
 * Builds two Compose screens directly against the Composer API: a compatibility dialog whose
 * strings and confirm action depend on a view model flag, and the AR scene screen. The scene
 * screen resolves eight view models, wires their event streams and callbacks into effects, and
 * lays out a Box holding the scene, an optional info label, a debug panel, a text dialog and a
 * busy overlay. Both functions follow the same protocol: open a restart group, fold each
 * parameter's change state into a dirty bitmask, skip the body when every slot reads unchanged,
 * resolve default arguments between startDefaults and endDefaults, and finally register a scope
 * updater so the runtime can recompose them with the same arguments. Remembered values are read
 * from composer slots in a fixed order, so any branch that changes the number or order of remember
 * calls sits inside its own replaceable group.
 */
package app.core;
import androidx.activity.compose.LocalActivityKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import core.SentryHolder;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakePictureServerViewModelNative;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder for static composable entry points; it keeps no state of its own.
 */
public abstract class ArComposables {
    /**
     * Shows an alert dialog whose title, message and button text come from one of two string sets,
     * chosen by the view model's visible flag. When a forced replay does not supply them, the
     * modifier defaults to Modifier.Companion and the view model is looked up through
     * LocalViewModelStoreOwner.
     */
    public static final void CompatibilityModeDialog(Function0 onDismissRequest, Function0 navigateToPlayStore, Modifier modifier, CompatibilityViewModel compatibilityViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1758840784);
        // Parameter slot 0 (onDismissRequest) gets 4 (Different) or 2 (Same). Each parameter takes
        // three bits starting at bit 1, and bit 0 is the force flag.
        int dirty = changed | (composer.changedInstance(onDismissRequest) ? 4 : 2);
        Function0 confirmAction = navigateToPlayStore;
        // Slot 1 (navigateToPlayStore) gets 32 or 16 the same way. 0x580 pre-marks the modifier
        // and view model slots as unchanged, so only the two callbacks decide whether the body can
        // be skipped.
        int dirtyFlags = dirty | (composer.changedInstance(navigateToPlayStore) ? 32 : 16) | 0x580;
        Modifier resolvedModifier;
        CompatibilityViewModel resolvedViewModel;
        // The body runs unless bit 0 is clear and the low bit of each of the four slots is set.
        // For example, 0x492 (all Same) skips, while 0x494 (slot 0 Different) masks to 0x490 and
        // runs.
        if (composer.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            composer.startDefaults();
            int flags;
            // Bit 0 of changed means the caller is replaying with defaults already resolved, so
            // the stored modifier and view model are reused instead of being looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                // Clearing 0x1c00 drops the view model slot's change bits, because that value now
                // comes from defaults handling rather than from the caller.
                flags = dirtyFlags & ~0x1c00;
                resolvedViewModel = compatibilityViewModel;
            } else {
                Object factoryManager = ViewModelFactoryHolder.viewModelFactoryManager;
                // viewModelFactoryManager must be set before this dialog is composed; otherwise
                // Kotlin's UninitializedPropertyAccessException is thrown here.
                if (factoryManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryManager");
                    throw null;
                }
                // The activity's own factory for this view model (MainActivity keeps it in the same store).
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new ViewModelFactoryLambda(null, 2).invoke();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Creation extras come from the owner when it offers default ones, otherwise an
                // empty set; every view model lookup in this file uses the same rule.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance already held for this class in the owner's store
                // and calls the factory only on the first request, so recompositions share one
                // view model.
                resolvedViewModel = (CompatibilityViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CompatibilityViewModel.class), owner, null, factory, extras, composer, 0, 0);
                resolvedModifier = Modifier.Companion;
                flags = dirtyFlags & ~0x1c00;
            }
            composer.endDefaults();
            // Reading the state value during composition subscribes to it, so flipping the flag
            // recomposes and switches the string set.
            boolean notInstalled = (Boolean) resolvedViewModel.visible.getValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            String title;
            String message;
            String buttonText;
            if (notInstalled) {
                // Each branch has its own replaceable group with a distinct key, so the confirm
                // action slot exists only in this branch and never shifts the slots read after it.
                composer.startReplaceableGroup(975761309);
                title = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_installed_title, composer, 0);
                message = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_installed_message, composer, 0);
                buttonText = StringResources_androidKt.stringResource(R.string.arcore_request_install_button, composer, 0);
                // The confirm action is rebuilt when onDismissRequest's slot reads Different (bits
                // 0xe equal 4) or the view model instance changes; otherwise the remembered one is
                // reused.
                boolean invalid = (flags & 0xe) == 4 | composer.changedInstance(resolvedViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == emptyMarker) {
                    rememberedValue = new CompatibilityConfirmAction(onDismissRequest, resolvedViewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                // In this branch the button runs CompatibilityConfirmAction; the other branch
                // keeps navigateToPlayStore from the first assignment to confirmAction.
                confirmAction = (Function0) rememberedValue;
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(976135789);
                title = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_supported_title, composer, 0);
                message = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_not_supported_message, composer, 0);
                buttonText = StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_learn_more_button, composer, 0);
                composer.endReplaceableGroup();
            }
            // The dismiss action is remembered outside both branches, so its slot is the same
            // whichever string set is shown, and it is recreated only for a new view model.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged || dismissAction == emptyMarker) {
                dismissAction = new CompatibilityDismissAction(resolvedViewModel);
                composer.updateRememberedValue(dismissAction);
            }
            // The four composable lambdas are remembered under fixed keys, so the same lambda
            // objects are reused across recompositions while their captured values are updated.
            ArDialogCalls.alertDialog((Function0) dismissAction, ComposableLambdaKt.rememberComposableLambda(1986424040, true, new ConfirmButtonContent(confirmAction, resolvedViewModel, buttonText), composer, 54), resolvedModifier,
                    ComposableLambdaKt.rememberComposableLambda(617963430, true, new LambdaDispatcher(6, resolvedViewModel), composer, 54), ComposableLambdaKt.rememberComposableLambda(-750497180, true, new TextLambda(title), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1434727485, true, new TextLambda(message), composer, 54), composer, 0);
        } else {
            // When skipped, the caller's arguments are kept so that the scope updater below
            // replays with them.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = compatibilityViewModel;
        }
        // endRestartGroup returns null when nothing read in the group can trigger a restart.
        // Otherwise the updater lets the runtime re-invoke this function with the resolved values
        // and the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogUpdate(onDismissRequest, navigateToPlayStore, resolvedModifier, resolvedViewModel, changed));
        }
    }

    /**
     * Composes the AR scene for one sessionId. It resolves the default view models from sessionId,
     * isInfoScene and the current Context, connects the screenshot, stop and save event streams to
     * onStart, onStop and onSaveScene, installs the lifecycle callbacks, and lays out the scene
     * and its overlays in a Box.
     */
    public static final void ArSceneContent(int sessionId, boolean isInfoScene, boolean showDebugOverlay, Function0 onNavigateBack,
            Function0 onOpenHelp, Function1 onSaveScene, Function0 onShowInfo, Function0 onDismissInfo, Function1 onStart, Function0 onStop,
            Modifier modifier, VideoStreamController videoStreamController, MarkingViewModelHolder markerViewModel, CameraControlViewModel sessionViewModel,
            TakePictureServerViewModelNative takePictureServerViewModelNative, TakeScreenshotViewModel takeScreenshotViewModel,
            ILogTextViewModel logViewModel, TextInputViewModel textInputViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2066049812);
        int dirty;
        // Bits 1–3 hold sessionId's state. A nonzero value from the caller is kept as given;
        // otherwise the composer compares the int with the previous one.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sessionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same three-bit pattern repeats for every parameter: isInfoScene uses bits 4–6 (32
        // Different, 16 Same), showDebugOverlay bits 7–9, and so on up to onStop at bits 28–30.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isInfoScene) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showDebugOverlay) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigateBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpenHelp) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSaveScene) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowInfo) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDismissInfo) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onStart) ? 67108864 : 33554432;
        }
        int dirtyFlags = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onStop) ? 536870912 : 268435456) : dirty;
        CameraControlViewModel resolvedSession;
        TextInputViewModel resolvedTextInput;
        TakePictureServerViewModelNative resolvedTakePicture;
        TakeScreenshotViewModel resolvedScreenshot;
        MarkingViewModelHolder resolvedMarker;
        Modifier resolvedModifier;
        ILogTextViewModel resolvedLog;
        VideoStreamController resolvedVideo;
        // 0x12492493 masks bit 0 plus the low bit of each of the ten slots. The body is skipped
        // only when the result equals 0x12492492, meaning every slot is Same or Static and no
        // force bit is set; the eight defaulted view model parameters take no part in this check.
        if (composer.shouldExecute((dirtyFlags & 0x12492493) != 306783378, dirtyFlags & 1)) {
            composer.startDefaults();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Object emptyMarker = Composer.Companion.getEmpty();
            TextInputViewModel textInput;
            MarkingViewModelHolder markers;
            // A forced replay with defaults already computed reuses the passed modifier and all
            // eight view models instead of building their factories again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedVideo = videoStreamController;
                markers = markerViewModel;
                resolvedSession = sessionViewModel;
                resolvedTakePicture = takePictureServerViewModelNative;
                resolvedScreenshot = takeScreenshotViewModel;
                textInput = textInputViewModel;
                resolvedLog = logViewModel;
            } else {
                // The Activity from LocalActivity is the store owner for the video and screenshot
                // view models, while the other view models use LocalViewModelStoreOwner; these two
                // owners need not be the same store.
                ProvidableCompositionLocal ownerKey = LocalActivityKt.getLocalActivity();
                // The Activity must implement ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ownerKey);
                if (SentryHolder.config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context) composer.consume(contextKey);
                InitializerViewModelFactoryBuilder videoInitializers = new InitializerViewModelFactoryBuilder();
                // VideoStreamFactory captures sessionId, Context and isInfoScene. It runs only
                // while the store has no VideoStreamController, so later changes to these
                // arguments do not rebuild the controller.
                VideoStreamFactory videoFactory = new VideoStreamFactory(sessionId, context, isInfoScene);
                videoInitializers.addInitializer(Reflection.getOrCreateKotlinClass(VideoStreamController.class), videoFactory);
                ViewModelProvider.Factory videoFactories = videoInitializers.build();
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedVideo = (VideoStreamController) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VideoStreamController.class), owner, null, videoFactories, extras, composer, 0, 0);
                io.sentry.android.core.d markingFactory = SentryHolder.config;
                if (markingFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                Context markingContext = (Context) composer.consume(contextKey);
                InitializerViewModelFactoryBuilder markingInitializers = new InitializerViewModelFactoryBuilder();
                // The marking view model is built from the same isInfoScene and sessionId, plus
                // SentryHolder.config and a freshly read Context.
                MarkingViewModelFactory markingViewModelFactory = new MarkingViewModelFactory(isInfoScene, markingFactory, markingContext, sessionId);
                markingInitializers.addInitializer(Reflection.getOrCreateKotlinClass(MarkingViewModelHolder.class), markingViewModelFactory);
                ViewModelProvider.Factory markingFactories = markingInitializers.build();
                ViewModelStoreOwner markingOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (markingOwner == null) {
                    // Without a store owner, the missing provider is reported and the function
                    // leaves before any of the view models below are created.
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras markingExtras = markingOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) markingOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel markingViewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MarkingViewModelHolder.class), markingOwner, null, markingFactories, markingExtras, composer, 0, 0);
                // The video controller's grabber is added to the director's grabTargets list,
                // which links the two view models; this step needs both to exist first.
                SceneDirector sceneDirector = ((MarkingViewModelHolder) markingViewModel).sceneDirector;
                GrabberBinding grabberBinding = resolvedVideo.grabber;
                ArrayList grabTargets = sceneDirector.grabTargets;
                // register the video grabber with the scene only once
                if (!grabTargets.contains(grabberBinding)) {
                    grabTargets.add(grabberBinding);
                }
                markers = (MarkingViewModelHolder) markingViewModel;
                io.sentry.android.core.d sessionFactory = SentryHolder.config;
                if (sessionFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder sessionInitializers = new InitializerViewModelFactoryBuilder();
                // The camera control view model is keyed by class only, so each store holds one
                // instance however many sessionIds pass through here.
                ViewModelFactory2 sessionViewModelFactory = new ViewModelFactory2(sessionId, sessionFactory, 2);
                sessionInitializers.addInitializer(Reflection.getOrCreateKotlinClass(CameraControlViewModel.class), sessionViewModelFactory);
                ViewModelProvider.Factory sessionFactories = sessionInitializers.build();
                ViewModelStoreOwner sessionOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (sessionOwner == null) {
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras sessionExtras = sessionOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) sessionOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedSession = (CameraControlViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CameraControlViewModel.class), sessionOwner, null, sessionFactories, sessionExtras, composer, 0, 0);
                if (SentryHolder.config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder takePictureInitializers = new InitializerViewModelFactoryBuilder();
                // The take-picture view model is built from sessionId alone, with no Context or
                // config.
                SessionIdInitializer takePictureFactory = new SessionIdInitializer(sessionId, 1);
                takePictureInitializers.addInitializer(Reflection.getOrCreateKotlinClass(TakePictureServerViewModelNative.class), (Function1) takePictureFactory);
                ViewModelProvider.Factory takePictureFactories = takePictureInitializers.build();
                ViewModelStoreOwner takePictureOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (takePictureOwner == null) {
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras takePictureExtras = takePictureOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) takePictureOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedTakePicture = (TakePictureServerViewModelNative) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(TakePictureServerViewModelNative.class), takePictureOwner, null, takePictureFactories, takePictureExtras, composer, 0, 0);
                ViewModelStoreOwner screenshotOwner = (ViewModelStoreOwner) composer.consume(ownerKey);
                io.sentry.android.core.d screenshotFactory = SentryHolder.config;
                if (screenshotFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                Context screenshotContext = (Context) composer.consume(contextKey);
                InitializerViewModelFactoryBuilder screenshotInitializers = new InitializerViewModelFactoryBuilder();
                // Screenshot and text input both use PresenterViewModelFactory with the same
                // sessionId, config and Context; only the last constructor argument differs, 1
                // here and 0 for text input.
                PresenterViewModelFactory screenshotSceneFactory = new PresenterViewModelFactory(sessionId, screenshotFactory, screenshotContext, 1);
                screenshotInitializers.addInitializer(Reflection.getOrCreateKotlinClass(TakeScreenshotViewModel.class), screenshotSceneFactory);
                ViewModelProvider.Factory screenshotFactories = screenshotInitializers.build();
                CreationExtras screenshotExtras = screenshotOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) screenshotOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedScreenshot = (TakeScreenshotViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(TakeScreenshotViewModel.class), screenshotOwner, null, screenshotFactories, screenshotExtras, composer, 0, 0);
                if (SentryHolder.config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // This is a bound reference to resolvedVideo's videoStreamDebugInfo getter, so the
                // log view model gets the getter itself rather than one value read now.
                ViewModelPropertyReference debugInfoReference = new ViewModelPropertyReference(0, 4, VideoStreamController.class, resolvedVideo, "videoStreamDebugInfo",
                        "getVideoStreamDebugInfo()Lcom/ixnevan/pilotpresenterlib/swig/viewmodel/VideoStreamDebugInfo;");
                MarkingViewModelHolder markingHolder = (MarkingViewModelHolder) markers;
                SceneDirector statsDirector = markingHolder.sceneDirector;
                SceneDirector statsTarget = markingHolder.sceneDirector;
                // Each bound director action below is remembered and recreated only when the scene
                // director instance changes.
                boolean statsChanged = composer.changedInstance(statsTarget);
                Object statsAction = composer.rememberedValue();
                if (statsChanged || statsAction == emptyMarker) {
                    statsAction = new ViewModelAction(0, statsTarget, SceneDirector.class, "getStatsInfo", "getStatsInfo()Ljava/lang/String;", 0, 0, 23);
                    composer.updateRememberedValue(statsAction);
                }
                Function0 getStatsInfo = (Function0) statsAction;
                // Both tracks are passed as the LiveData objects themselves, not their current
                // values.
                MutableLiveData primaryTrack = statsDirector.getPrimaryTrack();
                MutableLiveData secondaryTrack = statsDirector.getSecondaryTrack();
                SceneDirector depthMapTarget = markingHolder.sceneDirector;
                boolean depthMapChanged = composer.changedInstance(depthMapTarget);
                Object depthMapAction = composer.rememberedValue();
                if (depthMapChanged || depthMapAction == emptyMarker) {
                    depthMapAction = new ViewModelAction(0, depthMapTarget, SceneDirector.class, "toggleDepthMap", "toggleDepthMap()V", 0, 0, 24);
                    composer.updateRememberedValue(depthMapAction);
                }
                Function0 toggleDepthMap = (Function0) depthMapAction;
                SceneDirector eisTarget = markingHolder.sceneDirector;
                boolean eisChanged = composer.changedInstance(eisTarget);
                Object eisAction = composer.rememberedValue();
                if (eisChanged || eisAction == emptyMarker) {
                    eisAction = new ViewModelAction(0, eisTarget, SceneDirector.class, "toggleEis", "toggleEis()V", 0, 0, 25);
                    composer.updateRememberedValue(eisAction);
                }
                Function0 toggleEis = (Function0) eisAction;
                InitializerViewModelFactoryBuilder logInitializers = new InitializerViewModelFactoryBuilder();
                // The log factory gathers the debug info getter, the stats text, both tracks and
                // the depth-map and EIS toggles. Like the other factories, it runs only on the
                // first request for LogTextViewModel in this store.
                LogViewModelFactory logFactory = new LogViewModelFactory(debugInfoReference, getStatsInfo, primaryTrack, secondaryTrack, toggleDepthMap, toggleEis);
                logInitializers.addInitializer(Reflection.getOrCreateKotlinClass(LogTextViewModel.class), logFactory);
                ViewModelProvider.Factory logFactories = logInitializers.build();
                ViewModelStoreOwner logOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (logOwner == null) {
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras logExtras = logOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) logOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is resolved under the LogTextViewModel key but is used through
                // the ILogTextViewModel type.
                resolvedLog = (ILogTextViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LogTextViewModel.class), logOwner, null, logFactories, logExtras, composer, 0, 0);
                io.sentry.android.core.d textInputFactory = SentryHolder.config;
                if (textInputFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                Context textInputContext = (Context) composer.consume(contextKey);
                InitializerViewModelFactoryBuilder textInputInitializers = new InitializerViewModelFactoryBuilder();
                PresenterViewModelFactory textInputSceneFactory = new PresenterViewModelFactory(sessionId, textInputFactory, textInputContext, 0);
                // The text input view model is stored under the FrameProcessor class key, cast to
                // TextInputViewModel when resolved, and cast back to FrameProcessor further down.
                textInputInitializers.addInitializer(Reflection.getOrCreateKotlinClass(FrameProcessor.class), textInputSceneFactory);
                ViewModelProvider.Factory textInputFactories = textInputInitializers.build();
                ViewModelStoreOwner textInputOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (textInputOwner == null) {
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras textInputExtras = textInputOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) textInputOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                textInput = (TextInputViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FrameProcessor.class), textInputOwner, null, textInputFactories, textInputExtras, composer, 0, 0);
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            // rememberUpdatedState keeps the latest onStart and onStop in state objects. The
            // collectors started below can then call the current callbacks without restarting when
            // the lambdas change.
            State currentOnStart = SnapshotStateKt.rememberUpdatedState(onStart, composer, 0);
            State currentOnStop = SnapshotStateKt.rememberUpdatedState(onStop, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Flow screenshotEvents = resolvedScreenshot.frameFlow;
            // The screenshot effect is rebuilt when the screenshot view model, the Context or the
            // onStart holder changes; it runs against frameFlow.
            boolean screenshotChanged = composer.changedInstance(resolvedScreenshot) | composer.changedInstance(context) | composer.changed(currentOnStart);
            Object screenshotEffect = composer.rememberedValue();
            if (screenshotChanged || screenshotEffect == emptyMarker) {
                screenshotEffect = new SceneEffect(resolvedScreenshot, context, currentOnStart, null, 4);
                composer.updateRememberedValue(screenshotEffect);
            }
            FlowEffects.collectEffect(screenshotEvents, (EffectBlock) screenshotEffect, composer, 0);
            MarkingViewModelHolder markingHolder = (MarkingViewModelHolder) markers;
            // receiveAsFlow hands each stop request in the channel to a single collector and
            // consumes it, so one request is delivered once even if collection restarts.
            Flow stopEvents = FlowKt.receiveAsFlow(markingHolder.stopRequests);
            boolean stopChanged = composer.changedInstance(markingHolder) | composer.changed(currentOnStop);
            Object stopEffect = composer.rememberedValue();
            if (stopChanged || stopEffect == emptyMarker) {
                stopEffect = new StopEffect(markingHolder, currentOnStop, null, 23);
                composer.updateRememberedValue(stopEffect);
            }
            FlowEffects.collectEffect(stopEvents, (EffectBlock) stopEffect, composer, 0);
            // Reading showRemoveAllDialog subscribes to it. When true, the confirmation dialog
            // wires removeAllMarkersFromLocal to confirm and dismissRemoveAllMarkersDialog to
            // dismiss.
            if ((Boolean) markingHolder.showRemoveAllDialog.getValue()) {
                composer.startReplaceableGroup(1489914691);
                boolean removeChanged = composer.changedInstance(markingHolder);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == emptyMarker) {
                    removeAction = new ViewModelAction(0, markingHolder, MarkerViewModel.class, "removeAllMarkersFromLocal", "removeAllMarkersFromLocal()V", 0,
                            0, 26);
                    composer.updateRememberedValue(removeAction);
                }
                Function0 removeAllMarkers = (Function0) removeAction;
                boolean dismissChanged = composer.changedInstance(markingHolder);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == emptyMarker) {
                    dismissAction = new ViewModelAction(0, markingHolder, MarkerViewModel.class, "dismissRemoveAllMarkersDialog",
                            "dismissRemoveAllMarkersDialog()V", 0, 0, 27);
                    composer.updateRememberedValue(dismissAction);
                }
                RemoveMarkersDialog.show((Function0) dismissAction, removeAllMarkers, composer, 0);
                composer.endReplaceableGroup();
            } else {
                // This empty group mirrors the dialog branch so that the slots read afterwards
                // stay aligned.
                composer.startReplaceableGroup(1490092662);
                composer.endReplaceableGroup();
            }
            // Navigator is built anew on each run of the body from the resolved view models and is
            // not remembered.
            Navigator navigator = new Navigator(resolvedVideo, textInput, resolvedScreenshot, resolvedLog, markingHolder);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // This value is remembered without keys, so it is created once per composition: null
            // for an info scene, otherwise a CameraPermissionRequest that is also set as the
            // director's input listener. A later change of isInfoScene does not rebuild it.
            Object permissionHolder = composer.rememberedValue();
            if (permissionHolder == emptyMarker) {
                CameraPermissionRequest permissionRequest;
                if (isInfoScene) {
                    permissionRequest = null;
                } else {
                    permissionRequest = new CameraPermissionRequest(context);
                    ((SceneDirector) markingHolder.markingManager.context.mapHost).setInputListener(permissionRequest);
                }
                // Structural equality means that setting an equal request does not trigger
                // recomposition.
                permissionHolder = SnapshotStateKt.mutableStateOf(permissionRequest, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(permissionHolder);
            }
            MutableState permissionState = (MutableState) permissionHolder;
            State currentOnNavigateBack = SnapshotStateKt.rememberUpdatedState(onNavigateBack, composer, 0);
            State currentOnOpenHelp = SnapshotStateKt.rememberUpdatedState(onOpenHelp, composer, 0);
            Activity activity = (Activity) composer.consume(LocalActivityKt.getLocalActivity());
            // (dirtyFlags & 0x70) == 32 is true when isInfoScene reads Different. That, or any
            // changed instance or callback holder, rebuilds ArSceneCallbacks.
            boolean callbacksChanged = (dirtyFlags & 0x70) == 32 | composer.changedInstance(lifecycleOwner) | composer.changedInstance(context) | composer.changedInstance(resolvedSession)
                    | composer.changedInstance(activity) | composer.changedInstance(markingHolder) | composer.changed(currentOnNavigateBack) | composer.changed(currentOnOpenHelp);
            Object callbacks = composer.rememberedValue();
            if (callbacksChanged || callbacks == emptyMarker) {
                ArSceneCallbacks arSceneCallbacks = new ArSceneCallbacks(isInfoScene, lifecycleOwner, context, activity, markingHolder, permissionState, resolvedSession,
                        currentOnNavigateBack, currentOnOpenHelp);
                composer.updateRememberedValue(arSceneCallbacks);
                callbacks = arSceneCallbacks;
            }
            // With a constant null key, DisposableEffect runs the setup once on entering
            // composition and its disposal on leaving. A rebuilt callbacks object is not run
            // again, because the key never changes.
            EffectsKt.DisposableEffect((Object) null, (Function1) callbacks, composer, 6);
            // The scene state wrapper is created once from the director's sceneState, the marking
            // view model and the Context, and held in snapshot state for SceneContainer.
            Object sceneStateHolder = composer.rememberedValue();
            if (sceneStateHolder == emptyMarker) {
                sceneStateHolder = SnapshotStateKt.mutableStateOf(new ArSceneState(markingHolder.sceneDirector.sceneState, markingHolder, context), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sceneStateHolder);
            }
            MutableState sceneState = (MutableState) sceneStateHolder;
            // Shifting by 15 moves onShowInfo's slot (bits 19–21) to bits 4–6, which is
            // InfoLabel.show's second slot; for example, Different 0x100000 becomes 0x20.
            int shiftedFlags = dirtyFlags >> 15;
            State currentOnSaveScene = SnapshotStateKt.rememberUpdatedState(onSaveScene, composer, 0);
            // Save requests come from a channel on the marking view model and are forwarded with
            // the Activity and the latest onSaveScene.
            Flow saveEvents = FlowKt.receiveAsFlow(markingHolder.saveRequests);
            boolean saveChanged = composer.changedInstance(markingHolder) | composer.changed(currentOnSaveScene) | composer.changedInstance(activity);
            Object saveEffect = composer.rememberedValue();
            if (saveChanged || saveEffect == emptyMarker) {
                saveEffect = new SceneEffect(markingHolder, activity, currentOnSaveScene, null, 3);
                composer.updateRememberedValue(saveEffect);
            }
            FlowEffects.collectEffect(saveEvents, (EffectBlock) saveEffect, composer, 0);
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            // The bias is keyed on orientation, so the dimension is read again whenever
            // orientation changes and resources may resolve a different value.
            boolean orientationChanged = composer.changed(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation);
            Object biasHolder = composer.rememberedValue();
            if (orientationChanged || biasHolder == emptyMarker) {
                float verticalBias;
                // Resources.getFloat exists from API 29 (Q) onward; older versions read the raw
                // TypedValue instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ThreadLocal typedValues = ThreadLocalRegistry.threadLocal;
                    verticalBias = resources.getFloat(R.dimen.tv_ar_info_scene_init_animation_vertical_bias);
                } else {
                    ThreadLocal typedValues = ThreadLocalRegistry.threadLocal;
                    // One TypedValue per thread is reused for these reads and is created the first
                    // time a thread needs it.
                    TypedValue typedValue = (TypedValue) typedValues.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        typedValues.set(typedValue);
                    }
                    resources.getValue(R.dimen.tv_ar_info_scene_init_animation_vertical_bias, typedValue, true);
                    // Type 4 is TypedValue.TYPE_FLOAT. Any other type, for example a dimension
                    // with units, is rejected with NotFoundException.
                    if (typedValue.type != 4) {
                        throw new Resources.NotFoundException("Resource ID #0x"
                                + Integer.toHexString(R.dimen.tv_ar_info_scene_init_animation_vertical_bias)
                                + " type #0x" + Integer.toHexString(typedValue.type) + " is not valid");
                    }
                    verticalBias = typedValue.getFloat();
                }
                // The bias is held as float state, so the read in the info label subscribes to it.
                biasHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(verticalBias);
                composer.updateRememberedValue(biasHolder);
            }
            MutableFloatState animatedFloat = (MutableFloatState) biasHolder;
            // The node set up below is a Box: children are aligned to top-start, min constraints
            // are not propagated, and the resolved modifier is applied.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash identifies this node's position in the composition; it is
            // stored on the node below.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When inserting, a new layout node is created; on recomposition the existing node is
            // reused and only the properties set below are applied to it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(hashCode), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            SceneDirector sceneDirector = markingHolder.sceneDirector;
            ArSceneState arSceneState = (ArSceneState) sceneState.getValue();
            // The scene fills the Box and is driven by the director, the navigator and the
            // remembered scene state, using the FULL_HD resolution preset.
            SceneContainer.show(sceneDirector, fillElement, ResolutionPreset.FULL_HD, navigator, arSceneState, composer, 3504);
            if (isInfoScene) {
                composer.startReplaceableGroup(1397420024);
                // A horizontal bias of 0 centers the label, and the vertical bias from resources
                // runs from −1 (top) to 1 (bottom).
                float bias = animatedFloat.getFloatValue();
                BiasAlignment alignment = new BiasAlignment(0.0F, bias);
                // InfoLabel gets sessionId's state in slot 0 (dirtyFlags & 0xe) and onShowInfo's
                // in slot 1, so it can skip when neither has changed.
                InfoLabel.show(sessionId, onShowInfo, ComposeCalls.padding(BoxScopeInstance.INSTANCE.align(defaultModifier, alignment), 0.0F, 0.0F, 0.0F, 72.0F), null, composer, shiftedFlags & 0x70 | dirtyFlags & 0xe);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1397823644);
                composer.endReplaceableGroup();
            }
            if (showDebugOverlay) {
                composer.startReplaceableGroup(1397860503);
                // The debug config action is a bound reference to defineNewVideoStreamDebugConfig
                // and is recreated only for a new video controller.
                boolean videoChanged = composer.changedInstance(resolvedVideo);
                Object debugConfigAction = composer.rememberedValue();
                if (videoChanged || debugConfigAction == emptyMarker) {
                    debugConfigAction = new ViewActionHandler(1, resolvedVideo, VideoStreamController.class, "defineNewVideoStreamDebugConfig",
                            "defineNewVideoStreamDebugConfig(Lcom/ixnevan/pilotpresenterlib/swig/viewmodel/VideoStreamDebugConfig;)V",
                            0, 0, 11);
                    composer.updateRememberedValue(debugConfigAction);
                }
                // The settings panel receives the log view model and an action that passes new
                // debug config back to the video controller.
                ComposeScreens.CameraSettingsPanel(resolvedLog, (Function1) debugConfigAction, null, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1398049820);
                composer.endReplaceableGroup();
            }
            FrameProcessor frameProcessor = (FrameProcessor) textInput;
            // When the text dialog is visible, its current text and the change, dismiss, retry and
            // close actions are passed to CompatibilityModeDialogHelper.show.
            if ((Boolean) frameProcessor.dialogVisible.getValue()) {
                composer.startReplaceableGroup(1398122701);
                String text = (String) frameProcessor.text.getValue();
                boolean textChangeChanged = composer.changedInstance(frameProcessor);
                Object textChangeAction = composer.rememberedValue();
                if (textChangeChanged || textChangeAction == emptyMarker) {
                    textChangeAction = new ViewActionHandler(1, frameProcessor, TextInputViewModel.class, "onTextChange", "onTextChange(Ljava/lang/String;)V", 0, 0, 12);
                    composer.updateRememberedValue(textChangeAction);
                }
                Function1 onTextChange = (Function1) textChangeAction;
                boolean dismissChanged = composer.changedInstance(frameProcessor);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == emptyMarker) {
                    dismissAction = new ViewModelAction(0, frameProcessor, TextInputViewModel.class, "onDismiss", "onDismiss()V", 0, 0, 21);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                boolean retryChanged = composer.changedInstance(frameProcessor);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == emptyMarker) {
                    retryAction = new ViewModelAction(0, frameProcessor, TextInputViewModel.class, "onRetry", "onRetry()V", 0, 0, 22);
                    composer.updateRememberedValue(retryAction);
                }
                Function0 onRetry = (Function0) retryAction;
                // Close is rebuilt when the view model changes or when onDismissInfo's slot (bits
                // 22–24) reads Different (0x800000), so the remembered action never holds an
                // outdated onDismissInfo.
                boolean closeChanged = composer.changedInstance(frameProcessor) | (dirtyFlags & 0x1c00000) == 8388608;
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == emptyMarker) {
                    closeAction = new TaskRunner(16, frameProcessor, onDismissInfo);
                    composer.updateRememberedValue(closeAction);
                }
                CompatibilityModeDialogHelper.show(text, onTextChange, onDismiss, onRetry, (Function0) closeAction, null, null, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1398567644);
                composer.endReplaceableGroup();
            }
            // While the screenshot view model's capturing state is true, the busy overlay fades in
            // and out with a critically damped spring of stiffness 400.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) resolvedScreenshot.capturing.getValue(), (Modifier) null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), (String) null, ArComposableLambdas.busyOverlay, composer, 200064, 18);
            // This closes the Box node opened by startReusableNode, so every child above has to be
            // emitted before this call.
            composer.endNode();
            // The resolved instances are copied out for the scope updater below.
            resolvedTextInput = frameProcessor;
            resolvedMarker = markingHolder;
        } else {
            // When skipped, the caller's instances are passed on unchanged so a later replay uses
            // the same ones.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedVideo = videoStreamController;
            resolvedMarker = markerViewModel;
            resolvedSession = sessionViewModel;
            resolvedTakePicture = takePictureServerViewModelNative;
            resolvedScreenshot = takeScreenshotViewModel;
            resolvedLog = logViewModel;
            resolvedTextInput = textInputViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater carries every argument and the resolved view models, so the runtime can
            // recompose this scene on its own without the parent.
            scope.updateScope(new ArSceneUpdater(sessionId, isInfoScene, showDebugOverlay, onNavigateBack, onOpenHelp, onSaveScene, onShowInfo, onDismissInfo, onStart, onStop, resolvedModifier,
                    resolvedVideo, resolvedMarker, resolvedSession, resolvedTakePicture, resolvedScreenshot, resolvedLog, resolvedTextInput, changed));
        }
    }
}
