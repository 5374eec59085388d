/*
 * Parcelable key identified only by its int index. equals, hashCode and the parcel form all use
 * just that value, so two keys with the same index are equal.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {
    public static final Parcelable.Creator<LazyKey> CREATOR = new ParcelCreator(4);
    public final int index;

    public LazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyKey)) {
            return false;
        }
        LazyKey other = (LazyKey) obj;
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Text starts with DefaultLazyKey(index= and is completed by Strings.appendIntAndBuild
        // with the index and a closing parenthesis.
        return Strings.appendIntAndBuild(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
    }
}
