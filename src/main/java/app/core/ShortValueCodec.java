/*
 * Serializes a ShortValue wrapper as a single short. accept marks the start of the shared
 * descriptor and writes the short, and fetch reads the next value and rewraps it.
 */
package app.core;

public final class ShortValueCodec implements EventSink {
    public static final ShortValueCodec instance = new ShortValueCodec();
    public static final InlineDescriptor descriptor = InlineDescriptors.create("o.ok5", ShortCodec.INSTANCE);

    @Override
    public final void accept(final NavArgsBuilder NavArgsBuilder, final Object o) {
        final short shortValue = ((ShortValue) o).value;
        NavArgsBuilder.markStart(ShortValueCodec.descriptor);
        NavArgsBuilder.putShort(shortValue);
    }

    @Override
    public final Object fetch(final RouteArguments RouteArguments) {
        // The next value must be a Short. Unboxing null throws NullPointerException, and any other
        // type throws ClassCastException.
        final short shortValue = (Short) RouteArguments.readNext();
        return new ShortValue(shortValue);
    }

    @Override
    public final TypeDescriptor getScope() {
        return ShortValueCodec.descriptor;
    }
}
