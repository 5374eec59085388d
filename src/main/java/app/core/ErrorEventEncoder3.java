/*
 * Describes an error event for the Firebase encoder framework. The static initializer chains four
 * field descriptors, errorCode, imageInfo, isColdCall and params, passing 1 to 4 in turn, and the
 * class exposes one shared INSTANCE.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        EncoderBuilder.finish(4, EncoderBuilder.chain(3, EncoderBuilder.chain(2, EncoderBuilder.chain(1, FieldDescriptor.builder("errorCode"), "imageInfo"), "isColdCall"), "params"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any non-null value fails the type check.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
