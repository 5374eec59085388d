/*
 * Singleton Firebase ObjectEncoder whose static block builds field descriptors for modelType,
 * isSuccessful and modelName, tagged 1 to 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelTypeEncoder implements ObjectEncoder {
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        EncoderBuilder.finishWithTag(3, EncoderBuilder.withTag(2, EncoderBuilder.withTag(1, FieldDescriptor.builder("modelType"), "isSuccessful"), "modelName"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
