/*
 * Encoder singleton whose static setup passes a field descriptor named errorCode under tag 1 to
 * AndroidIcon.registerField.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder5 implements ObjectEncoder
{
    public static final ErrorCodeEncoder5 INSTANCE;

    static
    {
        INSTANCE = new ErrorCodeEncoder5();
        AndroidIcon.registerField(1, FieldDescriptor.builder("errorCode"));
    }

    public final void encode(Object value, Object context)
    {
        // Any non-null value is rejected with a ClassCastException before the context is cast.
        if (value != null) {
            throw new ClassCastException();
        }
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
