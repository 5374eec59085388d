/*
 * Holds one shared Firebase ObjectEncoder whose class initializer passes the field names
 * numSamples, errorCode and metricResults to EncoderBuilder calls.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricResultEncoder implements ObjectEncoder {

    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    static {
        // Static initializers run in source order, so this block runs once at class load, after
        // INSTANCE exists.
        EncoderBuilder.configure(3, EncoderBuilder.addField(2, EncoderBuilder.addField(1, FieldDescriptor.builder("numSamples"), "errorCode"), "metricResults"));
    }

    // Never encodes: a null value ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
