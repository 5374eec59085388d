/*
 * A restart lambda that calls one of two composables again with the arguments it captured, chosen
 * by kind. Each constructor fixes kind and spreads its arguments over the generic fields. invoke
 * casts the fields back before calling ComposeScreens.ArrayPanel for kind 4 or
 * SnackbarKt.SnackbarLayout for kind 6.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda4 implements Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg5;
    public final Object arg4;
    public final Object arg3;
    /**
     * Holds the changed flags of the original call, reused on every later call.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * Kind 6 layout: action in arg1, inputs in arg2, colors in arg3, route in arg4, modifier in
     * arg5.
     */
    public ComposeLambda4(ContinuationState2 inputs, SnackbarColors statuses, SnackbarAction route, Function0 function1, Modifier modifier, int changed) {
        this.kind = 6;
        this.arg2 = inputs;
        this.arg3 = statuses;
        this.arg4 = route;
        this.arg1 = function1;
        this.arg5 = modifier;
        this.changedFlags = changed;
    }

    /**
     * Kind 4 uses a different layout: the Number array in arg1, the String array in arg2, the
     * callback in arg3, the string in arg4, the modifier in arg5. invoke must read each kind with
     * its own mapping.
     */
    public ComposeLambda4(Number[] bytes, String[] numbers, String str, Function1 function1, Modifier modifier, int changed) {
        this.kind = 4;
        this.arg1 = bytes;
        this.arg2 = numbers;
        this.arg4 = str;
        this.arg3 = function1;
        this.arg5 = modifier;
        this.changedFlags = changed;
    }

    /**
     * The changed argument passed in is ignored; the stored flags are used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue;
        int secondaryCheckFlags;
        switch (this.kind) {
            default:
                // These constructors set only kinds 4 and 6, so this branch is never reached
                // through them.
                throw new IllegalArgumentException("ComposeLambda4 kind " + this.kind + " waits in ComposeLambda4Unreached.java");
            case 4:
                Number[] initialIntsKey = (Number[]) this.arg1;
                String[] centerFillType = (String[]) this.arg2;
                String offsetScale = (String) this.arg4;
                Function1 initialOffset = (Function1) this.arg3;
                Modifier closureProvider = (Modifier) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                // OR-ing in bit 0 forces the call to run. This is the bit that callers in this
                // code pass to shouldExecute.
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                ComposeScreens.ArrayPanel(initialIntsKey, centerFillType, offsetScale, initialOffset, closureProvider, composerValue, secondaryCheckFlags);
                break;
            case 6:
                ContinuationState2 statusInputs = (ContinuationState2) this.arg2;
                SnackbarColors statusState = (SnackbarColors) this.arg3;
                SnackbarAction combine = (SnackbarAction) this.arg4;
                Function0 action = (Function0) this.arg1;
                Modifier dimension = (Modifier) this.arg5;
                composerValue = (Composer) composer;
                ((Integer) changed).intValue();
                secondaryCheckFlags = (RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                SnackbarKt.SnackbarLayout(statusInputs, statusState, combine, action, dimension, composerValue, secondaryCheckFlags);
                break;
        }
        // Both branches yield Unit.
        return Unit.INSTANCE;
    }
}
