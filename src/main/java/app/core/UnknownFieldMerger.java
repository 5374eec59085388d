/*
 * Reads one protocol-buffer field from a FieldReader and appends it, keyed by its tag, to an
 * UnknownFieldSet, returning false when the field is an end-group marker. Groups are read by
 * recursion into a fresh set, so nested groups of any depth merge the same way.
 */
package app.core;

public final class UnknownFieldMerger {
   public static boolean mergeField(Object target, FieldReader reader) {
      try {
         int tag = reader.readTag();
         // A tag packs the field number above the low three wire-type bits; 26, for example, is
         // field 3 with wire type 2, a length-delimited value stored under 3 << 3 | 2 = 26.
         int fieldNumber = tag >>> 3;
         switch (tag & 7) {
         case 0:
            long varint = reader.readVarint64();
            ((UnknownFieldSet) target).addField(fieldNumber << 3, varint);
            return true;
         case 1:
            long fixed64 = reader.readFixed64();
            ((UnknownFieldSet) target).addField(fieldNumber << 3 | 1, fixed64);
            return true;
         case 2:
            ByteData bytes = reader.readBytes();
            ((UnknownFieldSet) target).addField(fieldNumber << 3 | 2, bytes);
            return true;
         case 3:
            UnknownFieldSet group = UnknownFieldSet.newMutable();
            int shiftedNumber = fieldNumber << 3;
            int endGroupTag = shiftedNumber | 4;

            // Merges nested fields until the reader reports no further field (Integer.MAX_VALUE)
            // or a nested call meets an end-group tag.
            while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeField(group, reader)) {
            }

            // The closing tag must carry this group's field number with wire type 4, or the
            // message is rejected.
            if (endGroupTag != reader.readTag()) {
               throw new Messages("Protocol message end-group tag did not match expected tag.");
            }

            // The group is frozen before it is stored in the parent.
            group.mutable = false;
            ((UnknownFieldSet) target).addField(shiftedNumber | 3, group);
            return true;
         case 4:
            // Returning false tells an enclosing group loop to stop.
            return false;
         case 5:
            int fixed32 = reader.readFixed32();
            ((UnknownFieldSet) target).addField(fieldNumber << 3 | 5, fixed32);
            return true;
         // Wire types 6 and 7 are undefined and fail here.
         default:
            throw Messages.invalidWireType();
         }
      } catch (Throwable thrown) {
         // Any error from the reader is rethrown unchanged without a checked declaration.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
