/*
 * Parcelable that writes no fields: writeToParcel opens a header and closes it at once, leaving an
 * empty body.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends SafeParcelableBase {
   public static final Parcelable.Creator<ParcelableData> CREATOR = new IndexedCreator(18);

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginHeader(20293, parcel);
      ParcelWriter.finishHeader(header, parcel);
   }
}
