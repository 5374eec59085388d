/*
 * Firebase ObjectEncoder shared as a single INSTANCE. Loading the class builds an errorCode field
 * descriptor with tag 1.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
   public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

   static {
      EncoderBuilder.withTag(1, FieldDescriptor.builder("errorCode"));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
