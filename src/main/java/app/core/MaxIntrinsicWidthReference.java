/*
 * Adapts IntrinsicSizeSource.maxIntrinsicWidth(int) to a two-argument function: the receiver comes
 * first, an int-valued Number second, and the int result is boxed.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
public final class MaxIntrinsicWidthReference extends FunctionReference implements Function2 {
    public static final MaxIntrinsicWidthReference INSTANCE = new MaxIntrinsicWidthReference(2, 0, IntrinsicSizeSource.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I");

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntrinsicSizeSource intrinsicSizeSource = (IntrinsicSizeSource) obj;
        // Arguments of other types fail with ClassCastException.
        return Integer.valueOf(intrinsicSizeSource.maxIntrinsicWidth(((Number) obj2).intValue()));
    }

    public MaxIntrinsicWidthReference(int arity, int flags, Class owner, String name, String signature) {
        super(arity, flags, owner, name, signature);
    }
}
