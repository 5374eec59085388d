/*
 * ObjectEncoder reached through the single INSTANCE. Its static block runs once at class load and
 * builds a field descriptor named language through EncoderBuilder.describeField and
 * EncoderBuilder.withTag, with the numbers 1 and 2.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        EncoderBuilder.withTag(2, EncoderBuilder.describeField(1, FieldDescriptor.builder("language"), "inferenceCommonLogEvent"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
