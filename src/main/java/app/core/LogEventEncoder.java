/*
 * Firebase ObjectEncoder that writes a DroppedLogEvents record as two fields. The log source goes
 * under the logSource descriptor with tag 1, and the dropped count goes under logEventDropped with
 * tag 2.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
   public static final LogEventEncoder INSTANCE;
   public static final FieldDescriptor logEventDroppedDescriptor;
   public static final FieldDescriptor logSourceDescriptor;

   static {
      INSTANCE = new LogEventEncoder();
      logSourceDescriptor = FieldDescriptorFactory.withTag(1, FieldDescriptor.builder("logSource"));
      logEventDroppedDescriptor = FieldDescriptorFactory.withTag(2, FieldDescriptor.builder("logEventDropped"));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any value that is not a DroppedLogEvents fails this cast with ClassCastException before
      // anything is written.
      DroppedLogEvents events = (DroppedLogEvents)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      encoderContext.add(logSourceDescriptor, events.logSource);
      encoderContext.add(logEventDroppedDescriptor, events.droppedCount);
   }
}
