/*
 * Shows the CameraX preview: the camera writes into a SurfaceTexture built on the quad renderer's
 * external OES texture, and that texture is drawn on a full-screen quad. The frame listener only
 * sets frameAvailable; updateFlash later latches the frame with updateTexImage, and resume clears
 * the screen and draws the quad. updateTransform recomputes the quad's texture coordinates from
 * sensor rotation, display rotation, camera resolution and output size. It runs on each surface
 * request and output-size change, and from the display helper's listener. A surface reaches the
 * camera only after bindContext has created it and cameraSource supplies an executor.
 */
package app.core;

import kotlin.Pair;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** Renders the camera preview through a quad sampling an external texture. */
public final class CameraPreviewRenderer extends CameraPreviewController implements Preview.SurfaceProvider {

    public final RenderFrameSource frameSource;
    public final RenderConfig cameraMatrices;
    public final TexturedMesh quadRenderer;
    /**
     * Corners of a full-screen quad in clip space, two floats per vertex, counter-clockwise from
     * bottom-left; updateTransform pairs them with the computed texture coordinates.
     */
    public final float[] quadVertices;
    public final BaseRenderer scene;
    public DisplayRotationHelper displayListener;
    public CameraUtils rotationHelper;
    public boolean frameAvailable;
    public Surface previewSurface;
    public SurfaceTexture surfaceTexture;
    public Size previewSize2;
    public CameraPermissionRequest cameraSource;
    public boolean attached;
    /**
     * True once the preview surface has been given to CameraX; close then leaves releasing the
     * surface and texture to the provideSurface result callback.
     */
    private boolean surfaceProvided;

    public CameraPreviewRenderer(Context context) {
        RenderConfig config = new RenderConfig();
        // up must be +Y before setLookAtM reads it. The view looks from config.position toward (0, 0,
        // -1).
        Vector3 up = config.up;
        up.getClass();
        up.x = 0.0f;
        up.y = 1.0f;
        up.z = 0.0f;
        // The look-at matrix is built in a temporary and copied into config.viewMatrix;
        // setPreviewSize fills the projection matrix later.
        Matrix4 lookAt = new Matrix4();
        Matrix.setLookAtM(lookAt.values, 0, config.position.x, config.position.y, config.position.z, 0.0f, 0.0f, -1.0f, config.up.x, config.up.y, config.up.z);
        Matrix4 view = config.viewMatrix;
        view.getClass();
        view.set(lookAt.values);
        context.getClass();
        this.cameraMatrices = config;
        this.quadVertices = new float[] {-1.0f, -1.0f, +1.0f, -1.0f, +1.0f, +1.0f, -1.0f, +1.0f};
        // The external-texture target is needed because a SurfaceTexture fed by the camera can
        // only be sampled as GL_TEXTURE_EXTERNAL_OES.
        this.quadRenderer =
                new TexturedMesh(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                        context,
                        "shaders/external_texture_quad.vert",
                        "shaders/external_texture_quad.frag");
        this.scene = new BaseRenderer();
        this.frameSource = new RenderFrameSource();

        // Stays 0x0 until onSurfaceRequested supplies the camera resolution.
        this.previewSize2 = new Size(0, 0);
    }

    @Override
    public final boolean isReady() {
        return this.frameSource.isReady();
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        request.getClass();
        Size resolution = request.getResolution();
        resolution.getClass();
        Platform.logInfo("SceneDirectorCameraX", "Camera surface resolution is " + resolution);
        this.previewSize2 = resolution;
        // Before bindContext no SurfaceTexture exists, so only the stored size changes here.
        if (this.surfaceTexture != null) {
            this.surfaceTexture.setDefaultBufferSize(this.previewSize2.getWidth(), this.previewSize2.getHeight());
        }

        // Texture coordinates depend on the camera resolution just stored, so they are recomputed
        // against the current output size.
        this.updateTransform(this.outputSize);
        Surface surface = this.previewSurface;
        SurfaceTexture texture = this.surfaceTexture;
        CameraPermissionRequest source = this.cameraSource;
        Executor executor = null;
        if (source != null) {
            executor = source.executor;
        }

        // With no surface or no executor, the request is left unanswered here.
        if (surface != null && executor != null) {
            this.surfaceProvided = true;
            // The callback gets the surface and texture captured now, so a later bindContext or
            // close that replaces the fields does not change what it releases.
            request.provideSurface(surface, executor, result -> releaseUnused(surface, texture));
        }
    }

    @Override
    public final void close() {
        this.quadRenderer.release();
        // A surface already given to the camera is not released here. The provideSurface callback
        // releases it once it no longer matches previewSurface, which is set to null just below.
        if (!this.surfaceProvided && this.previewSurface != null) {
            this.previewSurface.release();
        }
        this.previewSurface = null;
        if (this.surfaceTexture != null) {
            // Detached so that no frame callback sets frameAvailable after close.
            this.surfaceTexture.setOnFrameAvailableListener(null);
            if (!this.surfaceProvided) {
                this.surfaceTexture.release();
            }
        }

        this.surfaceTexture = null;
        DisplayRotationHelper helper = this.displayListener;
        if (helper != null) {
            helper.listener = null;
        }
    }

    @Override
    public final void attachSurface(Surface surface, Size size, Pair pair) {
        surface.getClass();
    }

    @Override
    public final void detachSurface() {
        this.attached = false;
        this.frameAvailable = false;
        DisplayRotationHelper helper = this.displayListener;
        if (helper != null) {
            helper.displayManager.unregisterDisplayListener(helper);
        }
    }

    @Override
    public final void open2() {}

    @Override
    public final BaseRenderer getCameraInfo() {
        return this.scene;
    }

