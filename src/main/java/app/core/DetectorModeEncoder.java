/*
 * Singleton Firebase object encoder. Its static initializer chains three field descriptors, tagged
 * 1, 2 and 3, through DescriptorChain, starting from the detectorMode builder.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorModeEncoder implements ObjectEncoder {
    public static final DetectorModeEncoder INSTANCE = new DetectorModeEncoder();

    static {
        DescriptorChain.tagAndBuild(3, DescriptorChain.tagAndNext(2, DescriptorChain.tagAndNext(1, FieldDescriptor.builder("detectorMode"), "streamModeSmoothingRatio"),
                "rawSizeMaskEnabled"));
    }

    // Encoding is not supported for this type: every call fails.
    @Override
    public final void encode(Object value, Object target) {
        // A null value reaches throw null, which raises NullPointerException. Any non-null value
        // raises ClassCastException.
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
