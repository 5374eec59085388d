package app.core;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final int kind;
    public final Object target;

    public SurfaceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSurface(SurfaceHolder surfaceHolder) {}

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        switch (this.kind) {
            default:
                Platform.logInfo("MediaPlayerFragment",
                        "surfaceChanged: holder=" + surfaceHolder + ", width=" + width + ", height=" + height);
                return;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            default:
                Platform.logInfo("MediaPlayerFragment", "surfaceCreated: holder=" + surfaceHolder);
                MediaPlayerFragment fragment = (MediaPlayerFragment) this.target;
                fragment.surfaceReady = true;
                fragment.initMediaPlayer();
                return;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        switch (this.kind) {
            default:
                Platform.logInfo("MediaPlayerFragment", "surfaceDestroyed: holder=" + surfaceHolder);
                MediaPlayerFragment fragment = (MediaPlayerFragment) this.target;
                fragment.surfaceReady = false;
                fragment.releasePlayer();
                return;
        }
    }
}
