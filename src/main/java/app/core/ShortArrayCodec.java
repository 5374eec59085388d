/*
 * Serializer for ShortArrayValue that reads elements into a growable ShortArrayBuilder and writes
 * the stored shorts one index at a time. The shared DEFAULT instance uses ShortValueCodec.instance
 * for its elements.
 */
package app.core;

public final class ShortArrayCodec extends ArraySerializer {
    public static final ShortArrayCodec DEFAULT = new ShortArrayCodec(ShortValueCodec.instance);

    @Override
    public final Object toBuilder(Object obj) {
        // The builder takes the storage array itself as its buffer, with position at its length,
        // so elements read later go after the existing ones.
        short[] shorts = ((ShortArrayValue) obj).storage;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.buffer = shorts;
        builder.position = shorts.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // An empty value wraps a zero-length array, so collectionSize reports 0 for it.
        short[] shorts = new short[0];
        return new ShortArrayValue(shorts);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((ShortArrayValue) obj).storage.length;
    }

    @Override
    public final void readElement(RouteArguments route, int i, Object codec) {
        ShortArrayBuilder builder = (ShortArrayBuilder) codec;
        builder.getClass();
        this.descriptor.elementDescriptor(i).getClass();
        short value = (Short) route.readValue();
        // grow runs before the write so the buffer has room at position. Example: position 3
        // stores the value in s[3] and moves position to 4.
        ArrayBuilder.grow(builder);
        short[] s = builder.buffer;
        int index = builder.position;
        builder.position = index + 1;
        s[index] = value;
    }

    @Override
    public final void writeContent(NavArgsBuilder NavArgsBuilder, Object obj, int i) {
        short[] s = ((ShortArrayValue) obj).storage;
        // Writes the first i elements, each marked at its own descriptor index; i must not exceed
        // the storage length.
        for (int index = 0; index < i; index++) {
            NavArgsBuilder.markStartAt(this.descriptor, index).putShort(s[index]);
        }
    }

    public ShortArrayCodec(ElementCodec elementCodec) {
        super(elementCodec);
    }
}
