/*
 * Runs one of several two-argument actions, chosen by the kind given at construction, with target
 * as the captured object. Five of the seven handled kinds take a Composer and a changed-flags int
 * and emit UI: an after-sales form surface, a file browser column, a translation language label, a
 * compatibility dismiss button and intro text for a pager. Kind 13 applies a checkbox toggle to a
 * legal-agreement state flow. Kind 20 accepts a wake-up call, sets up instant-support view models
 * for a session code and starts the pending incoming-call service. Any other kind throws
 * IllegalArgumentException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.AfterSalesActivity;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Notification;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilot.service.PendingIncomingCallService;
import com.ixnevan.pilotoutofsessionlib.swig.application.TVApplicationAndroidPilotWrapper;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Two-argument function whose behaviour is selected by kind; target holds the captured value.
public final class LambdaDispatcher implements Function2 {
    /**
     * Set once by the constructor and never changed; invoke switches on it, and a value with no
     * case makes every call throw IllegalArgumentException.
     */
    public final int kind;

    @Override
    public final Object invoke(Object a1, Object a2) {
        // Every branch casts target, a1 and a2 to the types that kind expects, so a mismatched
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0: {
                AfterSalesActivity target = (AfterSalesActivity) this.target;
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                // The first argument is false only when the low two bits of changed equal 2 (for
                // example changed = 6 gives false); bit 0 of changed goes in as is.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The composer returns remembered slots in call order, so this read and the
                    // one below for the initializer must keep their order; swapping them would
                    // give each the other's stored object on a later pass and the casts would
                    // fail.
                    Object current = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The state is created once, when the read value is Composer.Companion.getEmpty().
                    // Later passes reuse the object already returned by composer.rememberedValue().
                    if (current == empty) {
                        current = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(current);
                    }
                    MutableState attachmentSheetVisible = (MutableState) current;
                    // Formats the attachment-limit string with 10 as its only argument, so the
                    // shown text carries that number.
                    String attachmentLimitMessage = StringResources_androidKt.stringResource(R.string.after_sales_attachment_limit, new Object[]{10}, composer, 0);
                    Object[] saveableInputs = new Object[0];
                    Object initializer = composer.rememberedValue();
                    if (initializer == empty) {
                        initializer = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(initializer);
                    }
                    // The initializer is cached the same way as the visibility state above, so
                    // rememberSaveable receives the same Function0 on each pass.
                    MutableState savedState = (MutableState) RememberSaveableKt.<Object>rememberSaveable(saveableInputs, (Saver<Object, ? extends Object>) null, (String) null, (Function0<Object>) initializer, composer, 0, 6);
                    // The activity, the message, the saved state and the plain visibility state
                    // all go to ProviderLambda; the fixed key lets the composer keep one lambda
                    // across passes while updating what it captures.
                    TicketForm.Surface(ComposableLambdaKt.rememberComposableLambda(-1184014608, true, new ProviderLambda(target, attachmentLimitMessage, savedState, attachmentSheetVisible), composer, 54), composer, 0);
                } else {
                    // Taken when the changed flags allow skipping; the output from the previous
                    // pass stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatActions target3 = (ChatActions) this.target;
                Composer composer = (Composer) a1;
                int changed2 = (Integer) a2;
                if (composer.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Although the variable is named for a row, this is a column policy: children
                    // are stacked from the top and aligned to the start edge.
                    MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts and written into it by the setters after createNode or useNode.
                    int identityHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentComposable = composer.getCurrentCompositionLocalMap();
                    Modifier materializedFileBrowserModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 setDefaults = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that the final composer.endNode() closes; every group opened
                    // in between must be closed first.
                    composer.startReusableNode();
                    // Exactly one of composer.createNode(setDefaults) or composer.useNode() runs before the
                    // property setters below.
                    if (composer.getInserting()) {
                        composer.createNode(setDefaults);
                    } else {
                        composer.useNode();
                    }
                    // Each setter call pairs a value with the matching ComposeUiNode setter,
                    // applying measure policy, locals, key hash and modifier in that order.
                    ComposeCalls.setNode(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.setNode(currentComposable, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.setNode(Integer.valueOf(identityHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.setNode(materializedFileBrowserModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // Both branches pass a different key to composer.startReplaceGroup and end with
                    // composer.endReplaceGroup(), so each path makes the same pairing calls before the
                    // closing composer.endNode().
                    if (target3 == null) {
                        // A null target leaves the column with no children.
                        composer.startReplaceGroup(-115822201);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-115822200);
                        // A non-null target3 must also be a FileDownloadController, or this cast
                        // throws ClassCastException.
                        FileDownloadController fileBrowserData = (FileDownloadController) target3;
                        File rootDir = fileBrowserData.rootFile;
                        File currentDirectory = (File) fileBrowserData.currentFileState.getValue();
                        // A new navigate-up callback is built only on the first pass or when
                        // target3 is a different instance, so the header otherwise gets the same
                        // Function0 each time.
                        boolean invalid2 = composer.changedInstance(target3);
                        Object current3 = composer.rememberedValue();
                        if (invalid2 || current3 == Composer.Companion.getEmpty()) {
                            // Wraps a call to navigateUp on target3; the name and signature
                            // strings describe that method.
                            current3 = new ReceiverDispatchFunction(0, target3, ChatActions.class, "navigateUp", "navigateUp()V", 0, 0, 13);
                            composer.updateRememberedValue(current3);
                        }
                        // Passes the root folder, the folder currently held in currentFileState
                        // and the cached navigate-up callback.
                        FileBrowserViews.showFolderHeader(rootDir, currentDirectory, (Function0) current3, null, composer, 6);
                        // The list reads actionQueue, and the empty-state title and description
                        // are resolved here in the current composition.
                        FileBrowserViews.showFileList(fileBrowserData.actionQueue, StringResources_androidKt.stringResource(R.string.empty_files_title, composer, 0), StringResources_androidKt.stringResource(R.string.empty_files_description, composer, 0), null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CompatibilityViewModel viewModel2 = (CompatibilityViewModel) this.target;
                Composer composer = (Composer) a1;
                int changed4 = (Integer) a2;
                if (composer.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Same caching rule as the navigate-up callback: a fresh
                    // CompatibilityDismissAction is built only when viewModel2 changes or nothing
                    // is stored yet.
                    boolean invalid3 = composer.changedInstance(viewModel2);
                    Object current4 = composer.rememberedValue();
                    if (invalid3 || current4 == Composer.Companion.getEmpty()) {
                        current4 = new CompatibilityDismissAction(viewModel2);
                        composer.updateRememberedValue(current4);
                    }
                    // Hands the cached action and the resolved dismiss label to
                    // ArDialogCalls.textButton.
                    ArDialogCalls.textButton((Function0) current4, StringResources_androidKt.stringResource(R.string.compatibility_mode_dialog_dismiss_button, composer, 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ChatState target4 = (ChatState) this.target;
                Composer composer = (Composer) a1;
                int changed3 = (Integer) a2;
                if (composer.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // target4 must be a ChatViewModel at runtime, since both state holders read
                    // below belong to that type.
                    ChatViewModel chatViewModel = (ChatViewModel) target4;
                    // Reading these states through getValue during composition means a change to
                    // isTranslationAllowed or languageLabelState schedules this group to
                    // recompose.
                    if (((Boolean) chatViewModel.isTranslationAllowed.getValue()).booleanValue()) {
                        // The two different group keys keep the label and empty forms apart, so
                        // toggling translation replaces one group with the other instead of
                        // reusing its slots.
                        composer.startReplaceGroup(-509131153);
                        ChatTextKt.ChatText((String) chatViewModel.languageLabelState.getValue(), null, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-509028326);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PagerState state = (PagerState) this.target;
                Composer composer = (Composer) a1;
                // Ignores a2 and passes flags derived from the constant 7 instead of the caller's
                // flags.
                IntroScreenKt.IntroText(state, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 13: {
                ScreenRoute route = (ScreenRoute) this.target;
                TransferEvent action = (TransferEvent) a1;
                boolean isChecked = (Boolean) a2;
                // Each branch changes one boolean of LegalAgreementState to isChecked and keeps
                // every other field from the current state.
                if (action.equals(AcceptCheckedState.INSTANCE)) {
                    MutableStateFlow slot = route.stateFlow;
                    // Lock-free update: read the value, build a copy and publish it only if no
                    // other writer replaced the value in between; a failed compareAndSet loops and
                    // rebuilds from the newer value.
                    while (true) {
                        Object currentState = slot.getValue();
                        LegalAgreementState currentData = (LegalAgreementState) currentState;
                        // In the copy$default mask a set bit keeps that field from currentData; 30
                        // is binary 11110, so only the first field takes isChecked and the false
                        // arguments are ignored.
                        if (slot.compareAndSet(currentState, LegalAgreementState.copy$default(currentData, isChecked, false, false, false, null, 30))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (action.equals(CollectionCheckedState.INSTANCE)) {
                    MutableStateFlow slot2 = route.stateFlow;
                    while (true) {
                        Object currentState = slot2.getValue();
                        LegalAgreementState currentData2 = (LegalAgreementState) currentState;
                        // 29 is binary 11101, which leaves only the second field to take
                        // isChecked.
                        LegalAgreementState currentData = LegalAgreementState.copy$default(currentData2, false, isChecked, false, false, null, 29);
                        if (slot2.compareAndSet(currentState, currentData)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (action.equals(TransferCheckedState.INSTANCE)) {
                    MutableStateFlow slot3 = route.stateFlow;
                    while (true) {
                        Object currentState = slot3.getValue();
                        LegalAgreementState currentData3 = (LegalAgreementState) currentState;
                        // 27 is binary 11011, so only the third field changes.
                        LegalAgreementState currentData = LegalAgreementState.copy$default(currentData3, false, false, isChecked, false, null, 27);
                        if (slot3.compareAndSet(currentState, currentData)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (action.equals(MarketingCheckedState.INSTANCE)) {
                    MutableStateFlow slot4 = route.stateFlow;
                    while (true) {
                        Object currentState = slot4.getValue();
                        LegalAgreementState currentData4 = (LegalAgreementState) currentState;
                        // 23 is binary 10111, so only the fourth field changes and the fifth is
                        // kept as well.
                        LegalAgreementState currentData = LegalAgreementState.copy$default(currentData4, false, false, false, isChecked, null, 23);
                        if (slot4.compareAndSet(currentState, currentData)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // An action outside the four listed ones matches no branch.
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 20: {
                PilotApplication instance = (PilotApplication) this.target;
                String wakeUpId = (String) a1;
                String sessionCode = (String) a2;
                PilotApplication current = PilotApplication.instance;
                // A null or empty wakeUpId skips accepting the call; otherwise it must be a
                // decimal long, or Long.parseLong throws NumberFormatException.
                if (wakeUpId != null && wakeUpId.length() != 0) {
                    TVApplicationAndroidPilotWrapper tVApplicationAndroidWrapper = instance.nativeApplication;
                    // nativeApplication is a late-initialized property; reaching this before it is
                    // set throws UninitializedPropertyAccessException.
                    if (tVApplicationAndroidWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeApplication");
                        throw null;
                    }
                    tVApplicationAndroidWrapper.AcceptWakeUpCall(Long.parseLong(wakeUpId));
                }
                ((InstantSupportSessionController) instance.factoryProvider.getValue()).releaseResources();
                if (sessionCode != null && sessionCode.length() != 0) {
                    InstantSupportSessionController mViewModelFactory = (InstantSupportSessionController) instance.factoryProvider.getValue();
                    mViewModelFactory.releaseResources();
                    // A zero pointer yields no view model; any other value is wrapped in an
                    // IInstantSupportViewModel marked as owning that native object.
                    long pointer = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
                    IInstantSupportViewModel instantSupportViewModel;
                    if (pointer == 0L) {
                        instantSupportViewModel = null;
                    } else {
                        instantSupportViewModel = new IInstantSupportViewModel();
                        instantSupportViewModel.ownsNative = true;
                        instantSupportViewModel.nativePtr = pointer;
                    }
                    // The code is set, the service session started and the controller's error
                    // callback registered before the view model is stored on the controller.
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(instantSupportViewModel.nativePtr, instantSupportViewModel, sessionCode);
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(instantSupportViewModel.nativePtr, instantSupportViewModel);
                    InstantSupportErrorCodeSignalCallback instantSupportErrorCodeSignalCallback = (InstantSupportErrorCodeSignalCallback) mViewModelFactory.errorCodeCallback.getValue();
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusError(instantSupportViewModel.nativePtr, instantSupportViewModel, InstantSupportErrorCodeSignalCallback.getCPtr(instantSupportErrorCodeSignalCallback), instantSupportErrorCodeSignalCallback);
                    mViewModelFactory.instantSupportViewModel = instantSupportViewModel;
                    // A session-status view model is created, registered for session end with the
                    // controller's disconnect callback, and then kept on the controller.
                    ISessionStatusViewModel sessionStatusViewModel = core.SessionViewModels.createSessionStatusViewModel();
                    VoidSignalCallback voidSignalCallback = (VoidSignalCallback) mViewModelFactory.disconnectCallback.getValue();
                    ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(sessionStatusViewModel.nativePtr, sessionStatusViewModel, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
                    mViewModelFactory.sessionStatusViewModel = sessionStatusViewModel;
                }
                NetworkController2 networkController = instance.sessionProvider;
                // Like nativeApplication, sessionProvider must be initialized before this kind
                // runs.
                if (networkController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("networkController");
                    throw null;
                }
                // The network service and the incoming-call service are started only while the
                // controller reports that it has not started.
                if (!networkController.started) {
                    networkController.startService();
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(instance, "TV_SESSION_MESSAGE_NOTIFICATION_CHANNEL");
                    // Priority -2 is NotificationCompat.PRIORITY_MIN; the notification is only
                    // built here and passed to the service through the intent extra.
                    builder.setPriority(-2);
                    builder.setSmallIcon(R.drawable.tv_notification_icon);
                    builder.setContentTitle(instance.getString(R.string.incoming_call_notification_title));
                    builder.setCategory("call");
                    Notification build = builder.build();
                    Intent intent = new Intent(instance, PendingIncomingCallService.class);
                    intent.putExtra("INCOMING_CALL_EXTRA", build);
                    Function1 timeoutCallback = PendingIncomingCallService.timeoutCallback;
                    TimeoutCallbackImpl appWrapper2 = new TimeoutCallbackImpl(instance, 0);
                    // The static running flag blocks a second foreground start, and the timeout
                    // callback is replaced only together with a start, so a running service keeps
                    // its current callback.
                    if (!PendingIncomingCallService.running) {
                        Platform.logInfo("PendingIncomingCallService", "startService");
                        PendingIncomingCallService.timeoutCallback = appWrapper2;
                        // Android expects a service started this way to call startForeground soon
                        // after it starts.
                        instance.startForegroundService(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            // The other kinds' cases wait in LambdaDispatcherUnreached.java and LambdaDispatcherLibraryCopy.java.
            default:
                // The message carries the unhandled value, for example "kind 3".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Each kind casts this to its own type; it may be null, which kind 4 checks for.
     */
    public final Object target;


    // The first int is not used; only the second selects the behaviour.
    public LambdaDispatcher(int i,int param, Object target) {
        this.kind = param;
        this.target = target;
    }
    /**
     * Stores kind and target as given; nothing here checks that target's type matches what that
     * kind casts it to.
     */
    public LambdaDispatcher(int param, Object target) {
        this.kind = param;
        this.target = target;
    }
}
