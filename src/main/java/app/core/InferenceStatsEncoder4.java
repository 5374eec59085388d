/*
 * Firebase ObjectEncoder used as one shared INSTANCE. Its static initializer chains
 * ProtoFields.buildAndNext twice and ProtoFields.build once, feeding in the names logEventKey,
 * eventCount and inferenceDurationStats with tags 1, 2 and 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder4 implements ObjectEncoder {
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

    // Field descriptors of the encoded properties, tagged 1 to 3.
    static {
        ProtoFields.build(3, ProtoFields.buildAndNext(2,
                ProtoFields.buildAndNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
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
