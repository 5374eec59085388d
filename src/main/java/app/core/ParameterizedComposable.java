/*
 * Restart function for two composables, chosen by kind. Kind 0 draws a styled button from amount,
 * a click handler and composable content. Kind 1 draws padded text from a string, amount and
 * modifier. The content and modifier fields are typed Object so both layouts can share them, and
 * invoke casts them back for the matching kind.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ParameterizedComposable implements Function2 {

    public final int kind;
    public final Object content;
    public final float amount;
    public final Object modifier;
    public final int changedFlags;

    public ParameterizedComposable(String text, float amount, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.content = text;
        this.amount = amount;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ParameterizedComposable(float amount, Function0 onClick, ComposableLambdaImpl composableLambda, int changedFlags) {
        this.kind = 0;
        this.amount = amount;
        this.content = onClick;
        this.modifier = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second constructor sets kind 0; any other kind takes the text branch.
        int i = this.kind;
        switch (i) {
            case 0:
                Function0 onClick = (Function0) this.content;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.modifier;
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set and are normalized through
                // updateChangedFlags before the call, the same as in the text branch.
                ComposableWidgetsKt.showStyledButton(this.amount, onClick, composableLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                String text = (String) this.content;
                Modifier modifier2 = (Modifier) this.modifier;
                ((Integer) obj2).intValue();
                ComposeLayouts.drawPaddedText(text, this.amount, modifier2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
