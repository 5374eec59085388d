package o;

/** A screen that plays media and can be told to pause it. */
public interface PlaybackControl {
    void pausePlayback();
}
