/*
 * Plays a decoded GIF once as a fading, textured quad drawn with GLES20. The constructor passes
 * the initial shape to the program, initializes it and sets the shared playback state to a single
 * pass. update advances frames by wall-clock time, refreshes the texture when the frame changed or
 * was never uploaded, and calls onFinished once playback ends. draw fades the color alpha over the
 * later frames and renders the quad with the projection, view and a flipped model matrix.
 */
package app.core;

import android.opengl.GLES20;
import android.util.Size;
import kotlin.jvm.functions.Function1;

public final class GifPointerRenderer extends BaseRenderer {

    public final TimedPlayback state;
    public final PointerAnimationRenderer program;
    public final float height;
    public final RenderConfig matrices;
    public final Function1 onFinished;


    public GifPointerRenderer(TimedPlayback state, PointerAnimationRenderer program, Size sizeC, GradientShapeDrawable initialState, RenderConfig matrices, Function1 onFinished) {
        super();
        // getClass() is a null check on matrices, which draw reads on every frame.
        matrices.getClass();
        this.state = state;
        this.program = program;
        this.matrices = matrices;
        this.onFinished = onFinished;
        // Surface height, used by draw so the model matrix maps y to height minus y, flipping the
        // quad vertically within the surface.
        this.height = sizeC.getHeight();

        attachRenderer(state);
        program.model = initialState;

        program.initialize();

        TimedPlayback gifProg = this.state;
        // Single-pass playback lets update mark the state finished on the last frame and fire
        // onFinished.
        RepeatMode repeatMode = RepeatMode.ONCE;
        gifProg.repeatMode = repeatMode;
    }

