package app.core;

import android.opengl.GLES20;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The playback state of an animated pointer: its GIF decoder, the current frame's pixels, when the
 * frame was shown, whether it repeats and has finished; refresh puts the decoder's canvas into the
 * renderer's texture (on the GL thread).
 */
public final class TimedPlayback implements Renderable {
    public final PointerAnimationRenderer renderer;
    public FrameDecoder decoder;
    public int[] pixels;
    public long lastFrameTime;
    public RepeatMode repeatMode = RepeatMode.LOOP;
    public boolean finished;
    /** Whether the texture holds the current frame. */
    public boolean uploaded;

    public TimedPlayback(PointerAnimationRenderer renderer) {
        this.renderer = renderer;
    }

    /** Decodes the first frame if none is yet and starts timing from now. */
    public final void start() {
        FrameDecoder gif = decoder;
        if (gif != null && gif.lastFrameIndex == -1) {
            gif.decodeFrame(0);
        }
        finished = false;
        lastFrameTime = System.currentTimeMillis();
    }

    /** Copies the decoder's canvas into pixels and uploads it as the renderer's RGBA texture. */
    public final void refresh() {
        FrameDecoder gif = decoder;
        if (gif == null) {
            return;
        }
        int[] canvas = gif.framePixels;
        if (pixels == null || pixels.length != canvas.length) {
            pixels = new int[canvas.length];
        }
        System.arraycopy(canvas, 0, pixels, 0, canvas.length);
        ByteBuffer bytes = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        bytes.asIntBuffer().put(pixels);
        renderer.texture = new TextureImage(gif.frameSize.width, gif.frameSize.height, GLES20.GL_RGBA, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bytes);
        renderer.generateMipmap();
        uploaded = true;
    }
}
