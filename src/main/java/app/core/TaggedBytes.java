/*
 * Holds a tag, its own copy of a byte array, and metadata.
 */
package app.core;

import java.util.Arrays;

public final class TaggedBytes {

    public final Object tag;
    public final byte[] data;
    public final BytesMetadata meta;


    public TaggedBytes(Object tag, byte[] data, BytesMetadata meta) {
        this.tag = tag;
        // The copy keeps later writes to the caller's array out of this object; a null array
        // throws here.
        this.data = Arrays.copyOf(data, data.length);
        this.meta = meta;
    }
}
