/*
 * Kotlin function reference to Object.toString, shared through INSTANCE; invoke calls toString on
 * its argument, so a null argument throws NullPointerException.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction(1, 0, Object.class, "toString",
            "toString()Ljava/lang/String;");

    @Override
    public final Object invoke(Object value) {
        return value.toString();
    }

    public ToStringFunction(int arity, int flags, Class owner, String name, String signature) {
        // flags moves from second to last place for the superclass constructor.
        super(arity, owner, name, signature, flags);
    }
}
