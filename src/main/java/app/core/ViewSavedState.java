/*
 * Saved view state that adds one int and one boolean after the superclass data. The parcel
 * constructor reads them in the same order writeToParcel writes them. The boolean travels as an
 * int, 1 or 0, and any nonzero value reads back as true.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewSavedState extends androidx.customview.view.a {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator(3);
    public int savedValue;
    public boolean savedFlag;

    public ViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.savedValue = parcel.readInt();
        this.savedFlag = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.savedValue);
        parcel.writeInt(this.savedFlag ? 1 : 0);
    }

    /**
     * Used when saving; savedValue and savedFlag stay 0 and false until assigned.
     */
    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
