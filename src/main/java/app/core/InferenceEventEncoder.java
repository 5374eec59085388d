/*
 * Singleton Firebase object encoder. Its static initializer chains four field descriptors, tagged
 * 1 to 4, through DescriptorChain, starting from the inferenceCommonLogEvent builder.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        DescriptorChain.tagAndBuild(4, DescriptorChain.tagAndNext(3,
                DescriptorChain.tagAndNext(2, DescriptorChain.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"),
                "imageQualityScores"));
    }

    // Encoding is not supported for this type: every call fails.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value reaches throw null, which raises NullPointerException. A non-null value
        // raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
