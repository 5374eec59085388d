/*
 * Drives scene rendering from either a CameraX preview renderer or a fallback background renderer,
 * and the flag useCameraX selects which one is active. Lifecycle calls such as bindContext,
 * setPreviewSize, setViewport and close are passed on to the camera renderer and, where they
 * matter, to the background renderer. resume draws from whichever source is active.
 * applyVisibility(true) draws the current camera texture offscreen, reads back its pixels and
 * hands them to the background renderer, then switches to that renderer; applyVisibility(false)
 * clears that frame and switches back to CameraX.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.MutableLiveData;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class CameraXPilot extends SceneDirector {
    public final CameraPreviewRenderer cameraRenderer;
    public final BackgroundRenderer frameProcessor;
    public final RenderFrameSource frameSampler;
    /**
     * Both tracks start false, and this class never writes them; getPrimaryTrack and
     * getSecondaryTrack only expose them.
     */
    public final MutableLiveData previewEnabled;
    public final MutableLiveData analysisEnabled;
    /**
     * True while the camera renderer is the source. applyVisibility sets it to the opposite of its
     * argument, but only when the switch succeeds.
     */
    public boolean useCameraX = true;

    public CameraXPilot(Context context, ComponentDescriptor callbacks) {
        super(context, callbacks);
        context.getClass();
        callbacks.getClass();
        this.cameraRenderer = new CameraPreviewRenderer(context);
        this.frameProcessor = new BackgroundRenderer(context);
        this.frameSampler = new RenderFrameSource();
        Boolean valueOf = Boolean.valueOf(false);
        this.previewEnabled = new MutableLiveData(valueOf);
        this.analysisEnabled = new MutableLiveData(valueOf);
    }

    @Override
    public final boolean isReady() {
        // The frame timer is restarted on every readiness check, before the active source is
        // asked.
        this.frameTimer = new FrameTimer(ElapsedTimer.elapsedNanos());
        if (this.useCameraX) {
            return this.cameraRenderer.frameSource.isReady();
        }
        return this.frameSampler.isReady();
    }

    @Override
    public final void close() {
        super.close();
        this.cameraRenderer.close();
        // Only the background renderer's drawer is released here; the camera renderer has its own
        // close.
        this.frameProcessor.drawer.release();
    }

    @Override
    public final BaseRenderer getCameraInfo() {
        return this.cameraRenderer.scene;
    }

    @Override
    public final BaseRenderer setZoom(float f, float f2) {
        return this.cameraRenderer.setZoom(f, f2);
    }

    @Override
    public final void bindContext(Context context) {
        super.bindContext(context);
        this.cameraRenderer.bindContext(context);
        BackgroundRenderer backgroundRenderer = this.frameProcessor;
        backgroundRenderer.getClass();
        // The background renderer gets CameraUtils for the new context before its drawer is
        // initialized.
        backgroundRenderer.cameraUtils = new CameraUtils(context);
        backgroundRenderer.drawer.initialize();
    }

    @Override
    public final void detachSurface() {
        this.cameraRenderer.detachSurface();
    }

    @Override
    public final void unbindContext(Context context) {
        this.cameraRenderer.unbindContext(context);
    }

    @Override
    public final void setPreviewSize(int i, int i2) {
        super.setPreviewSize(i, i2);
        this.cameraRenderer.setPreviewSize(i, i2);
        BackgroundRenderer backgroundRenderer = this.frameProcessor;
        backgroundRenderer.viewWidth = i;
        backgroundRenderer.viewHeight = i2;
        // Initialization runs only on the first size update; later calls just store the new view
        // size.
        if (!backgroundRenderer.initialized) {
            backgroundRenderer.initialize();
        }
    }

    @Override
    public final void setViewport(int i, int i2) {
        super.setViewport(i, i2);
        this.cameraRenderer.setViewport(i, i2);
    }

    @Override
    public final void resume() {
        super.resume();
        if (this.useCameraX) {
            this.cameraRenderer.resume();
            return;
        }
        // The GL capability is turned off only for the background draw and turned back on
        // afterwards, so later scene drawing finds it as it was.
        GLES20.glDisable(2929);
        this.frameProcessor.drawer.draw();
        GLES20.glEnable(2929);
    }

    @Override
    public final void updateFlash() {
        // A scene update is posted on every call, whatever the source; the flash update is passed
        // on only while CameraX is active.
        SceneUpdateTask task = new SceneUpdateTask(this);
        this.renderQueue.post(task);
        if (this.useCameraX) {
            this.cameraRenderer.updateFlash();
        }
    }

    @Override
    public final String getStatsTag() {
        return "SceneDirectorCameraXPilot";
    }

    @Override
    public final CameraProjection getRenderConfig() {
        return this.cameraRenderer.cameraMatrices;
    }

    @Override
    public final MutableLiveData getPrimaryTrack() {
        return this.previewEnabled;
    }

    @Override
    public final MutableLiveData getSecondaryTrack() {
        return this.analysisEnabled;
    }

    // When enabling, renders the camera texture into an offscreen buffer and hands the pixels to the background renderer.
    @Override
    public final boolean applyVisibility(boolean z) {
        BackgroundRenderer backgroundRenderer = this.frameProcessor;
        boolean z2;
        if (z) {
            CameraPreviewRenderer cameraPreviewRenderer = this.cameraRenderer;
            int previewWidth = cameraPreviewRenderer.previewSize2.getWidth();
            z2 = false;
            TextureImage pixelBuffer;
            // Capture needs a nonzero preview size and an attached renderer; otherwise an empty
            // 0x0 image is built, and the size check below makes the switch fail.
            if (previewWidth != 0 && cameraPreviewRenderer.previewSize2.getHeight() != 0 && cameraPreviewRenderer.attached) {
                // Stays 0x0 unless display rotation, camera info and the rotation helper are all
                // present. A 0x0 capture is still drawn and read, then rejected by the size check.
                Size size = new Size(0, 0);
                DisplayRotationHelper displayRotationHelper = cameraPreviewRenderer.displayListener;
                Integer valueOf;
                if (displayRotationHelper != null) {
                    valueOf = displayRotationHelper.display.getRotation();
                } else {
                    valueOf = null;
                }
                CameraPermissionRequest cameraPermissionRequest = cameraPreviewRenderer.cameraSource;
                androidx.camera.core.Camera camera;
                CameraInfo cameraInfo;
                if (cameraPermissionRequest != null && (camera = cameraPermissionRequest.camera) != null) {
                    cameraInfo = camera.getCameraInfo();
                } else {
                    cameraInfo = null;
                }
                CameraUtils rotationHelper = cameraPreviewRenderer.rotationHelper;
                if (valueOf != null && cameraInfo != null && rotationHelper != null) {
                    int intValue = valueOf;
                    // The first element of the pair returned by rotatedSize becomes the size of
                    // the offscreen capture.
                    size = (Size) CameraUtils.rotatedSize(cameraInfo.getSensorRotationDegrees(intValue),
                            cameraPreviewRenderer.previewSize2).getFirst();
                }
                int width = size.getWidth();
                int height = size.getHeight();
                DepthFramebuffer metaFrameBufferObject = new DepthFramebuffer(width, height);
                metaFrameBufferObject.create();
                metaFrameBufferObject.bind();
                GLES20.glViewport(0, 0, width, height);
                // The transform is recomputed for the offscreen size before drawing and set back
                // to outputSize after reading, so the on-screen preview keeps its own mapping.
                cameraPreviewRenderer.updateTransform(new Size(width, height));
                GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
                GLES20.glClear(16640);
                GLES20.glEnable(2884);
                cameraPreviewRenderer.quadRenderer.draw();
                DebugLog.checkGlError("SceneDirectorCameraX", "acquireCameraTextureBuffer after rendering onto the frameBuffer");
                // The buffer holds four bytes per pixel; for example, 720x1280 needs 3,686,400
                // bytes.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(width * height * 4);
                GLES20.glReadPixels(0, 0, width, height, 6408, 5121, allocateDirect);
                // The framebuffer exists only for this one capture, so it is unbound and released
                // right after the read.
                metaFrameBufferObject.unbind();
                metaFrameBufferObject.release();
                DebugLog.checkGlError("SceneDirectorCameraX", "acquireCameraTextureBuffer after reading pixels from the currently bound FrameBuffer");
                // Puts the viewport back to the output size that was replaced for the offscreen
                // pass.
                GLES20.glViewport(0, 0, cameraPreviewRenderer.outputSize.getWidth(), cameraPreviewRenderer.outputSize.getHeight());
                cameraPreviewRenderer.updateTransform(cameraPreviewRenderer.outputSize);
                DebugLog.checkGlError("SceneDirectorCameraX", "acquireCameraTextureBuffer after restoring the previous viewport size");
                pixelBuffer = new TextureImage(width, height, 6408, 6408, 5121, Objects.requireNonNull(allocateDirect));
            } else {
                pixelBuffer = new TextureImage(0, 0, 0, 0, 0, Objects.requireNonNull(ByteBuffer.allocateDirect(0)));
            }
            // Only a capture that is not empty is handed over and counts as success.
            if (pixelBuffer.width > 0 && pixelBuffer.height > 0) {
                backgroundRenderer.uploadFrame(pixelBuffer, null);
                z2 = true;
            }
        } else {
            // Disabling drops the background renderer's frame source and always succeeds.
            backgroundRenderer.drawer.frameSource = null;
            z2 = true;
        }
        if (z2) {
            // On success, enabling hands drawing to the background renderer and disabling hands it
            // back to CameraX; a failed enable leaves the flag unchanged.
            this.useCameraX = !z;
        }
        return z2;
    }

    @Override
    public final void setInputListener(CameraPermissionRequest cameraPermissionRequest) {
        CameraPreviewRenderer cameraPreviewRenderer = this.cameraRenderer;
        cameraPreviewRenderer.getClass();
        // The stored camera source is where applyVisibility reads camera info for the rotated
        // capture size.
        cameraPreviewRenderer.cameraSource = cameraPermissionRequest;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
