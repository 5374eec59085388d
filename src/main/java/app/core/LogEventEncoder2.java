/*
 * Defines a single shared ObjectEncoder instance. Its static initializer starts a field descriptor
 * named "logEventKey" and chains it with indexes 1 and 2, naming "eventCount" and then
 * "inferenceDurationStats". EncoderBuilder.complete then runs with index 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 instance;

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        LogEventEncoder2 encoder = new LogEventEncoder2();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        instance = encoder;
        EncoderBuilder.complete(3, EncoderBuilder.chain(2, EncoderBuilder.chain(1, builder, "eventCount"), "inferenceDurationStats"));
    }
}
