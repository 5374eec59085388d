/*
 * Two-argument function reference to an int minimum, used through the single shared MIN instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
public final class MinFunction extends FunctionReference implements Function2 {
    public static final MinFunction MIN = new MinFunction(2, 1, CursorColumnIndex.class, "min", "min(II)I");

    @Override
    public final Object invoke(Object first, Object second) {
        // Any Number is accepted; each is truncated by intValue before comparing, e.g. 3.9 and 5
        // give 3.
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }

    public MinFunction(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }
}
