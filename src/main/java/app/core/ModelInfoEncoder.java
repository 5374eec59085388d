/*
 * Firebase ObjectEncoder singleton for model information records, with field descriptors set up
 * once in its static initializer.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the tagged field descriptors for each model property.
    static {
        // Numbers 1 to 9 are passed in order alongside the names name, version, source, uri, hash,
        // modelType, size, hasLabelMap and isManifestModel; each inner call's result feeds the
        // next.
        EncoderBuilder.tagAndBuild(9, EncoderBuilder.tagAndNext(8, EncoderBuilder.tagAndNext(7, EncoderBuilder.tagAndNext(6, EncoderBuilder.tagAndNext(5, EncoderBuilder.tagAndNext(4, EncoderBuilder.tagAndNext(3, EncoderBuilder.tagAndNext(2, EncoderBuilder.tagAndNext(1, FieldDescriptor.builder("name"), "version"), "source"), "uri"), "hash"), "modelType"), "size"), "hasLabelMap"), "isManifestModel"));
    }

    public void encode(Object modelInfoObj, Object objectEncoderContextObj) {
        if (modelInfoObj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContextObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
