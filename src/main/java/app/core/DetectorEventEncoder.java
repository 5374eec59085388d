/*
 * Firebase ObjectEncoder singleton. Its static block chains descriptor builders for errorCode,
 * isColdCall, imageInfo and detectorOptions with tags 1 to 4.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorEventEncoder implements ObjectEncoder {
   public static final DetectorEventEncoder instance = new DetectorEventEncoder();

   static {
      // Runs once, when the class is first loaded. The chained result is not kept in any field.
      FieldDescriptors.tagAndBuild(4,  FieldDescriptors.tagAndNext(3,  FieldDescriptors.tagAndNext(2,  FieldDescriptors.tagAndNext(1, FieldDescriptor.builder("errorCode"), "isColdCall"), "imageInfo"), "detectorOptions"));
   }


   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }
}
