/*
 * Shared encoder object for a detector-options event whose field descriptors durationMs,
 * detectorOptions, eventType and errorCode are chained with tags 1 to 4 when the class loads.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
   public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // Runs once on class loading; the built descriptor chain is not kept in a field.
      EncoderBuilder.withTag(4, EncoderBuilder.withTagThen(3, EncoderBuilder.withTagThen(2, EncoderBuilder.withTagThen(1, FieldDescriptor.builder("durationMs"), "detectorOptions"), "eventType"), "errorCode"));
   }
}
