/*
 * Composable body that Compose calls with a Composer and a change bitmask. It builds a column
 * inset from the safe drawing area, holding a top bar, the chat input row and, only when the view
 * model's translation flag is true, a translation dialog. The only constructor sets variant 0 and
 * stores the seven captured values, which are reread from the fields on each call. Event handlers
 * are cached in the composer's slot table and are rebuilt only when the chat view model instance
 * changes. That slot table is positional, so the order of remember and group calls must stay the
 * same on every recomposition.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of four composable bodies, chosen by variant, over the values captured at construction.
public final class ComposeLambda3 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The parameters map in order to first through seventh. invoke casts them back to these types,
     * and it also casts marker to ChatViewModel2 and chatState to ChatViewModel, so other
     * implementations would throw ClassCastException.
     */
    public ComposeLambda3(Marker marker, ChatState chatState, List list, ChatActions chatActions, Function0 onRequest, State firstState, State secondState) {
        this.variant = 0;
        this.first = marker;
        this.second = chatState;
        this.third = list;
        this.fourth = chatActions;
        this.fifth = onRequest;
        this.sixth = firstState;
        this.seventh = secondState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long color;
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
        Object fifthValue = this.fifth;
        Object sixthValue = this.sixth;
        Object seventhValue = this.seventh;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Marker marker = (Marker) firstValue;
                ChatState chatUiState = (ChatState) secondValue;
                List scrollState = (List) thirdValue;
                ChatActions chatActions = (ChatActions) fourthValue;
                Function0 activity = (Function0) fifthValue;
                State state = (State) sixthValue;
                State secondState = (State) seventhValue;
                Composer $this$AnimatedVisibility = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                // Bits 0 and 1 of $changed say whether the inputs changed. For example, $changed =
                // 2 gives (2 & 3) == 2, which lets the composer skip the whole body and jump to
                // skipToGroupEnd below. $changed = 0 or 1 forces it to run.
                if ($this$AnimatedVisibility.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // safeDrawingPadding keeps the column's content clear of system bars and
                    // display cutouts.
                    Modifier it = WindowInsetsPadding_androidKt.safeDrawingPadding(companion);
                    MeasurePolicy it2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $this$AnimatedVisibility, 0);
                    int it3 = $this$AnimatedVisibility.getCompoundKeyHash();
                    CompositionLocalMap it4 = $this$AnimatedVisibility.getCurrentCompositionLocalMap();
                    Modifier it5 = ComposedModifierKt.materializeModifier($this$AnimatedVisibility, it);
                    Function0 it6 = ComposeUiNode.Companion.getConstructor();
                    // Node emission has to follow this sequence: start a reusable node, create it
                    // on first insertion or reuse the existing one, set its measure policy,
                    // composition locals, key hash and modifier, and close it with the endNode
                    // call after the dialog branch.
                    $this$AnimatedVisibility.startReusableNode();
                    if ($this$AnimatedVisibility.getInserting()) {
                        $this$AnimatedVisibility.createNode(it6);
                    } else {
                        $this$AnimatedVisibility.useNode();
                    }
                    ComposeCalls.setNode(it2, $this$AnimatedVisibility, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.setNode(it4, $this$AnimatedVisibility, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.setNode(Integer.valueOf(it3), $this$AnimatedVisibility, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.setNode(it5, $this$AnimatedVisibility, ComposeUiNode.Companion.getSetModifier());
                    // The integer keys identify these remembered lambdas in the slot table, so
                    // they must stay stable. The title lambda captures the marker, the chat
                    // actions and the function passed as onRequest, and the action lambda captures
                    // the marker and the first State.
                    ComposableLambda titleBlock = ComposableLambdaKt.rememberComposableLambda(840781168, true, new MainActivityLambdaFn(marker, chatActions, activity, 2), $this$AnimatedVisibility, 54);
                    ComposableLambda actionBlock = ComposableLambdaKt.rememberComposableLambda(-401132903, true, new ComposeLambdaDispatcher(0, marker, state), $this$AnimatedVisibility, 54);
                    ChatComposables.TopBar(titleBlock, actionBlock, $this$AnimatedVisibility, 0);
                    // Casting marker to ChatViewModel2 reads the selected tab index that is passed
                    // to ChatInput.render as its first argument.
                    int it7 = ((ChatViewModel2) marker).selectedTab.getIntValue();
                    boolean it8 = ((Boolean) secondState.getValue()).booleanValue();
                    ChatViewModel chatViewModel = (ChatViewModel) chatUiState;
                    String draft = (String) chatViewModel.inputTextState.getValue();
                    boolean it9 = ((Boolean) chatViewModel.derivedSendState.getValue()).booleanValue();
                    Shape it10 = RoundedCornerShapeKt.RoundedCornerShape(16);
                    boolean it11 = ((Boolean) chatViewModel.derivedSendState.getValue()).booleanValue();
                    // derivedSendState chooses the send color, accent when true and muted when
                    // false. Each branch sits in its own replace group with a distinct key, so
                    // switching branches replaces that group rather than mismatching slots.
                    if (it11) {
                        $this$AnimatedVisibility.startReplaceGroup(1483397871);
                        color = ((ChatColors) $this$AnimatedVisibility.consume(ChatTheme.localColors)).accent;
                        $this$AnimatedVisibility.endReplaceGroup();
                    } else {
                        $this$AnimatedVisibility.startReplaceGroup(1483476239);
                        color = ((ChatColors) $this$AnimatedVisibility.consume(ChatTheme.localColors)).muted;
                        $this$AnimatedVisibility.endReplaceGroup();
                    }
                    String it12 = StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.chat_message_place_holder_text, $this$AnimatedVisibility, 0);
                    Modifier it13 = SizeKt.fillMaxWidth(companion, 1.0f);
                    // Standard remember pattern: the handler is rebuilt when chatViewModel differs
                    // from the previous composition or when the slot is still empty. Otherwise the
                    // cached instance is reused, which keeps the function identity stable for
                    // ChatInput.
                    boolean invalid$iv = $this$AnimatedVisibility.changed(chatViewModel);
                    Object value$iv$iv = $this$AnimatedVisibility.rememberedValue();
                    if (invalid$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                        value$iv$iv = new ChatInputHandler(chatViewModel, 0);
                        $this$AnimatedVisibility.updateRememberedValue(value$iv$iv);
                    }
                    Function1 firstInputHandler = (Function1) value$iv$iv;
                    boolean invalid$iv2 = $this$AnimatedVisibility.changed(chatViewModel);
                    Object value$iv$iv2 = $this$AnimatedVisibility.rememberedValue();
                    if (invalid$iv2 || value$iv$iv2 == Composer.Companion.getEmpty()) {
                        value$iv$iv2 = new ChatInputHandler(chatViewModel, 1);
                        $this$AnimatedVisibility.updateRememberedValue(value$iv$iv2);
                    }
                    Function1 secondInputHandler = (Function1) value$iv$iv2;
                    // These three DefaultValueProvider(16) instances have no key, so each is
                    // created once when first composed and then kept. Each occupies its own slot,
                    // which is why the same construction appears three times.
                    Object it14 = $this$AnimatedVisibility.rememberedValue();
                    if (it14 == Composer.Companion.getEmpty()) {
                        it14 = new DefaultValueProvider(16);
                        $this$AnimatedVisibility.updateRememberedValue(it14);
                    }
                    Function0 focusManager = (Function0) it14;
                    Object it15 = $this$AnimatedVisibility.rememberedValue();
                    if (it15 == Composer.Companion.getEmpty()) {
                        it15 = new DefaultValueProvider(16);
                        $this$AnimatedVisibility.updateRememberedValue(it15);
                    }
                    Function0 it16 = (Function0) it15;
                    Object it17 = $this$AnimatedVisibility.rememberedValue();
                    if (it17 == Composer.Companion.getEmpty()) {
                        it17 = new DefaultValueProvider(16);
                        $this$AnimatedVisibility.updateRememberedValue(it17);
                    }
                    Function0 it18 = (Function0) it17;
                    boolean invalid$iv3 = $this$AnimatedVisibility.changed(chatViewModel);
                    Object value$iv$iv3 = $this$AnimatedVisibility.rememberedValue();
                    if (invalid$iv3 || value$iv$iv3 == Composer.Companion.getEmpty()) {
                        value$iv$iv3 = new ChatActionHandler(chatViewModel, 0);
                        $this$AnimatedVisibility.updateRememberedValue(value$iv$iv3);
                    }
                    Function0 chatAction = (Function0) value$iv$iv3;
                    ChatInput.render(it7, scrollState, firstInputHandler, it8, draft, secondInputHandler, it9, it10, 1, color, it12, focusManager, it16, it18, chatAction, it13, $this$AnimatedVisibility, 0, 0);
                    // When translationState is false, an empty replace group with its own key is
                    // still opened and closed, so both branches leave a group in the slot table at
                    // this position.
                    if (((Boolean) chatViewModel.translationState.getValue()).booleanValue()) {
                        $this$AnimatedVisibility.startReplaceGroup(1484280038);
                        boolean invalid$iv4 = $this$AnimatedVisibility.changed(chatViewModel);
                        Object value$iv$iv4 = $this$AnimatedVisibility.rememberedValue();
                        if (invalid$iv4 || value$iv$iv4 == Composer.Companion.getEmpty()) {
                            // Function reference that calls closeChatTranslationDialog on the chat
                            // view model. Like the handlers above, it is cached until the view
                            // model instance changes.
                            ReceiverDispatchFunction reference = new ReceiverDispatchFunction(0, chatViewModel, ChatState.class, "closeChatTranslationDialog", "closeChatTranslationDialog()V", 0, 0, 12);
                            $this$AnimatedVisibility.updateRememberedValue(reference);
                            value$iv$iv4 = reference;
                        }
                        Function0 exceptionInterceptor$iv = (Function0) value$iv$iv4;
                        String transcript = (String) chatViewModel.languageLabelState.getValue();
                        boolean invalid$iv5 = $this$AnimatedVisibility.changed(chatViewModel);
                        Object value$iv$iv5 = $this$AnimatedVisibility.rememberedValue();
                        if (invalid$iv5 || value$iv$iv5 == Composer.Companion.getEmpty()) {
                            value$iv$iv5 = new ChatActionHandler(chatViewModel, 1);
                            $this$AnimatedVisibility.updateRememberedValue(value$iv$iv5);
                        }
                        Function0 dialogAction = (Function0) value$iv$iv5;
                        Object it19 = $this$AnimatedVisibility.rememberedValue();
                        if (it19 == Composer.Companion.getEmpty()) {
                            it19 = new SwitchFunction2(21);
                            $this$AnimatedVisibility.updateRememberedValue(it19);
                        }
                        Function1 tag$iv = (Function1) it19;
                        // The dialog receives the language label text, the close reference, the
                        // second chat action handler and a key-less remembered SwitchFunction2
                        // callback.
                        TranslationDialog.render(transcript, (Function0) exceptionInterceptor$iv, dialogAction, tag$iv, $this$AnimatedVisibility, 0);
                        $this$AnimatedVisibility.endReplaceGroup();
                    } else {
                        $this$AnimatedVisibility.startReplaceGroup(1484926264);
                        $this$AnimatedVisibility.endReplaceGroup();
                    }
                    $this$AnimatedVisibility.endNode();
                    break;
                } else {
                    // Skipping leaves the previously emitted column and its children unchanged.
                    $this$AnimatedVisibility.skipToGroupEnd();
                    break;
                }
            default:
                // Any variant other than 0 throws IllegalStateException.
                throw new IllegalStateException("ComposeLambda3 variant " + this.variant + " waits in ComposeLambda3Unreached.java");
        }
        return unit;
    }
}
