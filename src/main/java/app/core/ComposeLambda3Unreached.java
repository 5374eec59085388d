// Variants 1 to 3 of the merged ComposeLambda3 that nothing in the build makes: variant 2 is made only by the
// left-out InteropKt, variants 1 and 3 by nothing in the tree; only variant 0 (ChatScreenKt) stays in ComposeLambda3.
// Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

class ComposeLambda3Unreached {
    public int variant;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    public ComposeLambda3Unreached(ErrorState errorState, PageAction firstAction, PageAction secondAction, PageAction thirdAction, PageAction fourthAction, Modifier modifier, Function1 callback, int flags) {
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
    public ComposeLambda3Unreached(List items, String text, Function1 onItem, SwipeHandler swipeHandler, Function0 supplier, Function1 callback, Modifier modifier, int flags) {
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
    public ComposeLambda3Unreached(String text, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, PageUiState pageState, int flags) {
        this.variant = 3;
        this.first = text;
        this.second = callback;
        this.fifth = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.sixth = modifier;
        this.seventh = pageState;
    }

    Object unreached(Object composerArg, Object changedArg, Object firstValue, Object secondValue, Object thirdValue,
            Object fourthValue, Object fifthValue, Object sixthValue, Object seventhValue, Done unit) {
        switch (this.variant) {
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
