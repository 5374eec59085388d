/*
 * Carries a signature, a payload and a list of byte chunks across an Android Parcel. writeToParcel
 * writes each array as an int length followed by its bytes: signature first, then payload, then
 * every chunk in order. The Parcel constructor reads them back in that same order and checks each
 * length through readLength before allocating.
 */
package com.ixnevan.incomingrcsharedlib.communication;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.ParcelCreator;

public final class SignedMessage implements Parcelable {

    /**
     * Parcelable types expose a static CREATOR, which Android uses to rebuild instances from a
     * Parcel.
     */
    public static final Creator<SignedMessage> CREATOR = new ParcelCreator(15);
    public final byte[] signature;
    public final byte[] payload;
    public final byte[][] chunks;

    public SignedMessage(
            @NonNull final byte[] payload, @NonNull final byte[][] chunks, @NonNull final byte[] signature) {
        this.signature = signature;
        this.payload = payload;
        this.chunks = chunks;
    }

    public SignedMessage(@NonNull final Parcel parcel) {
        final int signatureLength = readLength(parcel);
        signature = new byte[signatureLength];
        parcel.readByteArray(signature);

        // The payload length is also used as the number of chunks
        final int payloadLength = readLength(parcel);
        payload = new byte[payloadLength];
        parcel.readByteArray(payload);

        chunks = new byte[payloadLength][];
        for (int i = 0; i < payloadLength; ++i) {
            final int chunkLength = readLength(parcel);
            chunks[i] = new byte[chunkLength];
            parcel.readByteArray(chunks[i]);
        }
    }

    /**
     * Rejects a negative length or one larger than the bytes left unread, so a damaged parcel
     * raises BadParcelableException instead of allocating a huge array; a length of 1000 with 12
     * bytes remaining, for example, is refused.
     */
    private static int readLength(@NonNull final Parcel parcel) {
        final int length = parcel.readInt();
        if (length < 0 || length > parcel.dataAvail()) {
            throw new BadParcelableException("Invalid length: " + length);
        }
        return length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel parcel, final int i) {
        parcel.writeInt(signature.length);
        parcel.writeByteArray(signature);

        parcel.writeInt(payload.length);
        parcel.writeByteArray(payload);

        for (final byte[] chunk : chunks) {
            parcel.writeInt(chunk.length);
            parcel.writeByteArray(chunk);
        }
    }
}
