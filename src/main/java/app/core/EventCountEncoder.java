/*
 * Singleton Firebase ObjectEncoder shared through INSTANCE. Loading the class runs a static block
 * that passes the field names logEventKey, eventCount and inferenceDurationStats, with tags 1, 2
 * and 3, through nested ProtoFields calls.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventCountEncoder implements ObjectEncoder {
    public static final EventCountEncoder INSTANCE = new EventCountEncoder();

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
