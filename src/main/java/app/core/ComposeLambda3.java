package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of four composable bodies, chosen by variant, over the values captured at construction.
public final class ComposeLambda3 implements ContentLambda {
    /**
     * Fixed by the constructor used, 0 to 3. invoke treats any value other than 0, 1 or 2 as the
     * last body.
     */
    public final int variant;
    /**
     * The seven slots are typed per variant. Each constructor must put its values where invoke's
     * casts for that variant expect them, or invoke fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ComposeLambda3(Marker marker, ChatState chatState, List list, ChatActions chatActions, Function0 onRequest, LayoutNode2 firstState, LayoutNode2 secondState) {
        this.variant = 0;
        this.first = marker;
        this.second = chatState;
        this.third = list;
        this.fourth = chatActions;
        this.fifth = onRequest;
        this.sixth = firstState;
        this.seventh = secondState;
    }

    public ComposeLambda3(ErrorState errorState, PageAction firstAction, PageAction secondAction, PageAction thirdAction, PageAction fourthAction, Modifier modifier, Function1 callback, int flags) {
        this.variant = 1;
        this.first = errorState;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.sixth = modifier;
        this.seventh = callback;
    }

    /**
     * Here the slot order differs from the parameter order: items goes in third and text in first,
     * as the variant-2 branch reads them.
     */
    public ComposeLambda3(List items, String text, Function1 onItem, SwipeHandler swipeHandler, Function0 supplier, Function1 callback, Modifier modifier, int flags) {
        this.variant = 2;
        this.third = items;
        this.first = text;
        this.second = onItem;
        this.fourth = swipeHandler;
        this.fifth = supplier;
        this.sixth = callback;
        this.seventh = modifier;
    }

