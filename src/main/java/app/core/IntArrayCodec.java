/*
 * Serializes int arrays held in IntArrayBox through the ArraySerializer base. Encoding writes the
 * elements one by one, and decoding fills an IntArrayBuilder that is seeded from an existing box
 * and grows one element at a time.
 */
package app.core;

public final class IntArrayCodec extends ArraySerializer {
    public static final IntArrayCodec DEFAULT = new IntArrayCodec(IntElementSerializer.INSTANCE);

    @Override
    public final int arraySize(Object array) {
        return ((IntArrayBox) array).values.length;
    }

    @Override
    public final void readElement(RouteArguments decoder, int index, Object builder) {
        IntArrayBuilder arrayBuilder = (IntArrayBuilder) builder;
        arrayBuilder.getClass();
        ArrayDescriptor descriptor = this.descriptor;
        descriptor.getClass();
        descriptor.elementDescriptor(index).getClass();
        int element = (Integer) decoder.decodeValue();
        // prepareAppend must run before the write so the buffer has room at position; the
        // post-increment then moves past the new element.
        ArrayBuilderSupport.prepareAppend(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = element;
    }

    @Override
    public final Object toBuilder(Object array) {
        int[] values = ((IntArrayBox) array).values;
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = values;
        // Position starts at the existing length, so appended elements come after the current
        // values.
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new IntArrayBox(new int[0]);
    }

    @Override
    public final void writeContent(NavArgsBuilder encoder, Object array, int size) {
        int[] values = ((IntArrayBox) array).values;
        // Only the first size elements are written; a size above values.length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.elementEncoder(this.descriptor, i).encodeInt(values[i]);
        }
    }

    public IntArrayCodec(EventSink elementSerializer) {
        super(elementSerializer);
    }
}
