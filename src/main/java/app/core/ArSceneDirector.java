package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Display;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.CameraConfigFilter;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.PointCloud;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The AR scene's ARCore session and camera: makes, resumes, pauses and closes the session with the
 * scene view's render loop, updates each frame (currentFrame), draws the camera image, the feature
 * points (while the debug view or plane finding is on) and the scene's nodes (scene), and keeps the
 * scene camera (cameraProjection) on the device's camera. Listeners get the session when it starts
 * and null when it is lost or fails to start.
 */
public final class ArSceneDirector {
    public final Context context;
    public final CameraConfig.TargetFps targetFps;
    public final BaseRenderer scene = new BaseRenderer();
    public final ArrayList listeners = new ArrayList();
    public final ObjectRef pointCloudState;
    public final CameraFeedRenderer cameraFeedRenderer;
    public final RenderConfig cameraProjection = new RenderConfig();
    /** The scene's depth texture for hiding markers behind real surfaces; empty (no depth) until a depth frame is uploaded. */
    public final ImageTextureUploader depthRenderer = new ImageTextureUploader();
    /** Makes the session (a Function0 giving a Session); without one a default session is made. */
    public Function0 taskRunner;
    public Session session;
    public Frame currentFrame;
    public boolean depthAvailable;
    public boolean stabilizationAvailable;
    public boolean isStabilized;
    public boolean cameraTextureReady;
    public boolean debugViewEnabled;
    public boolean planesEnabled;
    public Size surfaceSize = new Size(0, 0);
    public Size viewportSize = new Size(0, 0);
    private boolean glReady;

    public ArSceneDirector(Context context, CameraConfig.TargetFps targetFps) {
        this.context = context;
        this.targetFps = targetFps;
        this.cameraFeedRenderer = new CameraFeedRenderer(context);
        this.pointCloudState = new ObjectRef(new PointCloudRenderer(context));
    }

    public static boolean isDepthModeSupported(Session session, Config.DepthMode depthMode) {
        return session.isDepthModeSupported(depthMode);
    }

    /** The GL context exists: makes the camera texture and the point program. */
    public final void bindContext(Context context) {
        cameraFeedRenderer.init();
        ((PointCloudRenderer) pointCloudState.value).init();
        glReady = true;
        if (session != null) {
            session.setCameraTextureName(cameraFeedRenderer.cameraTextureName());
        }
    }

    /**
     * The render loop starts: makes the session on first use and resumes it. A device without ARCore
     * (or a camera that cannot be opened) leaves no session, and listeners are told with null.
     */
    public final void unbindContext(Context context) {
        try {
            if (session == null) {
                Session made = taskRunner != null ? (Session) taskRunner.invoke() : makeSession();
                depthAvailable = made.getConfig().getDepthMode() != Config.DepthMode.DISABLED;
                stabilizationAvailable = made.isImageStabilizationModeSupported(Config.ImageStabilizationMode.EIS);
                session = made;
                if (glReady) {
                    made.setCameraTextureName(cameraFeedRenderer.cameraTextureName());
                }
                if (surfaceSize.getWidth() != 0) {
                    made.setDisplayGeometry(displayRotation(), surfaceSize.getWidth(), surfaceSize.getHeight());
                }
                cameraFeedRenderer.frameSize = made.getCameraConfig().getTextureSize();
            }
            session.resume();
        } catch (Exception e) {
            Platform.logError("SceneDirectorAR", "AR session could not start: " + e);
            if (session != null) {
                session.close();
            }
            session = null;
        }
        notifyListeners();
    }

    private Session makeSession() throws Exception {
        Session made = new Session(context);
        try {
            CameraConfigFilter filter = new CameraConfigFilter(made);
            filter.setTargetFps(EnumSet.of(targetFps));
            List<CameraConfig> configs = made.getSupportedCameraConfigs(filter);
            if (!configs.isEmpty()) {
                made.setCameraConfig(configs.get(0));
            }
            Config config = new Config(made);
            config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
            config.setFocusMode(Config.FocusMode.AUTO);
            made.configure(config);
        } catch (Exception e) {
            // A session whose setup failed is closed, so its camera is not held.
            made.close();
            throw e;
        }
        return made;
    }

    private void notifyListeners() {
        for (Object listener : new ArrayList(listeners)) {
            ((Function1) listener).invoke(session);
        }
    }

    /** The render loop stops: pauses the session. */
    public final void detachSurface() {
        if (session != null) {
            session.pause();
        }
    }

    public final void close() {
        Session closing = session;
        session = null;
        currentFrame = null;
        if (closing != null) {
            closing.close();
            notifyListeners();
        }
        cameraFeedRenderer.release();
        ((PointCloudRenderer) pointCloudState.value).release();
        glReady = false;
    }

