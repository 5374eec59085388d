/*
 * A Function2 that captures four values, a flags word and a kind selector, so a composable call
 * can be rerun later with the same arguments. Compose calls invoke with the Composer and the
 * changed-flags Integer, and invoke switches on kind. Only kind 4 is handled: it recasts the
 * captured values and calls LifecycleComposeKt.observeWithValue. Any other kind throws
 * IllegalArgumentException.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper3 implements Function2
{
    /**
     * Selects the switch branch in invoke; the constructor takes it as the last argument.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed flags captured from the original call; invoke reuses them instead of the Integer it
     * is given.
     */
    public final int flags;

    public ComposeLambdaWrapper3(final Object first, final Object second, final Object third, final Object fourth, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, Object o2) {
        final int kind = this.kind;
        final int flags = this.flags;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                throw new IllegalArgumentException("ComposeLambdaWrapper3 kind " + kind + " waits in ComposeLambdaWrapper3Unreached.java");
            case 4: {
                final Boolean value = (Boolean)first;
                final Object data = second;
                final LifecycleOwner owner = (LifecycleOwner)third;
                final Function1 triggerRecomposition = (Function1)fourth;
                final Composer composer4 = (Composer)o;
                ((Integer)o2).getClass();
                // Sets bit 0x1 on the captured flags and passes them through updateChangedFlags,
                // so the rerun call receives adjusted flags instead of the Integer passed to
                // invoke.
                LifecycleComposeKt.observeWithValue(value, data, owner, triggerRecomposition, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return unit;
            }
        }
    }
}
