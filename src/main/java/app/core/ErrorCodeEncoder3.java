/*
 * Defines a single shared ObjectEncoder instance. Its static initializer starts a field descriptor
 * named "errorCode" and passes it through EncoderBuilder.chain with indexes 1 to 3, naming
 * "imageInfo", "isColdCall" and "params" in turn. EncoderBuilder.complete then runs with index 4.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 instance;

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ErrorCodeEncoder3 encoder = new ErrorCodeEncoder3();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        instance = encoder;
        EncoderBuilder.complete(4, EncoderBuilder.chain(3, EncoderBuilder.chain(2, EncoderBuilder.chain(1, builder, "imageInfo"), "isColdCall"), "params"));
    }
}
