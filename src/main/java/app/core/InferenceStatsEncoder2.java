/*
 * Singleton ObjectEncoder whose static initializer builds field descriptors named logEventKey,
 * eventCount and inferenceDurationStats through nested EncoderBuilder calls.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        // The nesting fixes the build order: the logEventKey builder is first combined with 1 and
        // eventCount, then with 2 and inferenceDurationStats, and buildTagged then applies 3.
        EncoderBuilder.buildTagged(
                3,
                EncoderBuilder.addProperty(
                        2,
                        EncoderBuilder.addProperty(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                        "inferenceDurationStats"
                )
        );
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            // A null value always fails with a NullPointerException
            throw null;
        }
        throw new ClassCastException();
    }
}
