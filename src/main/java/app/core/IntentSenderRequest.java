/*
 * Parcelable request that bundles an IntentSender with an optional fill-in intent and flag mask
 * and values.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   /**
    * Parcels are read back through ParcelCreator, which must read the fields in the same order
    * writeToParcel writes them.
    */
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(8);
   public final Intent fillInIntent;
   public final int flagsMask;
   public final int flagsValues;
   public final IntentSender intentSender;

   public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
      this.intentSender = intentSender;
      this.fillInIntent = fillInIntent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.fillInIntent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagsValues);
   }
}
