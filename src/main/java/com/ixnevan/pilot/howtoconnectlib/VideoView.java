/*
 * Plays one URI through a MediaPlayer drawn on this TextureView, tracking progress in
 * PlaybackState. play() creates the player on first use and installs the surface listener.
 * Preparation needs IDLE state, a URI and a surface, so a play() before the surface exists leaves
 * the state at IDLE. When the texture becomes available, SurfaceListener calls prepare. onPrepared
 * starts playback, and onCompletion returns the state to PREPARED and forwards the event to the
 * external listener. A later play() from PREPARED restarts with start() instead of preparing
 * again.
 */
package com.ixnevan.pilot.howtoconnectlib;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoView extends TextureView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Null until the first play(), and set back to null by release().
     */
    public MediaPlayer mediaPlayer;
    public MediaPlayer.OnCompletionListener completionListener;
    /**
     * Wraps the current SurfaceTexture. It is set to null when the texture is destroyed, which
     * stops prepare from running.
     */
    public Surface surface;
    public Uri uri;
    /**
     * Moves IDLE → PREPARING in prepare, PREPARING → PLAYING in onPrepared, PLAYING → PREPARED on
     * completion, and back to IDLE in release or after a failed restart.
     */
    public PlaybackState state;
    public final SurfaceListener surfaceListener;

    public enum PlaybackState {
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING
    }

    public final class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
            VideoView videoView = VideoView.this;
            Surface surface = new Surface(surfaceTexture);
            VideoView.setSurface(videoView, surface);
            // This runs prepare for a play() that came before the surface existed. If the state is
            // not IDLE or no URI is set, prepare does nothing.
            VideoView.prepareWhenReady(VideoView.this);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            VideoView.setSurface(VideoView.this, null);
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }
    }

    public VideoView(Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VideoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VideoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.state = PlaybackState.IDLE;
        this.surfaceListener = new SurfaceListener();
    }

    public static final void prepareWhenReady(VideoView videoView) {
        videoView.prepare();
    }

    public static final void setSurface(VideoView videoView, Surface surface) {
        videoView.surface = surface;
    }

    public final void prepare() {
        try {
            Uri uri = this.uri;
            // If any condition fails, nothing happens and the state stays IDLE. For example,
            // prepare before setUri or before the surface is available is a no-op.
            if (this.state == PlaybackState.IDLE && uri != null) {
                Surface surface = this.surface;
                if (surface != null) {
                    MediaPlayer mediaPlayer = this.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.setSurface(surface);
                    }
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.setDataSource(getContext(), uri);
                    }
                    MediaPlayer mediaPlayer3 = this.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.prepareAsync();
                    }
                    // Once the state is PREPARING, later prepare calls and play() calls do nothing
                    // until onPrepared runs.
                    this.state = PlaybackState.PREPARING;
                }
            }
        } catch (Throwable th) {
            // Exceptions such as an IOException from setDataSource propagate without being
            // wrapped.
            throw nativeCast(th);
        }
    }

    public final void createPlayer() {
        this.mediaPlayer = new MediaPlayer();
        setSurfaceTextureListener(this.surfaceListener);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // The player reports back to this view, which keeps state in sync before anything
            // reaches completionListener.
            mediaPlayer.setOnPreparedListener(this);
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener(this);
        }
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // PREPARED lets the next play() restart the finished clip with start(), without preparing
        // again.
        this.state = PlaybackState.PREPARED;
        MediaPlayer.OnCompletionListener onCompletionListener = this.completionListener;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.state = PlaybackState.PLAYING;
        if (mediaPlayer != null) {
            // Playback starts as soon as preparation finishes, with no separate play() call.
            mediaPlayer.start();
        }
    }

    public final void play() {
        if (this.mediaPlayer == null) {
            createPlayer();
        }
        switch (this.state) {
            case IDLE:
                prepare();
                return;
            case PREPARED:
                try {
                    MediaPlayer mediaPlayer = this.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                    this.state = PlaybackState.PLAYING;
                } catch (IllegalStateException e) {
                    MediaPlayer mediaPlayer2 = this.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.reset();
                    }
                    this.state = PlaybackState.IDLE;
                    prepare();
                }
                return;
            default:
                return;
        }
    }

    public final void release() {
        // Acts in every state except IDLE; an IDLE player is kept as is. Afterwards
        // mediaPlayer is null, so the next play() creates a new one.
        if (this.state != PlaybackState.IDLE) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
            this.mediaPlayer = null;
            this.state = PlaybackState.IDLE;
        }
    }

    public final void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.completionListener = onCompletionListener;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException nativeCast(Throwable th) throws T {
        throw (T) th;
    }
}
