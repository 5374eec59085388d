package app.core;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/**
 * Seeks the player when the user drags the bar (progress is in milliseconds, the bar's max is the
 * duration). A drag pauses playback and resumes it on release unless it ended at the max.
 */
public final class MediaPlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaPlayerFragment fragment;
    public boolean wasPlaying;

    public MediaPlayerSeekBarListener(MediaPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer player = fragment.mediaPlayer;
        if (fromUser && player != null) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        wasPlaying = Boolean.TRUE.equals(fragment.isPlaying());
        fragment.pausePlayback();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (wasPlaying && seekBar.getProgress() < seekBar.getMax()) {
            fragment.startPlayback();
        }
    }
}
