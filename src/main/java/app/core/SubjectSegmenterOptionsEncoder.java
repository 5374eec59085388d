/*
 * A Firebase ObjectEncoder singleton. Its static block passes the field names
 * subjectSegmenterOptions and errorCode, with tags 1 and 2, to DescriptorTags.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class SubjectSegmenterOptionsEncoder implements ObjectEncoder {
    /**
     * The shared instance; the class holds no per-instance state.
     */
    public static final SubjectSegmenterOptionsEncoder INSTANCE = new SubjectSegmenterOptionsEncoder();

    static {
        DescriptorTags.withTag(2, DescriptorTags.withTagThenNext(1, FieldDescriptor.builder("subjectSegmenterOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
