package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * ObjectEncoder singleton for a rectangle. Its static block chains four field descriptors, width,
 * height, startX and startY, numbered 1 to 4, through EncoderBuilder.
 */
public final class RectEncoder implements ObjectEncoder {
    public static final RectEncoder INSTANCE = new RectEncoder();

    static {
        // Read from the inside out: width gets number 1, then height 2, startX 3 and startY 4.
        EncoderBuilder.lastField(4, EncoderBuilder.nextField(3, EncoderBuilder.nextField(2, EncoderBuilder.nextField(1, FieldDescriptor.builder("width"), "height"), "startX"), "startY"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
