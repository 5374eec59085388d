/*
 * Firebase ObjectEncoder shared as one static instance, whose static initializer sets up field
 * descriptors named errorCode, imageInfo and isColdCall.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ObjectEncoder {
    public static final ErrorInfoEncoder instance = new ErrorInfoEncoder();

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The builder starts with errorCode and passes through EncoderBuilder.chainField with 1
        // and imageInfo, then 2 and isColdCall, before finishField with 3.
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("errorCode");
        EncoderBuilder.finishField(3, EncoderBuilder.chainField(2, EncoderBuilder.chainField(1, fieldDescriptorBuilder, "imageInfo"), "isColdCall"));
    }
}
