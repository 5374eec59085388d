/*
 * Presents a window of a shared byte array as a ByteString, using an offset and a length checked
 * once at construction. Index i of the slice reads bytes[offset + i]; byteAt checks bounds and
 * byteAtUnchecked does not. size reports only the window length.
 */
package app.core;

public final class ByteStringSlice extends ByteString {
    public final int offset;
    public final int length;

    public ByteStringSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Validates offset..offset+length against the array before the fields are set, so a slice
        // never points outside bytes.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int i = this.length;
        // One sign test covers both failure cases. With length 4, index 4 gives (4-5)|4 = -1,
        // which is negative and throws "Index > length"; index 3 gives 0|3 = 3 and passes. A
        // negative index makes the OR negative by itself.
        if ((i - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(EncoderBuilder.concat(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(Strings.formatRange(index, i, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte byteAtUnchecked(int index) {
        // No bounds check; callers must already know 0 <= index < length.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
