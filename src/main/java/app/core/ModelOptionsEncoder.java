/*
 * Firebase ObjectEncoder singleton. Its static block chains descriptor builders for errorCode,
 * isColdCall, inputsFormats, outputFormats and options with tags 1 to 5.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder implements ObjectEncoder {
   public static final ModelOptionsEncoder instance = new ModelOptionsEncoder();

   static {
      // Runs once, at first class load. The chain's result is not stored in any field.
      FieldDescriptors.tagAndBuild(5,  FieldDescriptors.tagAndNext(4,  FieldDescriptors.tagAndNext(3,  FieldDescriptors.tagAndNext(2,  FieldDescriptors.tagAndNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "inputsFormats"), "outputFormats"), "options"));
   }

   @Override
   public final void encode(Object o, Object o2) {
      if (o == null) {
         ObjectEncoderContext ctx = (ObjectEncoderContext) o2;
         throw null;
      }
      throw new ClassCastException();
   }
}
