/*
 * Singleton serializer for Kotlin Int values. It reads and writes them as plain ints through route
 * arguments and a navigation argument builder, and it is described by a primitive integer
 * descriptor.
 */
package app.core;

public final class IntSerializer implements KSerializerSP {
    public static final PrimitiveDescriptor descriptor;
    public static final IntSerializer INSTANCE = new IntSerializer();

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INTEGER);
    }

    @Override
    public final Object deserialize(RouteArguments route) {
        return (Integer) route.readInt();
    }

    @Override
    public final void serialize(NavArgsBuilder navArgsBuilder, Object obj) {
        navArgsBuilder.putInt(((Number) obj).intValue());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
