package app.core;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.util.Size;

import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Coordinates3d;
import com.google.ar.core.Frame;

/**
 * Draws the AR session's camera image (an external texture) over the whole view. The primary mesh is
 * the plain quad (2D positions textureId, texture coordinates textureSize); the secondary one is the
 * stabilized quad (3D positions alternateId, texture coordinates alternateSize), used while image
 * stabilization is on (useSecondary). frameSize is the camera image's size.
 */
public final class CameraFeedRenderer {
    public final float[] textureId = {-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f};
    public final float[] textureSize = new float[8];
    public final float[] alternateId = {-1f, -1f, 1f, 1f, -1f, 1f, 1f, 1f, 1f, -1f, 1f, 1f};
    public final float[] alternateSize = new float[12];
    public final TexturedMesh primaryMesh;
    public final TexturedMesh secondaryMesh;
    public Size frameSize = new Size(0, 0);
    public boolean useSecondary;
    /** Set when the meshes' vertices were changed elsewhere, so the next frame sets them again. */
    public boolean meshesInitialized;

    public CameraFeedRenderer(Context context) {
        this.primaryMesh = new TexturedMesh(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, context, "shaders/background_show_camera.vert", "shaders/background_show_camera.frag");
        this.secondaryMesh = new TexturedMesh(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, context, "shaders/background_show_camera_eis.vert", "shaders/background_show_camera.frag");
    }

    /** Makes the camera texture, which both meshes sample; needs the GL context. */
    public final void init() {
        primaryMesh.init();
        secondaryMesh.init();
        secondaryMesh.textureId = primaryMesh.textureId;
    }

    /** The name of the texture the session writes the camera image to. */
    public final int cameraTextureName() {
        return primaryMesh.textureId;
    }

    /** Fits the quads to the view when the display geometry changed (or the meshes were reset). */
    public final void update(Frame frame) {
        if (frame.hasDisplayGeometryChanged() || meshesInitialized) {
            frame.transformCoordinates2d(Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES, textureId, Coordinates2d.TEXTURE_NORMALIZED, textureSize);
            frame.transformCoordinates3d(Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES, textureId, Coordinates3d.EIS_NORMALIZED_DEVICE_COORDINATES, alternateId);
            frame.transformCoordinates3d(Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES, textureId, Coordinates3d.EIS_TEXTURE_NORMALIZED, alternateSize);
            primaryMesh.setVertices(textureId, 2, textureSize, 2);
            secondaryMesh.setVertices(alternateId, 3, alternateSize, 3);
            meshesInitialized = false;
        }
    }

    public final void draw() {
        if (useSecondary) {
            secondaryMesh.draw();
        } else {
            primaryMesh.draw();
        }
    }

    public final void release() {
        secondaryMesh.textureId = 0;
        secondaryMesh.release();
        primaryMesh.release();
    }
}
