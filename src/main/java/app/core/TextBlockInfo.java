/*
 * A Parcelable value holding a block of text with its bounding box, element list, and horizontal
 * and vertical scale. writeToParcel writes the fields as numbered entries inside one object
 * header. The creator built with code 4 is the reading side.
 */
package app.core;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TextBlockInfo extends ParcelableBase {

    public static final Parcelable.Creator<TextBlockInfo> CREATOR = new ParcelCreator(4);
    public final String text;
    public final Rect boundingBox;
    public final List elements;
    public final float scaleX, scaleY;

    public TextBlockInfo(String text, Rect boundingBox, List elements, float scaleX, float scaleY) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.elements = elements;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeString(dest, 1, this.text);
        ParcelWriter.writeParcelable(dest, 2, this.boundingBox, flags);
        ParcelWriter.writeList(dest, 3, this.elements);
        // The two floats are written as a header for fields 4 and 5 followed by the raw float
        // value.
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeFloat(this.scaleX);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeFloat(this.scaleY);
        // finishObject uses the position returned by beginObject, so the two calls must stay
        // paired around all field writes.
        ParcelWriter.finishObject(i, dest);
    }
}
