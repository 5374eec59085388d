package app.core;

import android.view.SurfaceHolder;

/**
 * The media player's surface callback. Surface creation and onResume can come in either order, so
 * both try initMediaPlayer; the player renders into this surface, so it is released when the
 * surface goes away.
 */
public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    public final int kind;
    public final MediaPlayerFragment fragment;

    public SurfaceHolderCallback(int kind, MediaPlayerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        fragment.surfaceReady = true;
        fragment.initMediaPlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        fragment.surfaceReady = false;
        fragment.releasePlayer();
    }
}
