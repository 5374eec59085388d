package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

/**
 * The shrinker's merged Parcelable creators, one kind per parcelable; only kind 15 (SignedMessage) is made by a class
 * in the build.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 15:
                return new SignedMessage(parcel);
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new SignedMessage[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}
