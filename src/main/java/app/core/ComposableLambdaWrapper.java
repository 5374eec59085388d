package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;

/**
 * Restarts of composables, by kind. Kind 2: ComposeButtons.TvOutlinedButton's. The other kinds, made only by
 * left-out files, stand in ComposableLambdaWrapperUnreached.java.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object first, second, third, fourth;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed, changedTwo;

    public ComposableLambdaWrapper(Function0 onClick, Modifier modifier, Shape colors, boolean enabled, String string, Function3 content, int changed, int changed2, int kind) {
        this.kind = kind;
        this.first = onClick;
        this.modifier = modifier;
        this.third = colors;
        this.flag = enabled;
        this.second = string;
        this.fourth = content;
        this.changed = changed;
        this.changedTwo = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2:
                Function0 function03 = (Function0) this.first;
                Modifier modifier3 = this.modifier;
                Shape buttonColors2 = (Shape) this.third;
                String str = (String) this.second;
                Function3 function2 = (Function3) this.fourth;
                Composer composer4 = (Composer) composer;
                int i4 = this.changed;
                int changed3 = this.changedTwo;
                ((Integer) i).getClass();
                ComposeButtons.TvOutlinedButton(function03, modifier3, buttonColors2, this.flag, str, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), changed3);
                break;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
        return unit;
    }
}
