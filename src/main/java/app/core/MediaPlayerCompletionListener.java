package app.core;

import android.media.MediaPlayer;
import android.view.View;

/** At the end of playback the play icon shows again and the next start rewinds to 0. */
public final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayerFragment fragment;

    public MediaPlayerCompletionListener(MediaPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        MediaPlayerBinding binding = fragment.binding;
        if (binding != null) {
            ((View) binding.playIcon).setVisibility(View.VISIBLE);
        }
        MediaPlayerViewModel model = fragment.viewModel;
        if (model != null) {
            model.completed = true;
        }
    }
}
