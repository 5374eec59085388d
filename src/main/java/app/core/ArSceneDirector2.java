/*
 * Runs an AR scene on top of an ARCore session wrapper. Lifecycle, size and context calls go to
 * that wrapper and to a background renderer. The shared flag cameraActive decides whether resume,
 * updateFlash and isReady use the live session or the frozen frame path. Each isReady call decides
 * whether tracking is good, from tracked planes or else from depth confidence in a central screen
 * region. It then notifies the tracking callbacks and may switch instant placement off.
 * applyVisibility swaps between the live camera and a captured still frame, and minDepthAtPoints
 * returns the nearest depth under given view points.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import androidx.lifecycle.MutableLiveData;
import com.ixnevan.pilot.R;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.opengl.GLES20;
import android.util.Size;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.Config;
import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Frame;
import com.google.ar.core.InstantPlacementPoint;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingFailureReason;
import com.google.ar.core.TrackingState;
import com.google.ar.core.exceptions.NotTrackingException;
import com.google.ar.core.exceptions.NotYetAvailableException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArSceneDirector2 extends SceneDirector {
    /**
     * Frame rate passed to every session wrapper built by this class.
     */
    public static final CameraConfig.TargetFps DEFAULT_TARGET_FPS = CameraConfig.TargetFps.TARGET_FPS_30;

    public final ArSceneDirector arSessionManager;
    public boolean instantPlacementEnabled;
    public final RenderFrameSource fallbackController;
    public final BackgroundRenderer backgroundRenderer;
    public final MutableLiveData depthSupported;
    public final MutableLiveData eisSupported;
    public final boolean stabilizationEnabled;
    public boolean cameraActive;
    /**
     * Starts empty; it gets a real size in setPreviewSize, and only when the depth API is
     * available. isReady reads it as the view-space area used for the depth-confidence check.
     */
    public Rect depthRegion;
    public Function1 onTrackingChanged;
    public BooleanCallback onResult;
    public Function1 onTrackingFailure;
    public Function0 onSessionStarted;
    public Function0 onStopped;

    public ArSceneDirector2(Context context, ComponentDescriptor userInfo, boolean instantPlacement, boolean stabilizationEnabled) {
        super(context, userInfo);
        context.getClass();
        userInfo.getClass();
        this.instantPlacementEnabled = instantPlacement;
        this.arSessionManager = new ArSceneDirector(context, DEFAULT_TARGET_FPS);
        this.backgroundRenderer = new BackgroundRenderer(context);
        this.fallbackController = new RenderFrameSource();
        Boolean bool = Boolean.FALSE;
        this.depthSupported = new MutableLiveData(bool);
        this.eisSupported = new MutableLiveData(bool);
        this.stabilizationEnabled = stabilizationEnabled;
        this.cameraActive = true;
        this.depthRegion = new Rect(0, 0, 0, 0);
        // The feature-point colour comes as 0–255 channels and is scaled to 0–1 floats, for
        // example 128 becomes about 0.502, because the point cloud renderer's colour array holds
        // normalized values.
        LayoutVariant featurePointColor = new LayoutVariant(context.getColor(R.color.tv_feature_points));
        float red = featurePointColor.red / 255.0f;
        float green = featurePointColor.green / 255.0f;
        float blue = featurePointColor.blue / 255.0f;
        float[] color = ((PointCloudRenderer) this.arSessionManager.pointCloudState.value).color;
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        // The contains check keeps an equal callback from being registered twice if the same
        // wrapper is set up again.
        ArSessionCallback callback = new ArSessionCallback(this, 0);
        ArrayList listeners = this.arSessionManager.listeners;
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
        // A task runner is attached only when instant placement is requested. Without it the
        // wrapper has none.
        if (instantPlacement) {
            this.arSessionManager.taskRunner = new TaskRunner(19, context, this);
        }
    }

    @Override
    public final void setPreviewSize(int width, int height) {
        super.setPreviewSize(width, height);
        this.arSessionManager.setPreviewSize(width, height);
        BackgroundRenderer backgroundRenderer = this.backgroundRenderer;
        backgroundRenderer.viewWidth = width;
        backgroundRenderer.viewHeight = height;
        // The background renderer is initialized lazily on the first size change, so later size
        // changes only update its view dimensions.
        if (!backgroundRenderer.initialized) {
            backgroundRenderer.initialize();
        }
        if (this.arSessionManager.depthAvailable) {
            // Centered region covering 40% of the view in each direction
            float regionWidth = width * 0.4f;
            float regionHeight = height * 0.4f;
            // width / 2 is integer division. With width 1000 and height 2000 the region is 400 by
            // 800: left 300, top 600, right 700, bottom 1400. An odd width such as 1001 gives a
            // center of 500, not 500.5.
            float centerX = width / 2;
            float divisor = 2;
            int left = MathKt.roundToInt(centerX - regionWidth / divisor);
            int top = MathKt.roundToInt(height / 2 - regionHeight / divisor);
            int right = MathKt.roundToInt(left + regionWidth);
            int bottom = MathKt.roundToInt(top + regionHeight);
            this.depthRegion = new Rect(left, top, right, bottom);
        }
        this.arSessionManager.scene.forEachNode(new ArSessionCallback(this, 1));
    }

    @Override
    public final void resume() {
        super.resume();
        // With the camera frozen, no session frame is drawn. The stored background is drawn
        // instead, with GL capability 2929 turned off for that draw and turned back on afterwards.
        if (this.cameraActive) {
            this.arSessionManager.resume();
        } else {
            GLES20.glDisable(2929);
            this.backgroundRenderer.drawer.draw();
            GLES20.glEnable(2929);
        }
    }

    @Override
    public final void updateFlash() {
        // A scene update is posted every time. The flash is passed to the session only while the
        // live camera is in use.
        this.renderQueue.post(new SceneUpdateTask(this));
        if (this.cameraActive) {
            this.arSessionManager.updateFlash();
        }
    }

    @Override
    public final boolean isReady() {
        // The frame timer is reset on every call, before either readiness path runs.
        this.frameTimer = new FrameTimer(ElapsedTimer.elapsedNanos());
        if (!this.cameraActive) {
            // While the camera is frozen, readiness comes only from the fallback frame source, and
            // no tracking callbacks fire.
            return this.fallbackController.isReady();
        }
        ArSceneDirector arSessionManager = this.arSessionManager;
        boolean isReady = arSessionManager.isReady();
        Frame frame = arSessionManager.currentFrame;
        // When there is no current frame, only the wrapper's readiness is returned and no
        // callbacks fire.
        if (frame != null) {
            // Tracking counts as good as soon as any plane updated in this frame is in the
            // TRACKING state.
            Iterable planes = frame.getUpdatedTrackables(Plane.class);
            boolean tracking = false;
            Iterator it = planes.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((Plane) it.next()).getTrackingState() == TrackingState.TRACKING) {
                        tracking = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Only when no plane tracks and depth is available is tracking judged from raw depth
            // confidence inside depthRegion.
            if (!tracking && arSessionManager.depthAvailable) {
                Rect rect = this.depthRegion;
                int left = rect.left;
                int top = rect.top;
                int width = rect.width();
                int height = this.depthRegion.height();
                Frame depthFrame = arSessionManager.currentFrame;
                float confidence = 0.0f;
                if (depthFrame != null) {
                    // Try-with-resources closes the confidence image. If it is not yet available,
                    // confidence stays 0, so tracking ends up false.
                    try (Image confidenceImage = depthFrame.acquireRawDepthConfidenceImage()) {
                        ByteBuffer buffer = confidenceImage.getPlanes()[0].getBuffer();
                        int rowStride = confidenceImage.getPlanes()[0].getRowStride();
                        int pixelStride = confidenceImage.getPlanes()[0].getPixelStride();
                        float[] textureCoords = new float[4];
                        // The region's two corners are mapped from view coordinates to normalized
                        // texture coordinates. Taking min and max afterwards keeps the box ordered
                        // even if the mapping flips or rotates an axis.
                        depthFrame.transformCoordinates2d(Coordinates2d.VIEW, new float[]{left, top, left + width, top + height}, Coordinates2d.TEXTURE_NORMALIZED, textureCoords);
                        float minU = Math.min(textureCoords[0], textureCoords[2]);
                        float maxU = Math.max(textureCoords[0], textureCoords[2]);
                        float minV = Math.min(textureCoords[1], textureCoords[3]);
                        float maxV = Math.max(textureCoords[1], textureCoords[3]);
                        // Normalized coordinates are scaled by the image size and truncated toward
                        // zero to get pixel bounds in the confidence image.
                        int minX = (int) (confidenceImage.getWidth() * minU);
                        int maxX = (int) (confidenceImage.getWidth() * maxU);
                        int minY = (int) (confidenceImage.getHeight() * minV);
                        int maxY = (int) (confidenceImage.getHeight() * maxV);
                        int regionWidth = maxX - minX;
                        int regionHeight = maxY - minY;
                        int halfWidth = regionWidth / 2;
                        int halfHeight = regionHeight / 2;
                        // A region of at least 2 by 2 pixels is split into four quadrants. A
                        // smaller one is judged by the single pixel at its center.
                        if (regionWidth >= 2 && regionHeight >= 2) {
                            // Count confident pixels per quadrant and use the second lowest count
                            Rect[] quadrants = new Rect[4];
                            int midX = minX + halfWidth;
                            int midY = minY + halfHeight;
                            quadrants[0] = new Rect(minX, minY, midX, midY);
                            quadrants[1] = new Rect(midX, minY, maxX, midY);
                            quadrants[2] = new Rect(minX, midY, midX, maxY);
                            quadrants[3] = new Rect(midX, midY, maxX, maxY);
                            Iterable<Rect> quadrantList = ArraysKt.asList(quadrants);
                            Integer[] counts = {0, 0, 0, 0};
                            int index = 0;
                            for (Rect quadrant : quadrantList) {
                                int nextIndex = index + 1;
                                if (index >= 0) {
                                    for (int y = quadrant.top; y < quadrant.bottom; y++) {
                                        for (int x = quadrant.left; x < quadrant.right; x++) {
                                            // The byte is masked with 255 so it reads as unsigned.
                                            // A pixel counts as confident at 30 or above.
                                            if ((buffer.get((y * rowStride) + (x * pixelStride)) & 255) >= 30) {
                                                counts[index] = Integer.valueOf(counts[index].intValue() + 1);
                                            }
                                        }
                                    }
                                    index = nextIndex;
                                } else {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            if (counts.length > 1) {
                                // Sorting is ascending, so counts[1] is the second smallest. One
                                // weak quadrant alone cannot hold the score down.
                                Arrays.sort(counts);
                            }
                            // Example: 10 by 10 quadrants with counts 5, 60, 25 and 80 sort to 5,
                            // 25, 60, 80. The score is 25 / 100 = 0.25, which is above 0.2, so
                            // tracking is reported.
                            confidence = counts[1].intValue() / (float) (halfWidth * halfHeight);
                        } else {
                            int xOffset = (halfWidth + minX) * pixelStride;
                            int yOffset = (halfHeight + minY) * rowStride;
                            // In the small-region case the center pixel's value is scaled from
                            // 0–255 to 0–1.
                            confidence = (buffer.get(xOffset + yOffset) & 255) / 255.0f;
                        }
                    } catch (NotYetAvailableException ignored) {
                        // No confidence data for this frame yet
                    }
                }
                tracking = confidence > 0.2f;
            }
            if (tracking) {
                Function1 function1 = this.onTrackingChanged;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
                // Once tracking is good, instant placement is turned off in the session config and
                // in the flag. This happens only when no anchor still uses the
                // approximate-distance tracking method, and it does not happen again after the
                // flag is cleared.
                if (this.instantPlacementEnabled) {
                    Ref.BooleanRef mutableBooleanRef = new Ref.BooleanRef();
                    // Instant placement stays on while an anchor is still placed at an approximate distance
                    arSessionManager.scene.forEachNode(node -> {
                        if (node instanceof ArAnchor && ((ArAnchor) node).placementPoint != null
                                && ((ArAnchor) node).placementPoint.getTrackingMethod() == InstantPlacementPoint.TrackingMethod.SCREENSPACE_WITH_APPROXIMATE_DISTANCE) {
                            mutableBooleanRef.element = true;
                        }
                        return Unit.INSTANCE;
                    });
                    if (!mutableBooleanRef.element) {
                        Session session = arSessionManager.session;
                        if (session != null) {
                            Config config = session.getConfig();
                            config.getClass();
                            config.setInstantPlacementMode(Config.InstantPlacementMode.DISABLED);
                            session.configure(config);
                        }
                        this.instantPlacementEnabled = false;
                    }
                }
            }
            // The camera's tracking failure reason is reported on every frame that reaches here,
            // whether or not tracking was judged good.
            Function1 failureCallback = this.onTrackingFailure;
            if (failureCallback != null) {
                TrackingFailureReason trackingFailureReason = frame.getCamera().getTrackingFailureReason();
                trackingFailureReason.getClass();
                failureCallback.invoke(trackingFailureReason);
            }
            // The value returned is the wrapper's readiness from before the tracking checks. The
            // checks only drive callbacks and config.
            return isReady;
        }
        return isReady;
    }

    @Override
    public final void close() {
        super.close();
        // The session wrapper is closed before the background drawer releases its resources.
        this.arSessionManager.close();
        BackgroundRenderer backgroundRenderer = this.backgroundRenderer;
        backgroundRenderer.drawer.release();
    }

    @Override
    public final BaseRenderer getCameraInfo() {
        return this.arSessionManager.scene;
    }

    @Override
    public final BaseRenderer setZoom(float x, float y) {
        return this.arSessionManager.setZoom(x, y);
    }

    @Override
    public final void bindContext(Context context) {
        super.bindContext(context);
        this.arSessionManager.bindContext(context);
        BackgroundRenderer backgroundRenderer = this.backgroundRenderer;
        backgroundRenderer.getClass();
        // Each bind creates new camera utilities for the given context and initializes the drawer
        // again.
        backgroundRenderer.cameraUtils = new CameraUtils(context);
        backgroundRenderer.drawer.initialize();
    }

    @Override
    public final void detachSurface() {
        this.arSessionManager.detachSurface();
    }

    @Override
    public final void unbindContext(Context context) {
        this.arSessionManager.unbindContext(context);
        Function1 function1 = this.onTrackingChanged;
        if (function1 != null) {
            // Unbinding always tells the listener that tracking is lost.
            function1.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void setInputListener(CameraPermissionRequest cameraPermissionRequest) {
    }

    @Override
    public final void setViewport(int width, int height) {
        super.setViewport(width, height);
        this.arSessionManager.setViewport(width, height);
    }

    @Override
    public final void onResume() {
        // Each call flips the wrapper's debug view flag.
        this.arSessionManager.debugViewEnabled ^= true;
    }

    @Override
    public final void onPause() {
        ArSceneDirector arSessionManager = this.arSessionManager;
        // Each call flips image stabilization to the opposite of the wrapper's current state.
        arSessionManager.setImageStabilization(!arSessionManager.isStabilized);
    }

    /**
     * Returns the smallest depth in meters among the given view points. It returns null when depth
     * is unavailable, there is no frame, the depth image can't be acquired, or no point yields a
     * value.
     */
    public final Float minDepthAtPoints(ArrayList points) {
        ArSceneDirector arSessionManager = this.arSessionManager;
        Platform log = Platform.EMPTY;
        ArrayList depths = new ArrayList();
        if (arSessionManager.depthAvailable) {
            Frame frame = arSessionManager.currentFrame;
            if (frame != null) {
                Image depthImage = null;
                try {
                    // Only these two exceptions are caught and logged here. Either one leaves
                    // depthImage null, so no points are sampled.
                    depthImage = frame.acquireDepthImage16Bits();
                } catch (NotYetAvailableException e) {
                    log.logVerbose("SceneDirectorAR", "Depth exception = " + e);
                } catch (NotTrackingException e2) {
                    log.logVerbose("SceneDirectorAR", "Depth exception = " + e2);
                }
                if (depthImage != null) {
                    Iterator it = points.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        Point point = (Point) next;
                        float x = point.x;
                        float y = point.y;
                        Float depth;
                        try {
                            float[] viewCoords = {x, y};
                            float[] textureCoords = new float[2];
                            frame.transformCoordinates2d(Coordinates2d.VIEW, viewCoords, Coordinates2d.TEXTURE_NORMALIZED, textureCoords);
                            float u = textureCoords[0];
                            // A point whose texture coordinate is negative falls outside the depth
                            // image and gets a null entry.
                            if (!(u < 0.0f) && !(textureCoords[1] < 0.0f)) {
                                int pixelX = (int) (u * depthImage.getWidth());
                                int pixelY = (int) (textureCoords[1] * depthImage.getHeight());
                                Image.Plane plane = depthImage.getPlanes()[0];
                                int xOffset = pixelX * plane.getPixelStride();
                                int offset = pixelY * plane.getRowStride() + xOffset;
                                // Depth is stored in millimeters
                                depth = plane.getBuffer().order(ByteOrder.nativeOrder()).getShort(offset) / 1000.0f;
                            } else {
                                depth = null;
                            }
                        } catch (Exception e) {
                            Platform.logError("ArDepthWrapper", "Depth exception = " + e);
                            depth = null;
                        }
                        depths.add(depth);
                    }
                    // The depth image is closed only after every point has been sampled from it.
                    depthImage.close();
                }
            }
        }
        Iterator it2 = depths.iterator();
        it2.getClass();
        Float f = null;
        while (it2.hasNext()) {
            Float depth = (Float) it2.next();
            // Null entries are skipped, so one unreadable point does not hide the depths of the
            // others.
            if (depth != null && (f == null || f.floatValue() > depth.floatValue())) {
                f = depth;
            }
        }
        return f;
    }

    @Override
    public final boolean isArCoreSupported() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<Boolean> getDepthApiSupported() {
        return this.depthSupported;
    }

    @Override
    public final String getStatsTag() {
        // The depth line prints "yes" when supported and nothing otherwise. The other lines print
        // raw values.
        String depthLine = "Depth API supported: " + (Intrinsics.areEqual(this.depthSupported.getValue(), Boolean.TRUE) ? "yes" : "") + "\n";
        String eisSupportedLine = "EIS supported: " + this.eisSupported.getValue() + "\n";
        String eisEnabledLine = "EIS enabled: " + this.arSessionManager.isStabilized + "\n";
        String instantPlacementLine = "Instant Placement used: " + this.instantPlacementEnabled + "\n";
        return "SceneDirectorARPilot\nARCore supported: yes\n" + depthLine + eisSupportedLine + eisEnabledLine + instantPlacementLine;
    }

    @Override
    public final CameraProjection getRenderConfig() {
        return this.arSessionManager.cameraProjection;
    }

    @Override
    public final MutableLiveData getPrimaryTrack() {
        // The primary track is the depth-support live data and the secondary track is the
        // EIS-support live data.
        return this.depthSupported;
    }

    @Override
    public final MutableLiveData getSecondaryTrack() {
        return this.eisSupported;
    }

    @Override
    public final boolean applyVisibility(boolean enabled) {
        BackgroundRenderer backgroundRenderer = this.backgroundRenderer;
        boolean applied = true;
        if (enabled) {
            ArSceneDirector arSessionManager = this.arSessionManager;
            CameraFeedRenderer cameraFeedRenderer = arSessionManager.cameraFeedRenderer;
            TextureImage capturedFrame;
            // A capture needs a session and a ready camera texture. Otherwise a 0 by 0 frame is
            // built, which fails the size check below.
            if (arSessionManager.session != null && arSessionManager.cameraTextureReady) {
                // Render the camera texture into an offscreen framebuffer and read its pixels back
                Size frameSize = cameraFeedRenderer.frameSize;
                TexturedMesh primaryMesh = cameraFeedRenderer.primaryMesh;
                TexturedMesh secondaryMesh = cameraFeedRenderer.secondaryMesh;
                int width = frameSize.getWidth();
                int height = frameSize.getHeight();
                DepthFramebuffer framebuffer = new DepthFramebuffer(width, height);
                framebuffer.create();
                // The camera texture is drawn into an offscreen framebuffer the size of the camera
                // frame, so the pixels read back match the frame rather than the screen.
                framebuffer.bind();
                GLES20.glViewport(0, 0, width, height);
                secondaryMesh.setVertices(new float[]{-1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, -1.0f, 1.0f, 1.0f}, 3,
                        new float[]{0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f}, 3);
                primaryMesh.setVertices(cameraFeedRenderer.textureId, 2, new float[]{0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f}, 2);
                // Both meshes get fresh vertices and texture coordinates here, and the feed
                // renderer is marked as having its meshes set.
                cameraFeedRenderer.meshesInitialized = true;
                GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
                GLES20.glClear(16640);
                GLES20.glEnable(2884);
                // The same secondary or primary choice is used again below to pick which quad
                // coordinates go with the captured frame.
                if (cameraFeedRenderer.useSecondary) {
                    secondaryMesh.draw();
                } else {
                    primaryMesh.draw();
                }
                DebugLog.checkGlError("SceneDirectorAR", "acquireCameraTextureBuffer after rendering onto the frameBuffer");
                // Four bytes per pixel are allocated. A 640 by 480 frame needs 1,228,800 bytes.
                ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
                GLES20.glReadPixels(0, 0, width, height, 6408, 5121, pixels);
                framebuffer.unbind();
                framebuffer.release();
                DebugLog.checkGlError("SceneDirectorAR",
                        "acquireCameraTextureBuffer after reading pixels from the currently bound FrameBuffer");
                // The viewport is set back to the surface size, which was changed above for the
                // offscreen render.
                GLES20.glViewport(0, 0, arSessionManager.surfaceSize.getWidth(), arSessionManager.surfaceSize.getHeight());
                capturedFrame = new TextureImage(width, height, 6408, 6408, 5121, Objects.requireNonNull(pixels));
            } else {
                capturedFrame = new TextureImage(0, 0, 0, 0, 0, Objects.requireNonNull(ByteBuffer.allocateDirect(0)));
            }
            if (capturedFrame.width > 0 && capturedFrame.height > 0) {
                CameraFeedRenderer feedRenderer = arSessionManager.cameraFeedRenderer;
                backgroundRenderer.uploadFrame(capturedFrame, feedRenderer.useSecondary ? new QuadCoords(feedRenderer.alternateId, 3, feedRenderer.alternateSize, 3) : new QuadCoords(feedRenderer.textureId, 2, feedRenderer.textureSize, 2));
            } else {
                applied = false;
            }
        } else {
            // Returning to the live camera drops the drawer's frozen frame source. That path
            // always counts as applied.
            backgroundRenderer.drawer.frameSource = null;
        }
        if (applied) {
            this.cameraActive = !enabled;
            BooleanCallback booleanCallback = this.onResult;
            if (booleanCallback != null) {
                booleanCallback.invoke(Boolean.valueOf(enabled));
            }
        }
        return applied;
    }
}
