package app.core;

/** The media player layout's views: root, play icon, seek bar and surface view. */
public final class MediaPlayerBinding {
    public final Object root;
    public final Object playIcon;
    public final Object seekBar;
    public final Object surfaceView;

    public MediaPlayerBinding(Object root, Object playIcon, Object seekBar, Object surfaceView, int kind) {
        this.root = root;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.surfaceView = surfaceView;
    }
}
