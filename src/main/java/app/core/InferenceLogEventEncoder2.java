/*
 * Firebase ObjectEncoder kept as one shared instance; its static block chains field descriptors
 * for inferenceCommonLogEvent and imageInfo.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder2 implements ObjectEncoder
{
    public static final InferenceLogEventEncoder2 instance;
    
    static {
        instance = new InferenceLogEventEncoder2();
        FieldChain.last(2, FieldChain.next(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"));
    }
    
    /**
     * encode never returns normally: a null object reaches throw null, which raises a
     * NullPointerException, and any other object raises a ClassCastException.
     */
    @Override
    public final void encode(final Object o, final Object o2) {
        if (o == null) {
            final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
