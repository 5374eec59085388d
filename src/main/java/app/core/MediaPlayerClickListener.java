package app.core;

import android.view.View;

/** A tap on the video toggles playback; an unknown player state (null) ignores the tap. */
public final class MediaPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaPlayerFragment fragment;

    public MediaPlayerClickListener(int kind, MediaPlayerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Boolean playing = fragment.isPlaying();
        if (Boolean.TRUE.equals(playing)) {
            fragment.pausePlayback();
        } else if (Boolean.FALSE.equals(playing)) {
            fragment.startPlayback();
        }
    }
}