    @Override
    public final BaseRenderer setZoom(float x, float y) {
        // The scene node shown nearest the screen point, or null when none is near it.
        return ArSceneDirector.nodeAt(this.scene, this.cameraMatrices, this.outputSize, x, y);
    }

    @Override
    public final void bindContext(Context context) {
        this.quadRenderer.init();
        this.rotationHelper = new CameraUtils(context);
        this.displayListener = new DisplayRotationHelper(context);
        DisplayRotationHelper helper = this.displayListener;
        helper.listener = () -> this.updateTransform(this.outputSize);
        // quadRenderer.init() runs first; textureId is read after it to build the SurfaceTexture
        // the camera writes into.
        int textureId = this.quadRenderer.textureId;
        this.surfaceTexture = new SurfaceTexture(textureId);
        this.previewSurface = new Surface(this.surfaceTexture);
        // The new surface has not been given to the camera yet, so close would release it itself.
        this.surfaceProvided = false;
        SurfaceTexture texture = this.surfaceTexture;
        if (texture != null) {
            texture.setOnFrameAvailableListener(t -> this.frameAvailable = true);
        }

        CameraPermissionRequest source = this.cameraSource;
        if (source != null) {
            // Registering here lets the camera source ask for the surface just created; any
            // NullPointerException from setSurfaceProvider is swallowed.
            source.surfaceProvider = this;

            try {
                Preview preview = this.cameraSource.preview;
                if (preview != null) {
                    preview.setSurfaceProvider(this);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public final void unbindContext(Context context) {
        this.attached = true;
        DisplayRotationHelper helper = this.displayListener;
        if (helper != null) {
            // A null handler makes display callbacks arrive on the calling thread's Looper.
            helper.displayManager.registerDisplayListener(helper, null);
        }
    }

    @Override
    public final void setPreviewSize(int width, int height) {
        // outputSize feeds both updateTransform and the hit test in setZoom.
        this.outputSize = new Size(width, height);
        FrameQueue queue = this.pendingFrames;
        queue.width = width;
        queue.height = height;
        GLES20.glViewport(0, 0, width, height);
        DisplayRotationHelper helper = this.displayListener;
        if (helper != null) {
            helper.width = width;
            helper.height = height;
            helper.changed = true;
        }

        RenderConfig config = this.cameraMatrices;
        config.width = width;
        config.height = height;
        Matrix4 perspective = new Matrix4();
        // For 1080 by 1920 the aspect ratio is 0.5625; a height of 0 would make it infinite.
        float aspect = (float)width / (float) height;
        // A 45.5 degree vertical field of view, with the near plane at 0.01 and the far plane at
        // 100.
        Matrix.perspectiveM(perspective.values, 0, 45.5F, aspect, 0.01F, 100.0F);
        Matrix4 projection = config.projectionMatrix;
        projection.getClass();
        projection.set(perspective.values);
        this.updateTransform(this.outputSize);
    }

    @Override
    public final void setViewport(int width, int height) {
        // Only records the size; unlike setPreviewSize, it makes no GL call and does not recompute
        // the transform.
        this.previewSize = new Size(width, height);
        FrameQueue queue = this.pendingFrames;
        queue.viewportWidth = width;
        queue.viewportHeight = height;
    }

    @Override
    public final void resume() {
        // Clears to mid gray, then draws the camera quad; the capability turned off around the
        // draw is turned back on for whatever is drawn next.
        GLES20.glClearColor(0.5F, 0.5F, 0.5F, 1.0F);
        GLES20.glClear(16640);
        GLES20.glDisable(2929);
        this.quadRenderer.draw();
        GLES20.glEnable(2929);
        GLES20.glDepthFunc(513);
    }

    @Override
    public final void updateFlash() {
        if (this.frameAvailable) {
            // The flag is cleared before updateTexImage, so a frame that arrives during the update
            // sets it again and is latched on the next call.
            this.frameAvailable = false;
            if (this.surfaceTexture != null) {
                this.surfaceTexture.updateTexImage();
            }
        }
    }

    public final void updateTransform(Size size) {
        CameraUtils utils = rotationHelper;
        CameraPermissionRequest source = cameraSource;
        CameraInfo details = null;
        if (source != null && source.camera != null) {
            details = source.camera.getCameraInfo();
        }
        DisplayRotationHelper helper = displayListener;
        Integer rotation = null;
        if (helper != null) {
            rotation = helper.display.getRotation();
        }
        // If the rotation helper, camera info or display rotation is missing, the previous texture
        // coordinates stay in place.
        if (utils != null && details != null && (rotation != null)) {
            int intValue = rotation.intValue();
            int degrees = details.getSensorRotationDegrees(intValue);
            // rotatedSize returns the camera resolution adjusted for the sensor rotation plus a
            // Boolean; both go to textureCoordinates along with the output size.
            Pair rotated = CameraUtils.rotatedSize(degrees, new Size(previewSize2.getWidth(), previewSize2.getHeight()));
            Size rotatedSize = (Size) rotated.getFirst();
            float width = rotatedSize.getWidth();
            float height = rotatedSize.getHeight();
            boolean booleanValue = ((Boolean) rotated.getSecond()).booleanValue();
            float[] coords = CameraUtils.textureCoordinates(width, height, size.getWidth(), size.getHeight(), degrees, booleanValue);
            quadRenderer.setVertices(quadVertices, 2, coords, 2);
        }
    }

    /** When the camera is done with a surface that close() has since let go of, it is released. */
    private void releaseUnused(Surface surface, SurfaceTexture texture) {
        // A surface still held in previewSurface is left alive.
        if (surface != this.previewSurface) {
            surface.release();
            if (texture != null) {
                texture.release();
            }
        }
    }
}
