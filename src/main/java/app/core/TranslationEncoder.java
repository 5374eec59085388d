/*
 * A Firebase ObjectEncoder singleton. Its static initializer passes field-descriptor builders for
 * sourceLanguage and targetLanguage, with the numbers 1 and 2, to EncoderBuilder helpers. encode
 * rejects every value.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TranslationEncoder implements ObjectEncoder {
    public static final TranslationEncoder INSTANCE = new TranslationEncoder();

    static {
        EncoderBuilder.tag(2, EncoderBuilder.tagThenNext(1, FieldDescriptor.builder("sourceLanguage"), "targetLanguage"));
    }

    // No value is accepted: null fails with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void encode(Object value, ObjectEncoderContext encoderContext) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
