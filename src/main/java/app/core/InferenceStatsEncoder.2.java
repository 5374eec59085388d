package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
   public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

   static {
      Triple.finish(3, Triple.copyOf(2, Triple.copyOf(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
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
