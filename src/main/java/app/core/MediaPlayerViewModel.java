package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the media player screen's state across recreation: the position saved on pause, whether
 * playback reached its end, and the last video size.
 */
public final class MediaPlayerViewModel extends ViewModel {
    public int position;
    public boolean completed;
    public int videoWidth;
    public int videoHeight;
}
