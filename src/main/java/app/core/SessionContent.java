/*
 * Composable bodies chosen by variant. Variant 2 draws the session screen for a
 * SessionActivityCompose: a scaffold with three slot lambdas and a LaunchedEffect on permission
 * and panel state. Once panelShown is true it adds permission, storage, speaker, recording and
 * Bluetooth UI, then a captions sheet for some routes and an orientation reset. Variant 3 draws a
 * settings list with intro, optional rate-us and feedback items. Callbacks are kept in remembered
 * slots keyed on the objects they bind, so recomposition reuses them until those objects change.
 */
package app.core;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* The variant picks which composable body invoke() renders. */
public final class SessionContent implements Function2 {
    /**
     * Only 2 and 3 are drawn; any other value makes invoke throw. The first constructor always
     * sets 2, and the second takes the value from its caller.
     */
    public final int variant;
    /**
     * Holds the SessionActivityCompose for variant 2, and for variant 3 the Function1 that the
     * intro and feedback items wrap.
     */
    public final Object primary;
    /**
     * Holds the SnackbarHostState for variant 2, and for variant 3 the Function0 passed to the
     * rate-us item.
     */
    public final Object secondary;
    /**
     * Variant 2 passes it into ComposeLambda6; variant 3 shows the rate-us item only when it is
     * true.
     */
    public final boolean enabled;

    public SessionContent(SessionActivityCompose sessionActivityCompose, SnackbarHostState composeScopeParam, boolean z) {
        this.variant = 2;
        this.primary = sessionActivityCompose;
        this.secondary = composeScopeParam;
        this.enabled = z;
    }

