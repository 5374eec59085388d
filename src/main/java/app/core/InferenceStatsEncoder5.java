/*
 * Singleton ObjectEncoder whose static initializer chains EncoderBuilder calls over field names
 * logEventKey, eventCount and inferenceDurationStats with the numbers 1, 2 and 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder5 implements ObjectEncoder {
    public static final InferenceStatsEncoder5 INSTANCE = new InferenceStatsEncoder5();

    static {
        EncoderBuilder.finish(3, EncoderBuilder.tagged(2, EncoderBuilder.tagged(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
