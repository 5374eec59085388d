/*
 * Firebase ObjectEncoder singleton. Its static initializer builds a field descriptor named
 * useRecognition and passes it to EncoderBuilder.withProtoTag with tag 1.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseRecognitionEncoder implements ObjectEncoder {

    /**
     * Single shared instance; the class keeps no per-call state.
     */
    public static final UseRecognitionEncoder instance = new UseRecognitionEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("useRecognition");
        EncoderBuilder.withProtoTag(1, builder);
    }

    @Override
    public final void encode(Object data, Object ctx) {
        if (data == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
