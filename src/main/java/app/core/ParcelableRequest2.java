/*
 * Parcelable request holding a RequestInfo, two flags, a page index and two optional int arrays,
 * written as numbered fields inside one object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest2 extends BaseParcelable
{
    public static final Parcelable.Creator<ParcelableRequest2> CREATOR = new ParcelableCreatorImpl(15);

    public final boolean allowGuest;
    public final boolean allowRetry;
    public final int[] extraIds;
    public final int[] optionIds;
    public final int pageIndex;
    public final RequestInfo request;

    public ParcelableRequest2(RequestInfo request, boolean allowGuest, boolean allowRetry, int[] optionIds, int pageIndex, int[] extraIds)
    {
        this.request = request;
        this.allowGuest = allowGuest;
        this.allowRetry = allowRetry;
        this.optionIds = optionIds;
        this.pageIndex = pageIndex;
        this.extraIds = extraIds;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The token returned here is passed to the final endObjectHeader call, which closes the
        // block this header opens.
        int token = ParcelUtils.beginObjectHeader(20293, parcel);
        // Field numbers 1 to 6 identify each value in the parcel, so renumbering one changes the
        // written layout.
        ParcelUtils.writeParcelable(parcel, 1, this.request, flags);

        // Fixed-size fields get a header with their number and a size of 4, followed by the int
        // itself; booleans are written as 1 or 0.
        ParcelUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.allowGuest ? 1 : 0);

        ParcelUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.allowRetry ? 1 : 0);

        // A null array writes nothing at all, so field 4 or 6 is absent from the parcel rather
        // than written as empty.
        if (this.optionIds != null) {
            int pos = ParcelUtils.beginObjectHeader(4, parcel);
            parcel.writeIntArray(this.optionIds);
            ParcelUtils.endObjectHeader(pos, parcel);
        }

        ParcelUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.pageIndex);

        if (this.extraIds != null) {
            int pos = ParcelUtils.beginObjectHeader(6, parcel);
            parcel.writeIntArray(this.extraIds);
            ParcelUtils.endObjectHeader(pos, parcel);
        }

        ParcelUtils.endObjectHeader(token, parcel);
    }
}
