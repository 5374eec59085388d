/*
 * Singleton Firebase ObjectEncoder. Its static initializer builds field descriptors named options
 * and errorCode through EncoderBuilder, passing the numbers 1 and 2.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsErrorCodeEncoder implements ObjectEncoder {
    /**
     * Shared instance; the class has no per-instance state.
     */
    public static final OptionsErrorCodeEncoder INSTANCE = new OptionsErrorCodeEncoder();

    static {
        // Builds the descriptors of the "options" and "errorCode" fields
        EncoderBuilder.tagAndBuild(2, EncoderBuilder.tagAndNext(1, FieldDescriptor.builder("options"), "errorCode"));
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
