/*
 * Replays one call to R.a with the ten values captured at construction. It acts as a two-argument
 * function whose first argument is the hm0 composer and whose second, an Integer, is only
 * null-checked.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class cj3 implements Function2 {
    public final fj3 R;
    public final boolean S;
    public final boolean T;
    public final v53 U;
    public final w33 V;
    public final q75 W;
    public final mm4 X;
    public final float Y;
    public final float Z;
    public final int a0;
    public final int b0;

    public cj3(fj3 receiver, boolean firstFlag, boolean secondFlag, v53 source, w33 modifier, q75 style,
            mm4 outline, float firstSize, float secondSize, int changed, int defaults) {
        R = receiver;
        S = firstFlag;
        T = secondFlag;
        U = source;
        V = modifier;
        W = style;
        X = outline;
        Y = firstSize;
        Z = secondSize;
        this.a0 = changed;
        this.b0 = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        hm0 composer = (hm0) first;
        ((Integer) second).getClass();
        // Bit 0 is set on a0 before xb7.b maps it. The result and b0 are then passed to R.a
        // unchanged.
        int flags = xb7.b(a0 | 1);
        R.a(S, T, U, V, W, X, Y, Z, composer, flags, b0);
        return Unit.INSTANCE;
    }
}
