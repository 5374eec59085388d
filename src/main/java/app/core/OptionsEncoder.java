/*
 * Provides a shared ObjectEncoder instance. Its static block builds tagged field descriptors
 * through EncoderBuilder at class load, and encode writes nothing and ends every call with an
 * exception.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        EncoderBuilder.finishTagged(2, EncoderBuilder.buildTaggedThenBegin(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    // Any non-null value is rejected by the cast check.
    @Override
    public final void encode(Object value, Object contextArg) {
        // A null value ends in NullPointerException from throw null.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) contextArg;
            throw null;
        }
        throw new ClassCastException();
    }
}
