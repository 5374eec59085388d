/*
 * Singleton Firebase ObjectEncoder whose static block builds descriptors for the fields
 * detectorOptions and errorCode through EncoderBuilder.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder3  implements ObjectEncoder  {
    public static final DetectorOptionsEncoder3          INSTANCE        = new DetectorOptionsEncoder3();

    static {
        EncoderBuilder.build(2, EncoderBuilder.tagged(1, FieldDescriptor.builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object output) {
        // encode never completes normally: a null value throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
