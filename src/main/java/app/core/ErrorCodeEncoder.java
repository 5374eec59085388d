/*
 * Encodes an ErrorInfo with the Firebase encoders by writing its errorCode under one descriptor
 * tagged 1, which is built once at class load.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR = EncoderBuilder.buildTagged(1, FieldDescriptor.builder("errorCode"));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(ERROR_CODE_DESCRIPTOR, ((ErrorInfo) value).errorCode);
    }
}
