package app.core;

import android.content.Context;

/**
 * Shows a camera frame captured when the view is frozen, as the scene's background, in place of the
 * live camera image. viewWidth x viewHeight is the view it fills.
 */
public final class BackgroundRenderer {
    public final BackgroundDrawer drawer;
    public CameraUtils cameraUtils;
    public int viewWidth;
    public int viewHeight;
    /** Set once a frame is shown; the view's size then no longer changes how it is laid out. */
    public boolean initialized;

    public BackgroundRenderer(Context context) {
        this.drawer = new BackgroundDrawer(context);
    }

    /** Lays the frame out over the whole view. */
    public final void initialize() {
        drawer.mesh.setVertices(BackgroundDrawer.QUAD, 2, BackgroundDrawer.TEX, 2);
    }

    /**
     * Uploads the captured frame to the drawer's texture and shows it, laid out as the live camera
     * image was (coords), or over the whole view when coords is null.
     */
    public final void uploadFrame(TextureImage frame, QuadCoords coords) {
        BackgroundDrawer drawer = this.drawer;
        frame.upload(drawer.mesh.textureId);
        if (coords != null) {
            drawer.mesh.setVertices(coords.positions, coords.positionSize, coords.texCoords, coords.texCoordSize);
            initialized = true;
        } else {
            initialize();
        }
        drawer.frameSource = frame;
    }
}
