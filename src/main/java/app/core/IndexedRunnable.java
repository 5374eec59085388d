package app.core;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/**
 * Keeps the media player's seek bar at the playback position: reposts itself every 20 ms while
 * playing and before the end; when playback has stopped the bar is set to its max.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final MediaPlayerFragment fragment;

    public IndexedRunnable(int kind, MediaPlayerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MediaPlayerBinding binding = fragment.binding;
        MediaPlayer player = fragment.mediaPlayer;
        if (binding == null || player == null) {
            return;
        }
        SeekBar seekBar = (SeekBar) binding.seekBar;
        try {
            if (Boolean.TRUE.equals(fragment.isPlaying())) {
                int position = player.getCurrentPosition();
                seekBar.setProgress(position);
                if (position < player.getDuration()) {
                    fragment.handler.postDelayed(this, 20L);
                }
            } else {
                seekBar.setProgress(seekBar.getMax());
            }
        } catch (IllegalStateException e) {
            Platform.logThrowable("MediaPlayerFragment", e);
        }
    }
}
