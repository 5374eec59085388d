/*
 * Firebase ObjectEncoder for a message with an options field, shared through INSTANCE. When the
 * class is first initialized, its static block builds field descriptors through EncoderBuilder
 * with the numbers 1 and 2.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder2 implements ObjectEncoder {
    public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

    static {
        FieldDescriptor.Builder protoField = EncoderBuilder.protoField(1, FieldDescriptor.builder("options"), "errorCode");
        EncoderBuilder.protoTag(2, protoField);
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