    public final void setPreviewSize(int width, int height) {
        surfaceSize = new Size(width, height);
        cameraProjection.width = width;
        cameraProjection.height = height;
        if (session != null) {
            session.setDisplayGeometry(displayRotation(), width, height);
        }
    }

    public final void setViewport(int width, int height) {
        viewportSize = new Size(width, height);
    }

    private int displayRotation() {
        Display display = ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        return display != null ? display.getRotation() : 0;
    }

    /**
     * Takes the session's newest frame and moves the scene camera to the device camera's pose. A frame
     * is drawn once the camera has delivered an image.
     */
    public final boolean isReady() {
        Session session = this.session;
        if (session == null) {
            return false;
        }
        Frame frame;
        try {
            frame = session.update();
        } catch (Exception e) {
            Platform.logError("SceneDirectorAR", "AR frame update failed: " + e);
            return false;
        }
        currentFrame = frame;
        com.google.ar.core.Camera camera = frame.getCamera();
        camera.getProjectionMatrix(cameraProjection.projectionMatrix.values, 0, 0.01f, 100.0f);
        camera.getViewMatrix(cameraProjection.viewMatrix.values, 0);
        float[] position = camera.getPose().getTranslation();
        cameraProjection.position.set(position[0], position[1], position[2]);
        cameraTextureReady = frame.getTimestamp() != 0;
        return cameraTextureReady;
    }

    /** Fits the camera image to the view for the current frame. */
    public final void updateFlash() {
        Frame frame = currentFrame;
        if (frame != null) {
            cameraFeedRenderer.update(frame);
        }
    }

    /** Draws the camera image, then the feature points if shown, then the scene's nodes. */
    public final void resume() {
        Frame frame = currentFrame;
        if (frame == null) {
            return;
        }
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthMask(false);
        cameraFeedRenderer.draw();
        GLES20.glDepthMask(true);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        if ((debugViewEnabled || planesEnabled) && frame.getCamera().getTrackingState() == TrackingState.TRACKING) {
            try (PointCloud pointCloud = frame.acquirePointCloud()) {
                ((PointCloudRenderer) pointCloudState.value).draw(pointCloud, cameraProjection);
            }
        }
        scene.dispatch(new RenderEvent(BaseRenderer.EVENT_FRAME));
    }

    /** The scene node nearest the screen point (x, y); see nodeAt. */
    public final BaseRenderer setZoom(float x, float y) {
        return nodeAt(scene, cameraProjection, surfaceSize, x, y);
    }

    /**
     * The node under root (not root itself) whose origin, seen through the camera on a surface of the
     * given size, lies nearest the screen point (x, y) and within 48 pixels of it; null if none does.
     */
    public static BaseRenderer nodeAt(BaseRenderer root, CameraProjection camera, Size surface, float x, float y) {
        float[] viewProjection = new float[16];
        Matrix.multiplyMM(viewProjection, 0, camera.projectionMatrix.values, 0, camera.viewMatrix.values, 0);
        final float[] best = {48.0f * 48.0f};
        final BaseRenderer[] found = new BaseRenderer[1];
        root.forEachNode(node -> {
            BaseRenderer renderer = (BaseRenderer) node;
            if (renderer == root || !renderer.enabled) {
                return kotlin.Unit.INSTANCE;
            }
            float[] world = renderer.getModelMatrix().values;
            float[] clip = new float[4];
            Matrix.multiplyMV(clip, 0, viewProjection, 0, new float[] {world[12], world[13], world[14], 1.0f}, 0);
            if (clip[3] > 0.0f) {
                float sx = (clip[0] / clip[3] + 1.0f) * 0.5f * surface.getWidth();
                float sy = (1.0f - clip[1] / clip[3]) * 0.5f * surface.getHeight();
                float d = (sx - x) * (sx - x) + (sy - y) * (sy - y);
                if (d <= best[0]) {
                    best[0] = d;
                    found[0] = renderer;
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        return found[0];
    }

    /** Turns the session's image stabilization on or off, where the device supports it. */
    public final void setImageStabilization(boolean enabled) {
        Session session = this.session;
        if (session == null || !stabilizationAvailable) {
            return;
        }
        Config config = session.getConfig();
        config.setImageStabilizationMode(enabled ? Config.ImageStabilizationMode.EIS : Config.ImageStabilizationMode.OFF);
        session.configure(config);
        isStabilized = enabled;
        cameraFeedRenderer.useSecondary = enabled;
        cameraFeedRenderer.meshesInitialized = true;
    }
}