    /**
     * firstAction is kept in fifth, secondAction in third and thirdAction in fourth. The default
     * branch reads them back in that layout, so render receives them in parameter order again.
     */
    public ComposeLambda3(String text, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, PageUiState pageState, int flags) {
        this.variant = 3;
        this.first = text;
        this.second = callback;
        this.fifth = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.sixth = modifier;
        this.seventh = pageState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the variant-0 body assigns this.
        long color;
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object fourthValue = this.fourth;
        Object fifthValue = this.fifth;
        Object sixthValue = this.sixth;
        Object seventhValue = this.seventh;
        // Every branch returns this same unit value.
        Done unit = Done.INSTANCE;
        switch (this.variant) {
            case 0:
                Marker marker = (Marker) firstValue;
                ChatState chatUiState = (ChatState) secondValue;
                List scrollState = (List) thirdValue;
                ChatActions chatActions = (ChatActions) fourthValue;
                Function0 activity = (Function0) fifthValue;
                LayoutNode2 state = (LayoutNode2) sixthValue;
                LayoutNode2 secondState = (LayoutNode2) seventhValue;
                Composer $this$AnimatedVisibility = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                // shouldRender gets bit 0 of $changed and whether the low two bits differ from 2.
                // For example, 2 or 6 gives false and 3 gives true. When shouldRender refuses, the
                // whole body is skipped.
                if ($this$AnimatedVisibility.shouldRender($changed & 1, ($changed & 3) != 2)) {
                    IndexedItemKey itemKey = new IndexedItemKey(22);
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier it = ModifierChain.append(companion, itemKey);
                    ColumnPolicy it2 = ColumnPolicies.create(Arrangements.TOP, Platform.TOP_BIAS, $this$AnimatedVisibility, 0);
                    int it3 = Long.hashCode($this$AnimatedVisibility.keyHash);
                    androidx.compose.runtime.internal.a it4 = $this$AnimatedVisibility.localMap();
                    Modifier it5 = Materializer.materialize($this$AnimatedVisibility, it);
                    UiNode.COMPANION.getClass();
                    ConfigDefaults it6 = NodeSetters.CONSTRUCTOR;
                    // Opens the column node. On first composition (inserting) a new node is built;
                    // otherwise the existing one is reused. endGroup(true) at the end of this
                    // branch closes it.
                    $this$AnimatedVisibility.startNode();
                    if ($this$AnimatedVisibility.inserting) {
                        $this$AnimatedVisibility.createNode(it6);
                    } else {
                        $this$AnimatedVisibility.reuseNode();
                    }
                    // The setters run once the node exists and before any children are emitted, in
                    // this order: policy, locals, hash, init, modifier.
                    LifecycleComposeKt.update(it2, $this$AnimatedVisibility, NodeSetters.SET_POLICY);
                    LifecycleComposeKt.update(it4, $this$AnimatedVisibility, NodeSetters.SET_LOCALS);
                    LifecycleComposeKt.updateHash($this$AnimatedVisibility, it3, NodeSetters.SET_HASH);
                    LifecycleComposeKt.init($this$AnimatedVisibility, NodeSetters.INIT);
                    LifecycleComposeKt.update(it5, $this$AnimatedVisibility, NodeSetters.SET_MODIFIER);
                    ComposableBlock titleBlock = ComposableLambdaKt.rememberComposableLambda(840781168, true, new MainActivityLambdaFn(marker, chatActions, activity, 2), $this$AnimatedVisibility, 54);
                    ComposableBlock actionBlock = ComposableLambdaKt.rememberComposableLambda(-401132903, true, new ComposeLambdaDispatcher(0, marker, state), $this$AnimatedVisibility, 54);
                    BarLayout.render(BarDefaults.STANDARD, null, titleBlock, actionBlock, 0.0f, null, null, $this$AnimatedVisibility, 3462, 242);
                    // marker and chatUiState are cast to their concrete view-model types. Any
                    // other implementation fails at these casts.
                    int it7 = ((ChatViewModel2) marker).history.count();
                    boolean it8 = ((Boolean) secondState.getValue()).booleanValue();
                    ChatViewModel chatViewModel = (ChatViewModel) chatUiState;
                    String draft = (String) chatViewModel.draftText.getValue();
                    boolean it9 = ((Boolean) chatViewModel.listState.getValue()).booleanValue();
                    RoundedShape it10 = RoundedShapes.of(16);
                    boolean it11 = ((Boolean) chatViewModel.isExpanded.getValue()).booleanValue();
                    // Each branch has its own group key, which keeps the two colour reads in
                    // separate slot groups. Each group must close before its branch ends.
                    if (it11) {
                        $this$AnimatedVisibility.startGroup(1483397871);
                        color = ((ChatColors) $this$AnimatedVisibility.read(ChatTheme.LOCAL_COLORS)).accent;
                        $this$AnimatedVisibility.endGroup(false);
                    } else {
                        $this$AnimatedVisibility.startGroup(1483476239);
                        color = ((ChatColors) $this$AnimatedVisibility.read(ChatTheme.LOCAL_COLORS)).muted;
                        $this$AnimatedVisibility.endGroup(false);
                    }
                    String it12 = TextResources.get(com.ixnevan.pilot.R.string.chat_message_place_holder_text, $this$AnimatedVisibility);
                    Modifier it13 = ModifierChain.append(ModifierChain.prepare(companion), new IndexedItemKey(21));
                    // Remembered values are read back in slot order, so these remember blocks must
                    // keep the same order and count on every pass. A handler is rebuilt when
                    // chatViewModel changed or when the slot still holds the xValues sentinel.
                    boolean invalid$iv = $this$AnimatedVisibility.changed(chatViewModel);
                    Object value$iv$iv = $this$AnimatedVisibility.remembered();
                    if (invalid$iv || value$iv$iv == AnimatedContentMeasurePolicy2.xValues) {
                        value$iv$iv = new ChatInputHandler(chatViewModel, 0);
                        $this$AnimatedVisibility.remember(value$iv$iv);
                    }
                    Function1 firstInputHandler = (Function1) value$iv$iv;
                    boolean invalid$iv2 = $this$AnimatedVisibility.changed(chatViewModel);
                    Object value$iv$iv2 = $this$AnimatedVisibility.remembered();
                    if (invalid$iv2 || value$iv$iv2 == AnimatedContentMeasurePolicy2.xValues) {
                        value$iv$iv2 = new ChatInputHandler(chatViewModel, 1);
                        $this$AnimatedVisibility.remember(value$iv$iv2);
                    }
                    Function1 secondInputHandler = (Function1) value$iv$iv2;
                    // These three providers depend on nothing. They are created only while their
                    // slot is empty and are kept across recompositions.
                    Object it14 = $this$AnimatedVisibility.remembered();
                    if (it14 == AnimatedContentMeasurePolicy2.xValues) {
                        it14 = new DefaultValueProvider(16);
                        $this$AnimatedVisibility.remember(it14);
                    }
                    Function0 focusManager = (Function0) it14;
                    Object it15 = $this$AnimatedVisibility.remembered();
                    if (it15 == AnimatedContentMeasurePolicy2.xValues) {
                        it15 = new DefaultValueProvider(16);
                        $this$AnimatedVisibility.remember(it15);
                    }
                    Function0 it16 = (Function0) it15;
                    Object it17 = $this$AnimatedVisibility.remembered();
                    if (it17 == AnimatedContentMeasurePolicy2.xValues) {
                        it17 = new DefaultValueProvider(16);
                        $this$AnimatedVisibility.remember(it17);
                    }
                    Function0 it18 = (Function0) it17;
                    boolean invalid$iv3 = $this$AnimatedVisibility.changed(chatViewModel);
                    Object value$iv$iv3 = $this$AnimatedVisibility.remembered();
                    if (invalid$iv3 || value$iv$iv3 == AnimatedContentMeasurePolicy2.xValues) {
                        value$iv$iv3 = new ChatActionHandler(chatViewModel, 0);
                        $this$AnimatedVisibility.remember(value$iv$iv3);
                    }
                    Function0 chatAction = (Function0) value$iv$iv3;
                    ChatInput.render(it7, scrollState, firstInputHandler, it8, draft, secondInputHandler, it9, it10, 1, color, it12, focusManager, it16, it18, chatAction, it13, $this$AnimatedVisibility, 100663296);
                    // Both branches open a group so the slot layout stays balanced; the else
                    // branch's group stays empty.
                    if (((Boolean) chatViewModel.isLoading.getValue()).booleanValue()) {
                        $this$AnimatedVisibility.startGroup(1484280038);
                        boolean invalid$iv4 = $this$AnimatedVisibility.changed(chatViewModel);
                        Object value$iv$iv4 = $this$AnimatedVisibility.remembered();
                        if (invalid$iv4 || value$iv$iv4 == AnimatedContentMeasurePolicy2.xValues) {
                            // A bound reference to closeChatTranslationDialog on chatViewModel,
                            // remembered like the handlers above.
                            ReceiverDispatchFunction reference = new ReceiverDispatchFunction(0, chatViewModel, ChatState.class, "closeChatTranslationDialog", "closeChatTranslationDialog()V", 0, 0, 12);
                            $this$AnimatedVisibility.remember(reference);
                            value$iv$iv4 = reference;
                        }
                        FunctionHandle exceptionInterceptor$iv = (FunctionHandle) value$iv$iv4;
                        String transcript = (String) chatViewModel.transcriptText.getValue();
                        boolean invalid$iv5 = $this$AnimatedVisibility.changed(chatViewModel);
                        Object value$iv$iv5 = $this$AnimatedVisibility.remembered();
                        if (invalid$iv5 || value$iv$iv5 == AnimatedContentMeasurePolicy2.xValues) {
                            value$iv$iv5 = new ChatActionHandler(chatViewModel, 1);
                            $this$AnimatedVisibility.remember(value$iv$iv5);
                        }
                        Function0 dialogAction = (Function0) value$iv$iv5;
                        Object it19 = $this$AnimatedVisibility.remembered();
                        if (it19 == AnimatedContentMeasurePolicy2.xValues) {
                            it19 = new SwitchFunction2(21);
                            $this$AnimatedVisibility.remember(it19);
                        }
                        Function1 tag$iv = (Function1) it19;
                        TranslationDialog.render(384, transcript, (Function0) exceptionInterceptor$iv, dialogAction, tag$iv, $this$AnimatedVisibility, null);
                        $this$AnimatedVisibility.endGroup(false);
                    } else {
                        $this$AnimatedVisibility.startGroup(1484926264);
                        $this$AnimatedVisibility.endGroup(false);
                    }
                    // Closes the node opened by startNode.
                    $this$AnimatedVisibility.endGroup(true);
                    break;
                } else {
                    // Nothing was emitted, so the composer skips past this content.
                    $this$AnimatedVisibility.skip();
                    break;
                }
            case 1:
                ErrorState errorState = (ErrorState) firstValue;
                PageAction firstAction = (PageAction) secondValue;
                PageAction secondAction = (PageAction) thirdValue;
                PageAction thirdAction = (PageAction) fourthValue;
                PageAction fourthAction = (PageAction) fifthValue;
                Modifier modifier2 = (Modifier) sixthValue;
                Function1 callback = (Function1) seventhValue;
                Composer $this$GroovyErrorPage = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed above, so it must be an Integer, but it is not forwarded.
                // The content always gets changedFlags(1).
                ErrorPage.render(errorState, firstAction, secondAction, thirdAction, fourthAction, modifier2, callback, $this$GroovyErrorPage, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                List groovyState = (List) thirdValue;
                String source = (String) firstValue;
                Function1 mode = (Function1) secondValue;
                SwipeHandler onSwipe = (SwipeHandler) fourthValue;
                Function0 sessionIdProvider = (Function0) fifthValue;
                Function1 it20 = (Function1) sixthValue;
                Modifier it21 = (Modifier) seventhValue;
                Composer $this$$fun_Content = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InteropKt.Content(groovyState, source, mode, onSwipe, sessionIdProvider, it20, it21, $this$$fun_Content, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Handles variant 3 and any other value.
            default:
                String productId = (String) firstValue;
                Function1 mode2 = (Function1) secondValue;
                Function0 section = (Function0) fifthValue;
                Function0 onSectionClicked = (Function0) thirdValue;
                Function0 onSectionReset = (Function0) fourthValue;
                Modifier state2 = (Modifier) sixthValue;
                PageUiState pageState = (PageUiState) seventhValue;
                Composer $this$ProductDetailsSection = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductDetails.render(productId, mode2, section, onSectionClicked, onSectionReset, state2, pageState, $this$ProductDetailsSection, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
