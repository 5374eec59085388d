/*
 * Encoder with one shared instance whose class setup builds field descriptors for an inference log
 * event.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // Chained in tag order: options gets 1, imageInfo 2, labelCount 3 and highestConfidence 4,
        // then finish receives 5.
        ProtoFields.finish(5, ProtoFields.chain(4,
                ProtoFields.chain(3, ProtoFields.chain(2, ProtoFields.chain(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"),
                "labelCount"), "highestConfidence"));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
