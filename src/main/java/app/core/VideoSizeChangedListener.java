/*
 * Reacts to a video size change by resizing the fragment's surface to the reported width and
 * height. If the fragment has a view model, it then stores the player's own video width and height
 * in that model; with no view model, only the surface changes.
 */
package app.core;

import android.media.MediaPlayer;

/** Fits the surface to the video's size and keeps that size for configuration changes. */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final MediaPlayerFragment fragment;
    public final MediaPlayer player;

    public VideoSizeChangedListener(MediaPlayerFragment fragment, MediaPlayer player) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        fragment.adjustSurfaceSize(width, height);
        MediaPlayerViewModel model = fragment.viewModel;
        if (model != null) {
            model.videoWidth = player.getVideoWidth();
            model.videoHeight = player.getVideoHeight();
        }
    }
}
