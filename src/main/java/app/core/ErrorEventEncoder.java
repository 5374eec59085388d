/*
 * Provides a single shared encoder for an error event whose errorCode and durationMs fields are
 * tagged 1 and 2 when the static block builds their descriptors.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {
   /**
    * The class holds no per-call state, so this one instance serves every caller.
    */
   public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

   static {
      FieldDescriptorHelpers.tagAndBuild(2, FieldDescriptorHelpers.tagAndStartNext(1, FieldDescriptor.builder("errorCode"), "durationMs"));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Every call fails: a null value ends in a NullPointerException, any other in a ClassCastException.
      if(value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
