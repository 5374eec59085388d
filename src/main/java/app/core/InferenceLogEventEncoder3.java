/*
 * Shared encoder singleton whose static initializer passes field descriptors named
 * inferenceCommonLogEvent, options and imageInfo, with the numbers 1, 2 and 3, through
 * EncoderBuilder; the nested calls run innermost first, starting from inferenceCommonLogEvent.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder3 implements ObjectEncoder {
    public static final InferenceLogEventEncoder3 INSTANCE = new InferenceLogEventEncoder3();

    static {
        EncoderBuilder.configure(3, EncoderBuilder.withField(2, EncoderBuilder.withField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
