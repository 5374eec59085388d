/*
 * Firebase ObjectEncoder singleton whose encode never writes a field: a null object ends in throw
 * null, a NullPointerException, and any other object in a ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ScoreTypeEncoder implements ObjectEncoder {
    public static final ScoreTypeEncoder INSTANCE = new ScoreTypeEncoder();

    static {
        FieldDescriptors.buildWithTag(2, FieldDescriptors.withTag(1, FieldDescriptor.builder("scoreType"), "score"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
