/*
 * Object encoder singleton whose static initializer builds field descriptors for errorSpace and
 * errorCode through DescriptorHelper.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder describing the errorSpace and errorCode fields.
 */
public final class ErrorReportEncoder implements ObjectEncoder {
    public static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    static {
        // nextField gets 1 and the outer lastField gets 2; the chain runs once, when the class is
        // loaded.
        DescriptorHelper.lastField(2, DescriptorHelper.nextField(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
