/*
 * Firebase ObjectEncoder singleton for the inferenceCommonLogEvent record. Its static block chains
 * EncoderBuilder calls over the names inferenceCommonLogEvent, options and imageInfo with tags 1
 * to 3.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
   /**
    * The class holds no state, so one shared instance serves every caller.
    */
   public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

   static {
      EncoderBuilder.tagAndBuild(
         3, EncoderBuilder.tagAndNext(2, EncoderBuilder.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo")
      );
   }

   // Encoding is not supported: a null value throws a NullPointerException, anything else a ClassCastException
   @Override
   public final void encode(Object value, Object target) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext)target;
         throw null;
      }
      throw new ClassCastException();
   }
}
