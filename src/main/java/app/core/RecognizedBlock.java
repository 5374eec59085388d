package app.core;

import java.util.ArrayList;

/** One block of text the recogniser found in a frame (ML Kit's text block): its lines, in reading order. */
public final class RecognizedBlock {
    public final ArrayList<RecognizedLine> lines;

    public RecognizedBlock(ArrayList<RecognizedLine> lines) {
        this.lines = lines;
    }
}
