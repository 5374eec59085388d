/*
 * Immutable value holding a status, a text parcel, line-box parcels and a cold-call flag, with
 * equality, hashing and text output over all four fields.
 */
package app.core;

public final class VkpResult {
   public final VkpStatus status;
   public final TextParcel textParcel;
   public final LineBoxParcels lineBoxParcels;
   public final boolean fromColdCall;

   public VkpResult(VkpStatus status, TextParcel textParcel, LineBoxParcels lineBoxParcels, boolean fromColdCall) {
      this.status = status;
      this.textParcel = textParcel;
      // Only lineBoxParcels is null-checked: a null there throws a NullPointerException with the
      // message Null lineBoxParcels, while status and textParcel are stored as given.
      if (lineBoxParcels != null) {
         this.lineBoxParcels = lineBoxParcels;
         this.fromColdCall = fromColdCall;
      } else {
         ExceptionHelper.throwNullPointer("Null lineBoxParcels");
         throw null;
      }
   }

   public static VkpResult createWithStatus(VkpStatus status) {
      LineBoxParcelsDefaults defaults = LineBoxParcels.DEFAULT;
      // The same empty immutable list serves as both the text parcel's list and the line-box
      // parcels, so results made here are equal whenever their statuses are equal.
      ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
      TextParcel textParcel = new TextParcel("", emptyList);
      VkpResult result = new VkpResult(status, textParcel, emptyList, false);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof VkpResult) {
            VkpResult that = (VkpResult)other;
            if (!this.status.equals(that.status) || !this.textParcel.equals(that.textParcel) || !this.lineBoxParcels.equals(that.lineBoxParcels) || this.fromColdCall != that.fromColdCall) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.fromColdCall) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         hash = 1231;
      } else {
         hash = 1237;
      }

      // Each field's hash is folded in by XOR and multiplication by 1000003, status first and the
      // flag last, over the same fields that equals compares.
      hash = (((this.status.hashCode() ^ 1000003) * 1000003 ^ this.textParcel.hashCode()) * 1000003 ^ this.lineBoxParcels.hashCode()) * 1000003 ^ hash;
      return hash;
   }

   @Override
   public final String toString() {
      String statusText = this.status.toString();
      String textParcelText = this.textParcel.toString();
      String lineBoxText = this.lineBoxParcels.toString();
      boolean coldCall = this.fromColdCall;
      StringBuilder builder = new StringBuilder("VkpResults{status=");
      builder.append(statusText);
      builder.append(", textParcel=");
      builder.append(textParcelText);
      builder.append(", lineBoxParcels=");
      builder.append(lineBoxText);
      builder.append(", fromColdCall=");
      builder.append(coldCall);
      builder.append("}");
      return builder.toString();
   }
}
