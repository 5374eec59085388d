/*
 * Supplies two composable bodies for the session activity, chosen by kind, each run with the
 * scope, Composer and changed flags that Compose passes. Kind 0 is the scaffold content: it builds
 * a table from each route class to the composable that draws it. It hands that table, the back
 * stack and a close callback to ContentSheet.show. The MainRoute entry is another ComposeLambda6
 * of kind 1, which hides the system bars and gathers session, transcription, toolbar and chat
 * state plus cached callbacks into one SessionPanel.show call. owner must be the
 * SessionActivityCompose and extra its SnackbarHostState.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;


import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is one fixed body: kind picks the branch in invoke, and a kind other than 0 or 1
 * throws only when invoked, not when constructed.
 */
public final class ComposeLambda6 implements Function3 {

    /**
     * Passed through unchanged: kind 0 gives it to the kind-1 body and to the SplitRoute lambda,
     * and kind 1 gives it to SessionPanel.show.
     */
    public final boolean flag;
    public final Object owner;
    /**
     * Cast to SnackbarHostState in both kinds; kind 1 hands it to the chat input and send
     * callbacks, and kind 0 to the kind-1 body.
     */
    public final Object extra;
    public final int kind;

    public ComposeLambda6(int kind, Object owner, Object extra, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                SessionActivityCompose sac = (SessionActivityCompose) owner;
                SnackbarHostState param = (SnackbarHostState) extra;
                PaddingValues layoutScope = (PaddingValues) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int i = SessionActivityCompose.ZERO;
                // getClass() only forces a NullPointerException if no padding was passed.
                layoutScope.getClass();
                // Compose convention: bits 0x11 equal to 16 mean no argument changed, so
                // shouldExecute may let the composer skip; otherwise the body runs. Traced:
                // changed = 16 gives 16, may skip; changed = 17 gives 17 and changed = 0 gives 0,
                // both run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SessionActivityViewModel vm = sac.sessionActivityViewModel;
                    // sessionActivityViewModel is assigned after the activity is created. Reading
                    // it while unset throws UninitializedPropertyAccessException from the helper,
                    // so the following throw is never reached.
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    SnapshotStateList backStack = vm.backStack;
                    Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The immersive routes (main, shared screen) draw behind the window's overlay; the others (the chat)
                    // lie in the scaffold's content area, clear of the overlay (its bottom bar).
                    if (!CollectionsKt.listOf(new ProfileChange[]{MainRoute.INSTANCE, SplitRoute.INSTANCE}).contains(CollectionsKt.lastOrNull(backStack))) {
                        // An empty back stack makes lastOrNull return null, which is not in the
                        // list, so it also gets the padding. consumeWindowInsets marks the same
                        // insets as used so nested content does not pad for them a second time.
                        fill = WindowInsetsPaddingKt.consumeWindowInsets(PaddingKt.padding(fill, layoutScope), layoutScope);
                    }
                    SessionActivityViewModel vm2 = sac.sessionActivityViewModel;
                    if (vm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    // The close callback is cached in the composer's slot and rebuilt only when
                    // the view model instance changes or the slot is still empty. rememberedValue
                    // reads slots by position, so the remember steps must run in the same order on
                    // every pass.
                    boolean changedVm = composer.changedInstance((Object) vm2);
                    Object remembered = composer.rememberedValue();
                    if (changedVm || remembered == Composer.Companion.getEmpty()) {
                        // Bound to this view model's removeLast; it becomes the onClose given to
                        // ContentSheet.show.
                        BoundFunctionReference ref = new BoundFunctionReference(0, vm2, SessionActivityViewModel.class, "removeLast", "removeLast()V", 0, 0, 4);
                        composer.updateRememberedValue((Object) ref);
                        remembered = ref;
                    }
                    Function0 onClose = (Function0) (FunctionReference) remembered;
                    // A replaceable group encloses the table's rememberComposableLambda calls and
                    // is closed before ContentSheet.show runs.
                    composer.startReplaceableGroup(1628535928);
                    EntryPointBuilder builder = new EntryPointBuilder();
                    // InitialRoute uses a lambda already built in ComposeUtils, so no
                    // rememberComposableLambda call is made for it.
                    builder.addEntry(Reflection.getOrCreateKotlinClass(InitialRoute.class), ComposeUtils.SECOND_LAMBDA);
                    // Each route class is paired with its content lambda. Every lambda keeps its own
                    // fixed integer in rememberComposableLambda.
                    ComposableLambda lambda1 = ComposableLambdaKt.rememberComposableLambda(1759845294, true, new ComposeContentLambda(sac, 0), composer, 54);
                    builder.addEntry(Reflection.getOrCreateKotlinClass(EntryRoute.class), lambda1);
                    ComposableLambda lambda2 = ComposableLambdaKt.rememberComposableLambda(-827844674, true, new ComposeContentLambda(sac, 1), composer, 54);
                    builder.addEntry(Reflection.getOrCreateKotlinClass(SecondaryRoute.class), lambda2);
                    ComposableLambda lambda3 = ComposableLambdaKt.rememberComposableLambda(-422163066, true, new ComposeContentLambda(sac, 2), composer, 54);
                    builder.addEntry(Reflection.getOrCreateKotlinClass(CommunicationTab.class), lambda3);
                    // The MainRoute route is drawn by this same class as kind 1, sharing owner,
                    // param and flag.
                    ComposableLambda lambda4 = ComposableLambdaKt.rememberComposableLambda(440155715, true, new ComposeLambda6(1, sac, param, flag), composer, 54);
                    builder.addEntry(Reflection.getOrCreateKotlinClass(MainRoute.class), lambda4);
                    // SplitRoute is drawn by a SessionEndDialogLambda, kind 2, which receives only
                    // the activity and flag, not the snackbar host state.
                    ComposableLambda lambda5 = ComposableLambdaKt.rememberComposableLambda(-99125204, true, new SessionEndDialogLambda(2, sac, flag), composer, 54);
                    builder.addEntry(Reflection.getOrCreateKotlinClass(SplitRoute.class), lambda5);
                    ComposableLambda lambda6 = ComposableLambdaKt.rememberComposableLambda(1550845035, true, new ComposeContentLambda(sac, 3), composer, 54);
                    builder.addEntry(Reflection.getOrCreateKotlinClass(DetailRoute.class), lambda6);
                    composer.endReplaceableGroup();
                    // Receives the back stack, the sized and possibly padded modifier, the
                    // removeLast callback and the finished route table.
                    ContentSheet.show(backStack, fill, onClose, builder, composer, 48);
                } else {
                    // Skipping keeps the previous output and leaves every remembered slot of this
                    // body untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SessionActivityCompose sac = (SessionActivityCompose) owner;
                SnackbarHostState param = (SnackbarHostState) extra;
                // Kind 1's scope is the MainRoute entry itself; it is only null-checked and not
                // read.
                MainRoute windowScope = (MainRoute) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int i = SessionActivityCompose.ZERO;
                windowScope.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Window window = sac.getWindow();
                    window.getClass();
                    View decorView = window.getDecorView();
                    // The compat controller picks its implementation for the API level itself.
                    WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(window, decorView);
                    // Hides both status and navigation bars. The 2 passed next is
                    // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so a swipe brings them back briefly.
                    // These window calls repeat on every pass that executes this body.
                    systemBarsController.hide(WindowInsetsCompat.Type.systemBars());
                    systemBarsController.setSystemBarsBehavior(2);
                    // With decor fitting off, the layout extends into the area of the hidden bars
                    // instead of being inset from it.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    SessionActivityViewModel vm = sac.sessionActivityViewModel;
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    // Reading snapshot state in composition subscribes this body. It runs again
                    // when the dialog flag, loading, recording or transcribing value changes.
                    boolean sessionEndDialogVisible = ((Boolean) vm.sessionEndDialogVisible.getValue()).booleanValue();
                    SessionActivityViewModel vm2 = sac.sessionActivityViewModel;
                    if (vm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    // Every callback below follows one pattern: reuse the slot's cached reference
                    // unless its receiver instance changed or the slot is empty. There are
                    // fourteen such caches in consecutive slots, so adding or removing one shifts
                    // every later slot.
                    boolean changedVm = composer.changedInstance((Object) vm2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedVm || rememberedValue == empty) {
                        BoundFunctionReference ref = new BoundFunctionReference(0, vm2, SessionActivityViewModel.class, "showSessionEndDialog", "showSessionEndDialog()V", 0, 0, 5);
                        composer.updateRememberedValue((Object) ref);
                        rememberedValue = ref;
                    }
                    Function0 showSessionEndDialog = (Function0) (FunctionReference) rememberedValue;
                    SessionActivityViewModel vm3 = sac.sessionActivityViewModel;
                    if (vm3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean changedVm2 = composer.changedInstance((Object) vm3);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedVm2 || rememberedValue2 == empty) {
                        BoundFunctionReference ref = new BoundFunctionReference(0, vm3, SessionActivityViewModel.class, "dismissSessionEndDialog", "dismissSessionEndDialog()V", 0, 0, 8);
                        composer.updateRememberedValue((Object) ref);
                        rememberedValue2 = ref;
                    }
                    Function0 dismissSessionEndDialog = (Function0) (FunctionReference) rememberedValue2;
                    SessionActivityViewModel vm4 = sac.sessionActivityViewModel;
                    if (vm4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean changedVm3 = composer.changedInstance((Object) vm4);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedVm3 || rememberedValue3 == empty) {
                        rememberedValue3 = new BoundFunctionReference(0, vm4, SessionActivityViewModel.class, "confirmSessionEndDialog", "confirmSessionEndDialog()V", 0, 0, 9);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 confirmSessionEndDialog = (Function0) (FunctionReference) rememberedValue3;
                    SessionActivityViewModel vm5 = sac.sessionActivityViewModel;
                    if (vm5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean isLoading = ((Boolean) vm5.loading.getValue()).booleanValue();
                    // sessionId, arSessionSupported and isTablet are plain activity fields, read
                    // once per pass; changing them does not by itself cause a new pass.
                    int sessionId = sac.sessionId;
                    boolean arSessionSupported = sac.arSessionSupported;
                    boolean isTablet = sac.isTablet;
                    SessionActivityViewModel vm6 = sac.sessionActivityViewModel;
                    if (vm6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean changedVm4 = composer.changedInstance((Object) vm6);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedVm4 || rememberedValue4 == empty) {
                        rememberedValue4 = new BoundFunctionReference(0, vm6, SessionActivityViewModel.class, "onPresenterRenderingResume", "onPresenterRenderingResume()V", 0, 0, 10);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onPresenterResume = (Function0) (FunctionReference) rememberedValue4;
                    SessionActivityViewModel vm7 = sac.sessionActivityViewModel;
                    if (vm7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean changedVm5 = composer.changedInstance((Object) vm7);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedVm5 || rememberedValue5 == empty) {
                        rememberedValue5 = new BoundFunctionReference(0, vm7, SessionActivityViewModel.class, "onPresenterRenderingPause", "onPresenterRenderingPause()V", 0, 0, 11);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onPresenterPause = (Function0) (FunctionReference) rememberedValue5;
                    // Keyed on the activity rather than a view model, because the CallbackAdapter
                    // is built from the activity.
                    boolean changedSac = composer.changedInstance((Object) sac);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedSac || rememberedValue6 == empty) {
                        rememberedValue6 = new CallbackAdapter(5, sac);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onScroll = (Function1) rememberedValue6;
                    SessionActivityViewModel vm8 = sac.sessionActivityViewModel;
                    if (vm8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean changedVm6 = composer.changedInstance((Object) vm8);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedVm6 || rememberedValue7 == empty) {
                        rememberedValue7 = new BoundFunctionReference(0, vm8, SessionActivityViewModel.class, "leaveSession", "leaveSession()V", 0, 0, 12);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 onLeave = (Function0) (FunctionReference) rememberedValue7;
                    SessionActivityViewModel vm9 = sac.sessionActivityViewModel;
                    if (vm9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    boolean changedVm7 = composer.changedInstance((Object) vm9);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedVm7 || rememberedValue8 == empty) {
                        rememberedValue8 = new BoundFunctionReference(0, vm9, SessionActivityViewModel.class, "showTextRecognitionSendSnackbar", "showTextRecognitionSendSnackbar()V", 0, 0, 13);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 showSnackbarCopy = (Function0) (FunctionReference) rememberedValue8;
                    // Recording and transcription flags come from the window view model, fetched
                    // again through getWindowViewModel for each read.
                    boolean isRecording = ((Boolean) sac.getWindowViewModel().sessionRecording.getValue()).booleanValue();
                    boolean isHd = ((Boolean) sac.getWindowViewModel().transcribing.getValue()).booleanValue();
                    TranscriptionState windowViewModel = sac.getWindowViewModel();
                    boolean changedWv = composer.changedInstance((Object) windowViewModel);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedWv || rememberedValue9 == empty) {
                        rememberedValue9 = new BoundFunctionReference(0, windowViewModel, TranscriptionState.class, "onRecordingIndicatorClick", "onRecordingIndicatorClick()V", 0, 0, 14);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function0 onRecordingClick = (Function0) (FunctionReference) rememberedValue9;
                    TranscriptionState windowViewModel2 = sac.getWindowViewModel();
                    boolean changedWv2 = composer.changedInstance((Object) windowViewModel2);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changedWv2 || rememberedValue10 == empty) {
                        rememberedValue10 = new BoundFunctionReference(0, windowViewModel2, TranscriptionState.class, "onHDIndicatorClick", "onHDIndicatorClick()V", 0, 0, 6);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function0 onHdClick = (Function0) (FunctionReference) rememberedValue10;
                    // Toolbar entries come from the object held by leaveSessionViewModelDelegate,
                    // cast to ToolbarViewModel.
                    List toolbarEntries = ((ToolbarViewModel) sac.leaveSessionViewModelDelegate.getValue()).toolbarItems;
                    boolean showChatPreview = ((Boolean) ((ChatViewModel) sac.getPrimaryViewModel()).isVisible.getValue()).booleanValue();
                    // receiveAsFlow wraps the refreshEvents channel, and a new wrapper is made on
                    // each pass. Each element sent is received by just one collector.
                    Flow scrollToEndEvents = FlowKt.receiveAsFlow(((ChatViewModel) sac.getPrimaryViewModel()).refreshEvents);
                    SnapshotStateList chatInput = ((ChatViewModel) sac.getPrimaryViewModel()).messages;
                    // getPrimaryViewModel returns a ChatState, cast to ChatViewModel for the chat
                    // fields; this cache keys on the uncast instance.
                    ChatState primaryViewModel = sac.getPrimaryViewModel();
                    boolean changedCs = composer.changedInstance((Object) primaryViewModel);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changedCs || rememberedValue11 == empty) {
                        rememberedValue11 = new BoundFunctionReference(0, primaryViewModel, ChatViewModel.class, "dismissChatPreview", "dismissChatPreview()V", 0, 0, 7);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    Function0 dismissChatPreview = (Function0) (FunctionReference) rememberedValue11;
                    LazyListState bannerState = ((ChatViewModel) sac.getPrimaryViewModel()).readGate;
                    int messageCount = ((ChatViewModel) sac.getPrimaryViewModel()).pagingCounter.getIntValue();
                    ChatViewModel primaryViewModel2 = (ChatViewModel) sac.getPrimaryViewModel();
                    boolean changedCs2 = composer.changedInstance((Object) primaryViewModel2);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changedCs2 || rememberedValue12 == empty) {
                        // A lambda rather than a bound reference: it unboxes the two Integer
                        // arguments and forwards them to onTextLayout.
                        rememberedValue12 = (Function2) (visibleHeight, textHeight) -> {
                            primaryViewModel2.onTextLayout(((Integer) visibleHeight).intValue(), ((Integer) textHeight).intValue());
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    Function2 onTextLayout = (Function2) rememberedValue12;
                    boolean changed2 = composer.changedInstance((Object) sac);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed2 || rememberedValue13 == empty) {
                        // The chat input callback here and the send callback below both take the
                        // activity and the snackbar host state. They are rebuilt only when the
                        // activity instance changes.
                        rememberedValue13 = new SwitchLambda(18, sac, param);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    Function1 onChatInputChange = (Function1) rememberedValue13;
                    boolean changed3 = composer.changedInstance((Object) sac);
                    Object rememberedValue14 = composer.rememberedValue();
                    if (changed3 || rememberedValue14 == empty) {
                        rememberedValue14 = new TaskRunner(21, sac, param);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    Function0 sendButtonFocused = (Function0) rememberedValue14;
                    // Everything gathered above goes to SessionPanel.show in one call, with flag
                    // placed right after the toolbar entries.
                    SessionPanel.show(sessionEndDialogVisible, showSessionEndDialog, dismissSessionEndDialog, confirmSessionEndDialog, isLoading, sessionId, arSessionSupported, isTablet, onPresenterResume, onPresenterPause, onScroll, onLeave, showSnackbarCopy, isRecording, isHd, onRecordingClick, onHdClick, toolbarEntries, flag, showChatPreview, scrollToEndEvents, chatInput, dismissChatPreview, bannerState, messageCount, onTextLayout, onChatInputChange, sendButtonFocused, null, composer, 0, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Only kinds 0 and 1 exist; any other value fails here on its first invocation.
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
