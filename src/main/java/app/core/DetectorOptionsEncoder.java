/*
 * Firebase ObjectEncoder for a message with a detectorOptions field, shared through INSTANCE. When
 * the class is first initialized, its static block builds field descriptors through
 * EncoderBuilder, passing the numbers 1 and 2.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        FieldDescriptor.Builder protoFieldDetector = EncoderBuilder.protoFieldDetector(1, FieldDescriptor.builder("detectorOptions"), "errorCode");
        EncoderBuilder.protoTagDetector(2, protoFieldDetector);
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
