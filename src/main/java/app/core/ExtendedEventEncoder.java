/*
 * Object encoder singleton whose static initializer builds field descriptors for language,
 * durationMs and errorCode through DescriptorHelper.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder describing the language, durationMs and errorCode fields.
 */
public final class ExtendedEventEncoder implements ObjectEncoder {
    public static final ExtendedEventEncoder INSTANCE = new ExtendedEventEncoder();

    static {
        // The innermost call gets 1 and the outermost lastField gets 3, so the numbers rise in the
        // order the names are listed; the chain runs once, at class load.
        DescriptorHelper.lastField(3, DescriptorHelper.nextField(2, DescriptorHelper.nextField(1, FieldDescriptor.builder("language"), "durationMs"), "errorCode"));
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
