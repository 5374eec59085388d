/*
 * Serializes single Character values for navigation arguments: accept writes one into a
 * NavArgsBuilder, fetch reads one back from RouteArguments, and both use the shared kotlin.Char
 * primitive descriptor.
 */
package app.core;

public final class CharValueSerializer implements EventSink {
    public static final CharValueSerializer INSTANCE = new CharValueSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);
    }

    @Override
    public final void accept(NavArgsBuilder navArgsBuilder, Object obj) {
        // A value that is not a Character fails the cast with ClassCastException.
        navArgsBuilder.putChar((Character) obj);
    }

    @Override
    public final Object fetch(RouteArguments routeArguments) {
        return (Character) routeArguments.getValue();
    }

    @Override
    public final TypeDescriptor getScope() {
        return descriptor;
    }
}
