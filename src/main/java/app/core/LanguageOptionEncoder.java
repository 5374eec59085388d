/*
 * Singleton Firebase ObjectEncoder whose static block builds descriptors for the fields
 * languageOption, isUsingLegacyApi and sdkVersion through EncoderBuilder.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageOptionEncoder   implements ObjectEncoder
 {
    public static final LanguageOptionEncoder         INSTANCE       = new LanguageOptionEncoder();

    static {
        EncoderBuilder.build(5, EncoderBuilder.tagged(4, EncoderBuilder.tagged(3, FieldDescriptor.builder("languageOption"), "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override
    public final void encode(Object value, Object output)  {
        // encode never completes normally: a null value throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
