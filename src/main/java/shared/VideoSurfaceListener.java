package shared;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.ixnevan.pilothowtoconnectlib.VideoView;

/**
 * Hands the TextureView's surface to its VideoView: a play() made before the surface existed is
 * completed once it is available.
 */
public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    private final VideoView view;

    public VideoSurfaceListener(VideoView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        VideoView.setSurface(view, new Surface(texture));
        VideoView.preparePlayer(view);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        VideoView.setSurface(view, null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