    /**
     * invoke casts primary and secondary according to the variant, so their types must match the
     * variant given here.
     */
    public SessionContent(kotlin.Function actionCallback2, boolean z, Object obj, int i) {
        this.variant = i;
        this.primary = actionCallback2;
        this.enabled = z;
        this.secondary = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer's empty sentinel; a remembered slot equal to it has never been filled.
        Object empty = Composer.Companion.getEmpty();
        Modifier companion = Modifier.Companion;
        boolean z = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (this.variant) {
            case 2:
                final SessionActivityCompose sessionActivityCompose = (SessionActivityCompose) obj4;
                // Both delegates are captured once and resolved with getValue each time they are
                // read below.
                ViewModelLazy pilotServerViewModelDelegate = sessionActivityCompose.pilotServerViewModelDelegate;
                LazyHolder3 instantSupportViewModelDelegate = sessionActivityCompose.instantSupportViewModelDelegate;
                SnackbarHostState scopeParams = (SnackbarHostState) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i4 = SessionActivityCompose.ZERO;
                // Low flag bits of 2 mean nothing changed, so skipping is allowed. For example,
                // intValue 2 gives 2 & 3 = 2 and the body may skip, while intValue 3 gives 3 and
                // forces the body. When skipped, skipToGroupEnd keeps the last output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object rememberedValue = composer.rememberedValue();
                    // This remember has no key, so the semantics lambda is kept once per
                    // composition position and reused after that. EMPTY marks an unfilled slot.
                    if (rememberedValue == empty) {
                        rememberedValue = SessionWindowCalls.rootSemantics;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The three slot lambdas are remembered under fixed keys with flag 54, so each
                    // keeps its identity across recompositions.
                    SessionWindowCalls.SessionScaffold(SemanticsModifierKt.semantics(companion, false, (Function1) rememberedValue),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1546766602, true, new SessionContentLambda(sessionActivityCompose, 0), composer, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-898539145, true, new ScopeContentLambda(scopeParams, 3), composer, 54),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(399459520, true, new ComposeLambda6(0, sessionActivityCompose, scopeParams, z), composer, 54),
                            composer, 0);
                    // Both values are read here so that the effect below restarts whenever the
                    // permission state or panelShown changes.
                    Boolean b = (Boolean) ((AudioPermissionUiState) sessionActivityCompose.sessionRequestViewModelDelegate.getValue()).permissionState.getValue();
                    SessionActivityViewModel viewModel = sessionActivityCompose.sessionActivityViewModel;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // is never reached. sessionActivityViewModel is re-read and re-checked this
                    // way before each use below.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    Boolean sessionInitialized = (Boolean) viewModel.panelShown.getValue();
                    boolean changed = composer.changed(sessionActivityCompose);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The runner is rebuilt only when the activity instance changes or the slot is
                    // new. The effect itself is keyed on the two values read above, not on the
                    // runner.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new SuspendActionRunner(sessionActivityCompose, null, 9);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    EffectsKt.LaunchedEffect(b, sessionInitialized, (Function2) rememberedValue2, composer, 0);
                    SessionActivityViewModel cameraViewModel = sessionActivityCompose.sessionActivityViewModel;
                    if (cameraViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    if ((Boolean) cameraViewModel.panelShown.getValue()) {
                        // The storage, speaker, recording and Bluetooth UI below is all nested
                        // inside this branch. None of it renders while panelShown (the session is set up) is
                        // false.
                        composer.startReplaceableGroup(-1865203684);
                        SessionActivityViewModel onGranted = sessionActivityCompose.sessionActivityViewModel;
                        if (onGranted == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                            throw null;
                        }
                        // Each BoundFunctionReference is rebuilt when the view model it binds
                        // changes, so the callback stays bound to the current instance.
                        boolean changed2 = composer.changed(onGranted);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed2 || rememberedValue3 == empty) {
                            rememberedValue3 = new BoundFunctionReference(0, onGranted, SessionActivityViewModel.class, "onCameraPermissionGranted",
                                    "onCameraPermissionGranted()V", 0, 0, 19);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function0 = (Function0) (CallableReference) rememberedValue3;
                        boolean changed3 = composer.changed(sessionActivityCompose);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed3 || rememberedValue4 == empty) {
                            // The three suppliers differ only by their int tag, and each is
                            // remembered against the activity.
                            rememberedValue4 = new SessionViewModelSupplier(sessionActivityCompose, 1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function0 function02 = (Function0) rememberedValue4;
                        boolean changed4 = composer.changed(sessionActivityCompose);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed4 || rememberedValue5 == empty) {
                            rememberedValue5 = new SessionViewModelSupplier(sessionActivityCompose, 2);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Function0 function03 = (Function0) rememberedValue5;
                        boolean changed5 = composer.changed(sessionActivityCompose);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed5 || rememberedValue6 == empty) {
                            rememberedValue6 = new SessionViewModelSupplier(sessionActivityCompose, 3);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        PermissionDialogs.show(function0, function02, function03, (Function0) rememberedValue6, composer, 0);
                        SessionActivityViewModel storageViewModel = sessionActivityCompose.sessionActivityViewModel;
                        if (storageViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                            throw null;
                        }
                        // dialogShown gates the storage dialog. Its two view model callbacks and
                        // the supplier tagged 4 are built only inside this group.
                        if ((Boolean) storageViewModel.dialogShown.getValue()) {
                            composer.startReplaceableGroup(-1863874125);
                            SessionActivityViewModel onPermanentlyDenied = sessionActivityCompose.sessionActivityViewModel;
                            if (onPermanentlyDenied == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                                throw null;
                            }
                            boolean changed6 = composer.changed(onPermanentlyDenied);
                            Object rememberedValue7 = composer.rememberedValue();
                            if (changed6 || rememberedValue7 == empty) {
                                // Binds storagePermissionDeniedPermanently on the view model read
                                // just above; the dismiss callback below is bound the same way.
                                rememberedValue7 = new BoundFunctionReference(0, onPermanentlyDenied, SessionActivityViewModel.class, "storagePermissionDeniedPermanently",
                                        "storagePermissionDeniedPermanently()V", 0, 0, 0);
                                composer.updateRememberedValue(rememberedValue7);
                            }
                            CallableReference deniedRef = (CallableReference) rememberedValue7;
                            SessionActivityViewModel onDismiss2 = sessionActivityCompose.sessionActivityViewModel;
                            if (onDismiss2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                                throw null;
                            }
                            boolean changed7 = composer.changed(onDismiss2);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (changed7 || rememberedValue8 == empty) {
                                rememberedValue8 = new BoundFunctionReference(0, onDismiss2, SessionActivityViewModel.class, "dismissStoragePermissionRequest",
                                        "dismissStoragePermissionRequest()V", 0, 0, 1);
                                composer.updateRememberedValue(rememberedValue8);
                            }
                            CallableReference dismissRef = (CallableReference) rememberedValue8;
                            Function0 function04 = (Function0) deniedRef;
                            Function0 function05 = (Function0) dismissRef;
                            boolean changed8 = composer.changed(sessionActivityCompose);
                            Object rememberedValue9 = composer.rememberedValue();
                            if (changed8 || rememberedValue9 == empty) {
                                rememberedValue9 = new SessionViewModelSupplier(sessionActivityCompose, 4);
                                composer.updateRememberedValue(rememberedValue9);
                            }
                            StoragePermissionDialogs.show(function04, function05, (Function0) rememberedValue9, composer, 0);
                            composer.endReplaceableGroup();
                        } else {
                            // Each else branch opens an empty group with its own key. When a
                            // condition flips, the composer swaps one group for the other instead
                            // of misreading the slots that follow.
                            composer.startReplaceableGroup(-1862962415);
                            composer.endReplaceableGroup();
                        }
                        // collectAsState starts from FALSE, so the speaker sheet stays hidden
                        // until visible emits true.
                        if ((Boolean) SnapshotStateKt.collectAsState(((SpeakerState) instantSupportViewModelDelegate.getValue()).visible, Boolean.FALSE, null, composer, 48, 2).getValue()) {
                            composer.startReplaceableGroup(-1862845824);
                            ArrayList speakers = ((SpeakerState) instantSupportViewModelDelegate.getValue()).speakers;
                            // The sheet gets the speaker list and uses the code of the current
                            // AudioRoute as the selected id.
                            int selectedRouteId = ((AudioRoute) ((SpeakerState) instantSupportViewModelDelegate.getValue()).route.getValue()).code;
                            SpeakerState onDismiss3 = (SpeakerState) instantSupportViewModelDelegate.getValue();
                            boolean changed9 = composer.changed(onDismiss3);
                            Object rememberedValue10 = composer.rememberedValue();
                            if (changed9 || rememberedValue10 == empty) {
                                rememberedValue10 = new BoundFunctionReference(0, onDismiss3, SpeakerState.class, "dismissSpeakerBottomSheet",
                                        "dismissSpeakerBottomSheet()V", 0, 0, 2);
                                composer.updateRememberedValue(rememberedValue10);
                            }
                            SpeakerBottomSheet.show(speakers, selectedRouteId, (Function0) (CallableReference) rememberedValue10, null, null, composer, 0);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1862491215);
                            composer.endReplaceableGroup();
                        }
                        // recordingState gates the recording notice; its dismiss reference is
                        // remembered against the recording view model.
                        if ((Boolean) ((SessionRecordingViewModel) pilotServerViewModelDelegate.getValue()).recordingState.getValue()) {
                            composer.startReplaceableGroup(-1862406306);
                            SessionRecordingViewModel onDismiss4 = (SessionRecordingViewModel) pilotServerViewModelDelegate.getValue();
                            boolean changed10 = composer.changed(onDismiss4);
                            Object rememberedValue11 = composer.rememberedValue();
                            if (changed10 || rememberedValue11 == empty) {
                                rememberedValue11 = new BoundFunctionReference(0, onDismiss4, SessionRecordingViewModel.class, "dismissDialog", "dismissDialog()V", 0, 0, 3);
                                composer.updateRememberedValue(rememberedValue11);
                            }
                            RecordingNoticeDialog.show((Function0) (CallableReference) rememberedValue11, null, composer, 0);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1862234287);
                            composer.endReplaceableGroup();
                        }
                        Object rememberedValue12 = composer.rememberedValue();
                        // This slot has no key, so ProviderLambda2(5) is built once for this
                        // position and then passed to the Bluetooth content with flag 6.
                        if (rememberedValue12 == empty) {
                            rememberedValue12 = new ProviderLambda2(5);
                            composer.updateRememberedValue(rememberedValue12);
                        }
                        BluetoothPermissionKt.BluetoothPermissionContent((Function0) rememberedValue12, null, composer, 6);
                        // Closes the group opened for panelShown being true. It must
                        // match the start call at the top of that branch.
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1861985295);
                        composer.endReplaceableGroup();
                    }
                    // The sheet shows only when the last entry in the view model's routes is
                    // SplitRoute or MainRoute. An empty routes list makes lastOrNull return null,
                    // which matches neither, so the sheet stays hidden.
                    List routes = CollectionsKt.listOf(new ProfileChange[]{SplitRoute.INSTANCE, MainRoute.INSTANCE});
                    SessionActivityViewModel routeViewModel = sessionActivityCompose.sessionActivityViewModel;
                    if (routeViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    if (CollectionsKt.contains(routes, CollectionsKt.lastOrNull(routeViewModel.routes))) {
                        composer.startReplaceableGroup(-1861872548);
                        int sessionId = sessionActivityCompose.sessionId;
                        SessionActivityViewModel onRouteChanged = sessionActivityCompose.sessionActivityViewModel;
                        if (onRouteChanged == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                            throw null;
                        }
                        boolean changed11 = composer.changed(onRouteChanged);
                        Object rememberedValue13 = composer.rememberedValue();
                        if (changed11 || rememberedValue13 == empty) {
                            // Binds updateRoute, which takes a SessionNavRoute, as a Function1 for
                            // the sheet to call. It is rebuilt when the view model changes.
                            rememberedValue13 = new ViewActionHandler(1, onRouteChanged, SessionActivityViewModel.class, "updateRoute",
                                    "updateRoute(Lcom/ixnevan/pilotpresenterlib/viewmodel/SessionNavRoute;)V", 0, 0, 14);
                            composer.updateRememberedValue(rememberedValue13);
                        }
                        LiveCaptionsSheetKt.LiveCaptionsSheet(sessionId, (Function1) (CallableReference) rememberedValue13, null, null, composer, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1861667855);
                        composer.endReplaceableGroup();
                    }
                    SessionActivityViewModel orientationViewModel = sessionActivityCompose.sessionActivityViewModel;
                    if (orientationViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    // -1 is the Android value for an unspecified orientation. This runs on every
                    // execution of the body, so any route other than SplitRoute releases a
                    // requested orientation.
                    if (!(CollectionsKt.lastOrNull(orientationViewModel.routes) instanceof SplitRoute)) {
                        sessionActivityCompose.setRequestedOrientation(-1);
                    }
                } else {
                    // Skipping keeps what was drawn last time, and setRequestedOrientation is not
                    // called on this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                // These casts require the second constructor to supply a Function1 as primary and
                // a Function0 as secondary for this variant.
                Function1 onSelectionCallback = (Function1) obj4;
                Function0 onSendAnalyticEvent = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The strings are read through stringResource on each pass, so they follow
                    // configuration changes.
                    String a = StringResources_androidKt.stringResource(R.string.tv_pref_app_intro, composer2, 0);
                    ListItemData listItemData = new ListItemData(a, null, Integer.valueOf((int) R.drawable.ic_intro), 2);
                    Modifier applyTestTag = TestTagKt.testTag(companion, "AssistAR_get_started");
                    boolean changed12 = composer2.changedInstance(onSelectionCallback);
                    Object rememberedValue14 = composer2.rememberedValue();
                    // changedInstance compares the callback by identity, so a new Function1
                    // rebuilds the wrapper. The intro wrapper uses tag 9 and the feedback wrapper
                    // uses tag 10.
                    if (changed12 || rememberedValue14 == empty) {
                        rememberedValue14 = new CallbackLambda(onSelectionCallback, 9);
                        composer2.updateRememberedValue(rememberedValue14);
                    }
                    ComposeScreens2.TvListItem(listItemData, applyTestTag, null, (Function0) rememberedValue14, null, composer2, 48, 52);
                    // When enabled is false, an empty keyed group keeps the slot layout stable for
                    // the feedback item below.
                    if (z) {
                        composer2.startReplaceableGroup(-1857990634);
                        String a2 = StringResources_androidKt.stringResource(R.string.settings_rate_us, composer2, 0);
                        // The rate-us item uses onSendAnalyticEvent directly, with no wrapper and
                        // no remember.
                        ComposeScreens2.TvListItem(new ListItemData(a2, null, Integer.valueOf((int) R.drawable.ic_rate_us), 2), null, null, onSendAnalyticEvent, null, composer2, 0, 54);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-1857606234);
                        composer2.endReplaceableGroup();
                    }
                    String a3 = StringResources_androidKt.stringResource(R.string.settings_give_feedback, composer2, 0);
                    ListItemData listItemData2 = new ListItemData(a3, null, Integer.valueOf((int) R.drawable.ic_give_feedback), 2);
                    boolean changed13 = composer2.changedInstance(onSelectionCallback);
                    Object rememberedValue15 = composer2.rememberedValue();
                    if (changed13 || rememberedValue15 == empty) {
                        rememberedValue15 = new CallbackLambda(onSelectionCallback, 10);
                        composer2.updateRememberedValue(rememberedValue15);
                    }
                    // The feedback item is always shown, after the optional rate-us item.
                    ComposeScreens2.TvListItem(listItemData2, null, null, (Function0) rememberedValue15, null, composer2, 0, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Any variant other than 2 or 3 fails here, with its value in the message.
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
