package app.core;

/** The read position of a BufferedReplayStream once its bytes are held in memory. */
public final class ReplayCursor {
    public int position;

    public ReplayCursor(int position) {
        this.position = position;
    }
}
