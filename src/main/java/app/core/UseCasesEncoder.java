/*
 * Singleton encoder for a use-cases record. Its static initializer registers one descriptor named
 * useCases, numbered 1, through EncoderBuilder.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UseCasesEncoder implements ObjectEncoder {
    public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        EncoderBuilder.withTag(1, FieldDescriptor.builder("useCases"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // A null value ends in NullPointerException through throw null, and any other value ends
        // in ClassCastException, so encode never returns normally.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
