/*
 * Provides a Firebase ObjectEncoder singleton. At class load, the static block builds field
 * descriptors named "source" and "errorCode" with tags 1 and 2 through EncoderBuilder. encode
 * never returns normally: null leads to a thrown null, and any other value to ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SourceErrorEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance; the static block runs once when the class is first loaded.
     */
    public static final SourceErrorEncoder INSTANCE = new SourceErrorEncoder();

    static {
        EncoderBuilder.withTag(2, EncoderBuilder.withTagThen(1, FieldDescriptor.builder("source"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object objectEncoderContext) {
        // Only null passes the type cast; any other value cannot be encoded here.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
