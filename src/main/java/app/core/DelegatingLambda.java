/*
 * Two-argument Compose function that forwards to one of two composables, picked by the kind given
 * at construction, passing the stored target and value plus the Composer it receives.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

public final class DelegatingLambda implements Function2 {
    public final Object target;
    public final Object value;
    /**
     * The caller's change flags; invoke sets the lowest bit with key | 1 before passing them
     * through updateChangedFlags, on every call.
     */
    public final int key;
    public final int kind;

    /**
     * Callers must pair kind with matching types: kind 4 needs a PagerState target and a Modifier
     * value, kind 10 a String and a Function0, or invoke fails with ClassCastException.
     */
    public DelegatingLambda(Object target, Object arg, int key, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = arg;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 4:
                PagerState introViewModelState = (PagerState) this.target;
                Modifier modifier2 = (Modifier) this.value;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                IntroScreenKt.PageIndicators(introViewModelState, modifier2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            case 10:
                String str = (String) this.target;
                Function0 function03 = (Function0) this.value;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsComponents.showPermissionMissing(str, function03, composer11, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
                break;
            // The other kinds wait in DelegatingLambdaUnreached.java.
            default:
                // Any kind other than 4 or 10 throws, naming the kind in the message.
                throw new IllegalArgumentException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