    @Override
    public final void draw() {
        FrameDecoder gif = state.decoder;

        PointerAnimationRenderer pointerRenderer = program;

        // With no decoder yet, the color alpha keeps its previous value.
        if (gif != null) {
            // Fade out over the frames after the 18th.
            int frameCount = gif.frameIndex;
            float alpha = 0.0f;
            if (frameCount > 18) {
                frameCount -= 18;
                int i = 18;
                int realFramesMinus1 = gif.frameCount - i;
                alpha = (float) frameCount / realFramesMinus1;
            }
            alpha = 1.0f - alpha;
            float[] mColor = pointerRenderer.color;
            mColor[3] = alpha;

        }

        Matrix4 mProjMatrix = this.getProjectionMatrix();
        Matrix4 matrix = new Matrix4();
        Vector3 position = new Vector3(0.0F, this.height, 0.0F);
        Quaternion rotation = new Quaternion();
        Vector3 scale = new Vector3(1.0F, -1.0F, 1.0F);
        // Translating by height and then scaling y by -1 makes the model map y to height minus y.
        matrix.compose(position, rotation, scale);

        WaitingScreenUtils.multiplyMatrices(mProjMatrix, matrix, matrix);

        Matrix4 view = matrices.viewMatrix;
        Matrix4 projection = matrices.projectionMatrix;
        Matrix4 result = pointerRenderer.matrix;
        Matrix4 model = matrix;

        view.getClass();
        projection.getClass();

        // Until the program is ready and its buffers are uploaded, the frame draws nothing.
        if (pointerRenderer.ready && pointerRenderer.buffersUploaded) {
            // GL_BLEND with SRC_ALPHA and ONE_MINUS_SRC_ALPHA lets the fading alpha take effect.
            GLES20.glEnable(3042);
            GLES20.glBlendFunc(770, 771);
            pointerRenderer.shaderProgram.use();

            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, pointerRenderer.textureId);
            GLES20.glUniform1i(pointerRenderer.uTextureLocation, 0);
            GLES20.glUniform1i(pointerRenderer.uClipAlphaLocation, pointerRenderer.enabled ? 1 : 0);
            GLES20.glUniform1f(pointerRenderer.uAlphaThresholdLocation, pointerRenderer.alphaThreshold);
            float[] color = pointerRenderer.color;
            GLES20.glUniform4f(pointerRenderer.uColorLocation, color[0], color[1], color[2], color[3]);
            GLES20.glBindBuffer(34962, pointerRenderer.vertexBufferId);
            GLES20.glVertexAttribPointer(pointerRenderer.aPositionLocation, 3, 5126, false, 0, 0);
            // Positions and texture coordinates share one buffer, and the coordinates start
            // vertexDataSize bytes in.
            GLES20.glVertexAttribPointer(pointerRenderer.aTexCoordsLocation, 2, 5126, false, 0, pointerRenderer.vertexDataSize);
            GLES20.glBindBuffer(34962, 0);
            GLES20.glEnableVertexAttribArray(pointerRenderer.aPositionLocation);
            GLES20.glEnableVertexAttribArray(pointerRenderer.aTexCoordsLocation);
            // The program's matrix becomes projection times view times model before it is
            // uploaded.
            WaitingScreenUtils.multiplyMatrices(projection, view, result);
            WaitingScreenUtils.multiplyMatrices(result, model, result);
            GLES20.glUniformMatrix4fv(pointerRenderer.uMvpLocation, 1, false, result.values, 0);
            GLES20.glBindBuffer(34963, pointerRenderer.indexBufferId);
            GLES20.glDrawElements(4, pointerRenderer.indexCount, 5123, 0);
            GLES20.glBindBuffer(34963, 0);
            GLES20.glDisableVertexAttribArray(pointerRenderer.aPositionLocation);
            GLES20.glDisableVertexAttribArray(pointerRenderer.aTexCoordsLocation);
            GLES20.glBindTexture(3553, 0);
            DebugLog.checkGlError("GifPointerAnimRenderer", "render");
        }

    }

    @Override
    public final void update() {
        boolean stateChanged = false;
        FrameDecoder gif = this.state.decoder;
        if (gif != null) {
            int actualFrameCount = gif.frameCount;
            boolean animated = gif.hasMultipleFrames;
            // Single-frame images skip timing and are refreshed only until first uploaded.
            if (animated) {
                long now = System.currentTimeMillis();
                long previous = this.state.lastFrameTime;
                long elapsed = now - previous;
                // Rather than catching up through many frames at once, a gap over ten seconds
                // starts the current frame's timing afresh.
                if (elapsed > 10000L) { // Restart timing after a long pause
                    elapsed = 0L;
                }

                int localFrameCount = actualFrameCount;
                FrameDecoder localGif = gif;

                long duration;
                // Consumes elapsed time one frame duration at a time. For example, 250 ms against
                // 100 ms frames advances two frames and carries 50 ms.
                for(duration = localGif.getFrameDuration(); elapsed >= duration && !this.state.finished; duration = localGif.getFrameDuration()) {
                    elapsed -= duration;
                    // On the last frame in single-pass mode, playback ends without wrapping to
                    // frame 0.
                    if (this.state.repeatMode == RepeatMode.ONCE && localGif.frameIndex == localFrameCount - 1) {
                        this.state.finished = true;
                        break;
                    }

                    // If no frame has been decoded yet, frame 0 is decoded first. If that fails,
                    // the index stays put, yet the pass still counts as a change.
                    if (animated && (localGif.lastFrameIndex != -1 || !(localGif.decodeFrame(0) instanceof kotlin.Result.Failure))) {
                        localGif.frameIndex = (localGif.frameIndex + 1) % localFrameCount;
                        localGif.decodeFrame(localGif.frameIndex);
                    }

                    stateChanged = true;
                    // A zero duration would never consume elapsed time, so the loop stops after
                    // one advance.
                    if (duration == 0L) {
                        break;
                    }
                }

                // Backdating by the leftover keeps partial time counting toward the next frame.
                this.state.lastFrameTime = System.currentTimeMillis() - elapsed;
            }
        }

        if (stateChanged || !this.state.uploaded) {
            this.state.refresh();
        }

        // onFinished runs on every update for as long as finished stays set.
        if (this.state.finished) {
            this.onFinished.invoke(this);
        }

    }
}
