/*
 * Base OpenGL ES renderer that draws a scene into an offscreen depth framebuffer and then shows it
 * on screen. The constructor sets up a look-at camera, the quad shader and a shared white bitmap,
 * and bindContext uploads the GL resources. resume sizes, binds and clears the framebuffer, so it
 * must run before drawing; open2 then unbinds it. open2 also copies the frame into each grab
 * target's own framebuffer, reads back its pixels and draws the result with a textured quad. close
 * frees the GL objects, and the stats methods report session time, fps and sizes.
 */
package app.core;
import kotlin.Pair;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public abstract class SceneDirector extends CameraPreviewController implements o.DirectorPilot {
    /**
     * GL name of the white texture created in bindContext; it is zero again after close.
     */
    public int textureId;
    /**
     * Wall-clock start used by the session time strings.
     */
    public final long startTimeMillis = System.currentTimeMillis();
    /**
     * Offscreen render target; it stays null until resume sees a non-zero output size, and it is
     * rebuilt whenever that size changes.
     */
    public DepthFramebuffer framebuffer;
    /**
     * Optional hook that receives the white texture id after upload.
     */
    public Function1 onTextureReady;

    /**
     * The rendered counter gets one sample on every open2 call; the grabbed counter gets one only
     * on frames where at least one grab ran.
     */
    public final FpsCounter renderedFpsCounter = new FpsCounter();
    public final FpsCounter grabbedFpsCounter = new FpsCounter();
    /**
     * clearColor fills the offscreen framebuffer after it is bound, and backgroundColor fills
     * whatever target was bound before it.
     */
    public final float[] clearColor = {0.054f, 0.556f, 0.913f, 1.0f};
    public final float[] backgroundColor = {0.0f, 0.0f, 0.0f, 1.0f};

    public final RenderConfig sceneState;
    public final BaseRenderer baseTransform;
    /**
     * Linked to baseTransform in the constructor; lifecycle events are dispatched through this
     * one.
     */
    public final BaseRenderer combinedTransform;
    public final ArrayList grabTargets = new ArrayList();
    /**
     * Size of the most recent grab; it starts at 0x0 until a grab runs.
     */
    public Size grabSize;
    public final TextureQuadShader textureQuadShader;
    public FrameTimer frameTimer;
    /**
     * Set at the end of each open2 from the gap between frame timers.
     */
    public long frameDurationNanos;
    public final Bitmap whiteTexture;

    public SceneDirector(Context context, ComponentDescriptor glContextRunner) {
        RenderConfig renderConfig = new RenderConfig();

        Vector3 upVector = renderConfig.up;
        upVector.x = 0.0f;
        upVector.y = 1.0f;
        upVector.z = 0.0f;

        Matrix4 viewMatrix = new Matrix4();
        // Eye at (0,0,1) looking toward (0,0,-1) with +y up, so the camera looks down the negative
        // z axis.
        Matrix.setLookAtM(
                viewMatrix.values,
                0,
                0f,
                0f,
                1f,
                0f,
                0f,
                -1f,
                upVector.x,
                upVector.y,
                upVector.z);

        Matrix4 cameraViewMatrix = renderConfig.viewMatrix;
        cameraViewMatrix.set(viewMatrix.values);

        this.sceneState = renderConfig;
        this.baseTransform = new BaseRenderer();
        // The derived renderer is linked to the base one, and that pair is what close, open2 and
        // bindContext drive.
        BaseRenderer derivedTransform = new BaseRenderer();
        derivedTransform.linkTo(this.baseTransform);
        this.combinedTransform = derivedTransform;
        this.grabSize = new Size(0, 0);
        // 3553 is GL_TEXTURE_2D, the target the quad shader samples from.
        this.textureQuadShader =
                new TextureQuadShader(
                        3553, context, "shaders/texture_quad.vert", "shaders/texture_quad.frag");
        this.frameTimer = new FrameTimer(ElapsedTimer.elapsedNanos());
        this.frameDurationNanos = 0L;

        String imagePath = "models/white_diffuse_texture.png";
        // The cache holds weak references keyed by asset path, so a bitmap still alive elsewhere
        // is reused; otherwise it is decoded again.
        LinkedHashMap bitmapCache = glContextRunner.cache;
        WeakReference imageRef = (WeakReference) bitmapCache.get(imagePath);
        Bitmap bitmap = imageRef != null ? (Bitmap) imageRef.get() : null;

        if (bitmap == null) {
            InputStream inputStream;
            try {
                // The checked IOException from open is rethrown unchanged through sneakyThrow.
                inputStream = context.getAssets().open("models/white_diffuse_texture.png");
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }

            // If decoding throws, the stream is closed with that exception attached and the
            // exception propagates; on success it is closed with no cause.
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(inputStream, e);
                }
            }
            CloseableKt.closeFinally(inputStream, null);

            // Only a weak reference goes into the cache, so whiteTexture below is what keeps this
            // bitmap reachable.
            bitmapCache.put("models/white_diffuse_texture.png", new WeakReference(bitmap));
        }

        this.whiteTexture = bitmap;
    }

    @Override
    public void close() {
        // Releases the white texture, the framebuffer and the quad shader, then dispatches the
        // close event through the linked renderers.
        int[] textureIds = new int[1];
        textureIds[0] = this.textureId;
        GLES20.glDeleteTextures(1, textureIds, 0);
        this.textureId = 0;

        DepthFramebuffer framebuffer = this.framebuffer;
        if (framebuffer != null) {
            framebuffer.release();
        }
        this.framebuffer = null;

        this.textureQuadShader.release();

        RenderEvent closeEvent = new RenderEvent(20);
        this.combinedTransform.dispatch(closeEvent);

        // Each grab target loses its framebuffer and texture and is marked uninitialized, so open2
        // or bindContext will create them again.
        Iterator iterator = this.grabTargets.iterator();
        while (iterator.hasNext()) {
            GrabberBinding payload = (GrabberBinding) iterator.next();
            GrabHolder holderRef = payload.holder;
            DepthFramebuffer payloadFramebuffer = holderRef.framebuffer;
            if (payloadFramebuffer != null) {
                payloadFramebuffer.release();
            }
            holderRef.framebuffer = null;
            holderRef.texture.release();
            holderRef.initialized = false;
        }
    }

    @Override
    public final void open2() {
        // Depth testing is turned off here; resume turns it back on for the next frame.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        RenderEvent renderEvent = new RenderEvent(22);
        this.combinedTransform.dispatchAfter(renderEvent);
        FpsCounter fpsCounter = this.renderedFpsCounter;
        fpsCounter.getClass();
        // Each counter keeps at most 60 timestamps; the 61st sample drops the oldest.
        long frameTimeMillisFpsX = System.currentTimeMillis();
        List samplesFpsX = fpsCounter.samples;
        samplesFpsX.add(Long.valueOf(frameTimeMillisFpsX));
        if (samplesFpsX.size() > 60) {
            samplesFpsX.remove(0);
        }
        DepthFramebuffer framebuffer = this.framebuffer;
        // Without a framebuffer (no resume with a non-zero size yet) the frame stops here, and
        // frameTimer and frameDurationNanos are left unchanged.
        if (framebuffer == null) {
            return;
        }
        framebuffer.unbind();

        FrameTimer frameTimer = this.frameTimer;
        frameTimer.getClass();
        // Measured from the timer started just before the previous frame's quad draw.
        long elapsedNanos = FrameTimer.elapsed(frameTimer.startNanos);
        ArrayList grabTargets = this.grabTargets;
        // Iterating over a copy lets callbacks add or remove grab targets during the loop without
        // a ConcurrentModificationException.
        List grabTargetsCopy = CollectionsKt.toList(grabTargets);
        Iterator grabTargetIterator = grabTargetsCopy.iterator();
        boolean nextGrabPerformed = false;

        while (grabTargetIterator.hasNext()) {
            GrabberBinding payload = (GrabberBinding) grabTargetIterator.next();
            GrabHolder holderRef = payload.holder;
            // Creates the texture for targets added after bindContext or reset by close.
            if (!holderRef.initialized) {
                holderRef.texture.create();
                holderRef.initialized = true;
            }

            DepthFramebuffer framebufferPipeline = this.framebuffer;
            framebufferPipeline.getClass();
            int framebufferTexture = framebufferPipeline.textureId;

            long framebufferElapsed = ElapsedTimer.elapsedNanos();

            // paramSource is polled every frame, and only doNextGrab true leads to a grab at the
            // requested width and height.
            NextGrabParameters2 nextGrabParameters =
                    (NextGrabParameters2) payload.paramSource.invoke();
            if (nextGrabParameters.doNextGrab) {
                payload.size = new Size(nextGrabParameters.width, nextGrabParameters.height);

                GrabHolder holderRef2 = payload.holder;
                int grabWidth = payload.size.getWidth();
                int grabHeight = payload.size.getHeight();

                GrabHolder.Pixels holderCounters = holderRef2.counters;
                TextureQuadShader holderTexture = holderRef2.texture;
                int holderTextureId = holderTexture.textureId;
                // The holder's own texture is deleted unless it is already external; it then
                // borrows the main framebuffer texture, and the external flag stops that shared
                // texture from being deleted here later.
                if (holderTextureId != 0 && !holderTexture.external) {
                    int[] textureArray = new int[1];
                    textureArray[0] = holderTextureId;
                    GLES20.glDeleteTextures(1, textureArray, 0);
                }
                holderTexture.textureId = framebufferTexture;
                holderTexture.external = true;

                DepthFramebuffer holderFramebuffer = holderRef2.framebuffer;
                // The holder framebuffer and pixel buffer are rebuilt only when the grab size
                // changes; for 640x480 the buffer holds 307200 ints, one RGBA pixel each.
                if (holderFramebuffer == null
                        || holderFramebuffer.width != grabWidth
                        || holderFramebuffer.height != grabHeight) {

                    if (holderFramebuffer != null) {
                        holderFramebuffer.release();
                    }

                    holderFramebuffer = new DepthFramebuffer(grabWidth, grabHeight);
                    holderRef2.framebuffer = holderFramebuffer;
                    holderFramebuffer.create();
                    holderCounters.buffer = IntBuffer.allocate(grabWidth * grabHeight);
                }

                DepthFramebuffer holderFbo = holderRef2.framebuffer;
                if (holderFbo != null) {
                    int fboWidth = holderFbo.width;
                    int fboHeight = holderFbo.height;

                    // Draws the main frame scaled into the holder framebuffer at grab size, then
                    // reads it back as RGBA bytes.
                    holderFbo.bind();
                    GLES20.glViewport(0, 0, fboWidth, fboHeight);
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
                    holderTexture.draw();
                    IntBuffer pixels = holderCounters.buffer;
                    pixels.getClass();
                    ((Buffer) pixels).rewind();
                    GLES20.glReadPixels(
                            0, 0, fboWidth, fboHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
                    holderFbo.unbind();

                    Function3 consumer = holderRef2.consumer;
                    // The same buffer is overwritten by the next grab of the same size.
                    consumer.invoke(pixels, fboWidth, fboHeight);
                }

                // Covers the time from before the parameter poll to after the read-back and
                // consumer call.
                payload.durationNanos = FrameTimer.elapsed(framebufferElapsed);

                Function1 callback = payload.callback;
                if (callback != null) {
                    callback.invoke(payload);
                }

                this.grabSize = payload.size;
                nextGrabPerformed = true;
            }
        }

        // The grabs changed the viewport, so it is put back to the main framebuffer size before
        // the quad is drawn.
        if (nextGrabPerformed) {
            FpsCounter fpsCounter2 = this.grabbedFpsCounter;
            fpsCounter2.getClass();
            long frameTimeMillisFpsY = System.currentTimeMillis();
            List samplesFpsY = fpsCounter2.samples;
            samplesFpsY.add(Long.valueOf(frameTimeMillisFpsY));
            if (samplesFpsY.size() > 60) {
                samplesFpsY.remove(0);
            }

            DepthFramebuffer framebufferPipelineViewport = this.framebuffer;
            framebufferPipelineViewport.getClass();
            int pipelineWidth = framebufferPipelineViewport.width;

            DepthFramebuffer framebufferPipelineHeight = this.framebuffer;
            framebufferPipelineHeight.getClass();
            int pipelineHeight = framebufferPipelineHeight.height;

            GLES20.glViewport(0, 0, pipelineWidth, pipelineHeight);
        }

        long renderFramebufferElapsed = ElapsedTimer.elapsedNanos();
        // The timer restarts just before the quad draw. frameDurationNanos is the earlier
        // elapsedNanos minus the elapsed value of this new timer after the draw.
        this.frameTimer = new FrameTimer(renderFramebufferElapsed);
        // After the unbind above, the quad draws the offscreen texture into the previously bound
        // target.
        this.textureQuadShader.draw();

        FrameTimer endTimer = this.frameTimer;
        endTimer.getClass();
        this.frameDurationNanos =
                elapsedNanos - FrameTimer.elapsed(endTimer.startNanos);
    }

    @Override
    public final void attachSurface(Surface surface, Size textureSize, Pair shape) {
        // Only checks that surface is non-null, throwing NullPointerException otherwise.
        surface.getClass();
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // outputSize drives the framebuffer size in resume.
        this.outputSize = new Size(width, height);
        FrameQueue frameQueueProjection = this.pendingFrames;
        frameQueueProjection.width = width;
        frameQueueProjection.height = height;
        CameraProjection cameraProjection = this.sceneState;
        cameraProjection.width = width;
        cameraProjection.height = height;
        Matrix4 orthoMatrix = new Matrix4();
        // The orthographic projection puts the origin at the top left with y growing downward; for
        // 1280x720, x runs 0..1280 and y runs 0..720 top to bottom, with depth from 0.01 to 100.
        Matrix.orthoM(orthoMatrix.values, 0, 0.0f, width, height, 0.0f, 0.01f, 100.0f);
        Matrix4 projection = cameraProjection.projectionMatrix;
        projection.set(orthoMatrix.values);
    }

    @Override
    public void setViewport(int width, int height) {
        // Records the view size for the frame queue and the stats text; framebuffer sizing uses
        // outputSize instead.
        this.previewSize = new Size(width, height);
        FrameQueue frameQueueViewport = this.pendingFrames;
        frameQueueViewport.viewportWidth = width;
        frameQueueViewport.viewportHeight = height;
    }

    public abstract void onResume();

    public abstract void onPause();

    public abstract void setInputListener(CameraPermissionRequest inputListener);

    public abstract CameraProjection getRenderConfig();

    public abstract MutableLiveData getPrimaryTrack();

    public abstract MutableLiveData getSecondaryTrack();

    public abstract boolean applyVisibility(boolean fullView);

    @Override
    public void bindContext(Context context) {
        Bitmap texture = this.whiteTexture;

        int[] textureArray = new int[1];
        // With a mipmap min filter the texture would be incomplete without glGenerateMipmap, so
        // both upload steps are needed.
        GLES20.glGenTextures(1, textureArray, 0);
        this.textureId = textureArray[0];

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, texture, 0);
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        // Reports any GL error raised by the upload steps above.
        DebugLog.checkGlError("SceneDirectorPilot", "Texture loading");

        Function1 textureReadyPipeline = this.onTextureReady;
        if (textureReadyPipeline != null) {
            // Receives the freshly generated white texture id.
            textureReadyPipeline.invoke(this.textureId);
        }

        BaseRenderer glThreadQueue = this.combinedTransform;
        MultiCallback findLastMatching = new MultiCallback(29, this);
        glThreadQueue.forEachNode(findLastMatching);

        // Shader and grab target textures are created here and marked initialized, so open2 does
        // not create them again.
        this.textureQuadShader.create();

        Iterator iterator = this.grabTargets.iterator();
        while (iterator.hasNext()) {
            GrabberBinding payload = (GrabberBinding) iterator.next();
            GrabHolder holderRef = payload.holder;
            holderRef.texture.create();
            holderRef.initialized = true;
        }
    }

    @Override
    public void resume() {
        // Clears the currently bound target to backgroundColor at output size; the depth mask must
        // be true or the depth clear has no effect.
        GLES20.glViewport(0, 0, this.outputSize.getWidth(), this.outputSize.getHeight());
        float[] backgroundColor = this.backgroundColor;
        GLES20.glClearColor(
                backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3]);
        GLES20.glDepthMask(true);
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // If either dimension is zero, creating a framebuffer is skipped and any existing one is
        // kept.
        if (this.outputSize.getWidth() != 0 && this.outputSize.getHeight() != 0) {
            DepthFramebuffer framebufferPipeline = this.framebuffer;
            // The framebuffer is rebuilt when it is missing or its size differs from outputSize;
            // for example a 720x1280 framebuffer with a 1080x1920 output is released and replaced.
            if (framebufferPipeline == null
                    || framebufferPipeline.width != this.outputSize.getWidth()
                    || (framebufferPipeline = this.framebuffer) == null
                    || framebufferPipeline.height != this.outputSize.getHeight()) {
                DepthFramebuffer framebufferPipelineRelease = this.framebuffer;
                if (framebufferPipelineRelease != null) {
                    framebufferPipelineRelease.release();
                }

                framebufferPipeline = new DepthFramebuffer(this.outputSize.getWidth(), this.outputSize.getHeight());
                this.framebuffer = framebufferPipeline;
                framebufferPipeline.create();
                int framebufferTexture = framebufferPipeline.textureId;

                TextureQuadShader textureQuadShader = this.textureQuadShader;
                int textureQuadTextureId = textureQuadShader.textureId;
                // The quad shader's own texture is deleted unless it is external, then pointed at
                // the new framebuffer texture so open2 shows the offscreen image.
                if (textureQuadTextureId != 0 && !textureQuadShader.external) {
                    int[] textureArray = new int[1];
                    textureArray[0] = textureQuadTextureId;
                    GLES20.glDeleteTextures(1, textureArray, 0);
                }
                textureQuadShader.textureId = framebufferTexture;
                textureQuadShader.external = true;
            }
        }

        DepthFramebuffer framebuffer = this.framebuffer;
        if (framebuffer != null) {
            // Binding sends the following draws offscreen; the clear and depth test then apply to
            // the framebuffer, or to the current target when it is null.
            framebuffer.bind();
        }

        float[] clearColor = this.clearColor;
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    }

    public abstract String getStatsTag();

    @Override
    public boolean isArCoreSupported() {
        return false;
    }

    @Override
    public final String getSessionTime() {
        // For example 3725 seconds gives hours 1, minutes 2 and seconds 5, formatted as "1:02:05".
        long seconds = (System.currentTimeMillis() - this.startTimeMillis) / 1000;
        return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    @Override
    public final float getRenderedFps() {
        return this.renderedFpsCounter.fps();
    }

    @Override
    public final String getAdditionalStats() {
        return getStatsTag();
    }

    @Override
    public androidx.lifecycle.LiveData<Boolean> getDepthApiSupported() {
        // Returns a new LiveData on every call, always holding false.
        return new MutableLiveData<>(Boolean.FALSE);
    }

    /** The depth-map (debug view) switch, which the main version's stats overlay also calls as onResume. */
    @Override
    public final void toggleDepth() {
        onResume();
    }

    public final String buildStatsText() {
        String stats = "";
        String tag = getStatsTag();
        // Newlines in the tag gain a tab, so "a\nb" becomes "Additional Director
        // stats:\n\ta\n\tb\n"; an empty tag leaves the section out.
        if (tag.length() > 0) {
            String replace = StringsKt.replace(tag, "\n", "\n\t", false);
            stats =
                    "Additional Director stats:\n\t" + replace + "\n";
        }

        StringBuilder sb = new StringBuilder();

        long diff = System.currentTimeMillis() - this.startTimeMillis;
        long seconds = diff / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;

        Locale defaultLocale = Locale.getDefault();
        Object[] timeArgs = new Object[3];
        timeArgs[0] = Long.valueOf(hours);
        timeArgs[1] = Long.valueOf(minutes);
        timeArgs[2] = Long.valueOf(secs);
        String timeStr =
                "Time: "
                        + String.format(defaultLocale, "%d:%02d:%02d", Arrays.copyOf(timeArgs, 3))
                        + "\n";

        // These two format calls use the default locale, so the decimal separator can vary.
        sb.append(timeStr)
                .append(
                        String.format(
                                "Rendered FPS: %.1f\n",
                                Arrays.copyOf(new Object[] {Float.valueOf(this.renderedFpsCounter.fps())}, 1)))
                .append(
                        String.format(
                                "Grabbed FPS: %.1f\n",
                                Arrays.copyOf(new Object[] {Float.valueOf(this.grabbedFpsCounter.fps())}, 1)))
                .append("View size: " + this.previewSize + "\n")
                .append("Render size: " + this.outputSize + "\n");

        DepthFramebuffer framebufferWidth = this.framebuffer;
        // With no framebuffer this prints "nullxnull".
        Integer framebufferWidthValue = framebufferWidth != null ? Integer.valueOf(framebufferWidth.width) : null;
        DepthFramebuffer framebufferHeight = this.framebuffer;
        Integer framebufferHeightValue = framebufferHeight != null ? Integer.valueOf(framebufferHeight.height) : null;

        sb.append("Framebuffer size: " + framebufferWidthValue + "x" + framebufferHeightValue + "\n")
                .append("Grab size: " + this.grabSize + "\n")
                .append(stats);

        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception propagates as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
