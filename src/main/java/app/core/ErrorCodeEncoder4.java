/*
 * Singleton Firebase ObjectEncoder whose static initializer passes the names "errorCode" and
 * "language" to ProtoFields to build field descriptors. Its encode method never returns normally:
 * it throws on every call.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder4 implements ObjectEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        ProtoFields.tagAndBuild(2, ProtoFields.tagAndNext(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
