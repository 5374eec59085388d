/*
 * Restarts one of two composables with the same captured state and content, chosen by variant: 0
 * calls ComposeLayout.compose and any other value calls BitUtils.compose. Both branches derive
 * their flags from changed with bit 0 set.
 */
package app.core;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchableLambda implements Function2 {
    public final int variant;
    public final TextFieldState state;
    public final ComposableContent content;
    public final int changed;

    /**
     * Argument order is state, content, changed, variant, so new SwitchableLambda(s, c, 4, 1)
     * picks the BitUtils branch with changed 4.
     */
    public SwitchableLambda(TextFieldState textFieldState, ComposableContent content, int i, int i2) {
        this.variant = i2;
        this.state = textFieldState;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeLayout.compose(this.state, this.content, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BitUtils.compose(this.state, this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
