package app.core;

import android.graphics.Rect;

/** One line of a recognised text block: its text and where it stands in the frame (null when unknown). */
public final class RecognizedLine {
    public final String text;
    public final Rect boundingBox;

    public RecognizedLine(String text, Rect boundingBox) {
        this.text = text;
        this.boundingBox = boundingBox;
    }
}
