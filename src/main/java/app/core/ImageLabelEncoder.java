/*
 * Defines a single shared ObjectEncoder instance. Its static initializer starts a field descriptor
 * named "errorCode" and passes it through EncoderBuilder.chain with indexes 1 to 3, naming
 * "isColdCall", "imageInfo" and "detectorOptions" in turn. EncoderBuilder.complete then runs with
 * index 4.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageLabelEncoder implements ObjectEncoder {
    public static final ImageLabelEncoder instance;

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ImageLabelEncoder encoder = new ImageLabelEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        instance = encoder;
        EncoderBuilder.complete(4, EncoderBuilder.chain(3, EncoderBuilder.chain(2, EncoderBuilder.chain(1, builder, "isColdCall"), "imageInfo"), "detectorOptions"));
    }
}
