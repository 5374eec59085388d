/*
 * Firebase ObjectEncoder singleton whose static block builds descriptors for logEventKey,
 * eventCount and inferenceDurationStats, while encode throws in both of its branches.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder3 implements ObjectEncoder {
    public static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

    static {
        // Builds the descriptors of the encoded fields; the results are not kept.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        // The innermost call runs first, so the numbers 1, 2 and 3 are passed in step with
        // logEventKey, eventCount and inferenceDurationStats.
        DescriptorHelper.finish(3, DescriptorHelper.finishAndStart(2, DescriptorHelper.finishAndStart(1, builder, "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public void encode(Object value, Object contextObject) {
        // throw null raises a NullPointerException for a null value, and any other value gets a
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
