/*
 * Shared encoder instance. Its class initializer chains EncoderBuilder calls: a modelType
 * FieldDescriptor builder with property 1 and name isDownloaded, then property 2 with modelName,
 * then withVersion 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEncoder implements ObjectEncoder {
    public static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

    static {
        EncoderBuilder.withVersion(3, EncoderBuilder.withProperty(2, EncoderBuilder.withProperty(1, FieldDescriptor.builder("modelType"), "isDownloaded"), "modelName"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object encoderContext) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
