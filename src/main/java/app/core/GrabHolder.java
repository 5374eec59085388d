package app.core;

import android.content.Context;
import java.nio.IntBuffer;
import kotlin.jvm.functions.Function3;

/**
 * One grab target of a scene director: its quad (drawing the scene's texture), the framebuffer and
 * pixel buffer the scene is read back into, and the consumer that receives (pixels, width, height).
 */
public final class GrabHolder {
    /** The read-back pixels, one int per pixel. */
    public static final class Pixels {
        public IntBuffer buffer;
    }

    public final TextureQuadShader texture;
    public final Pixels counters = new Pixels();
    public final Function3 consumer;
    public DepthFramebuffer framebuffer;
    public boolean initialized;

    public GrabHolder(Context context, Function3 consumer) {
        this.texture = new TextureQuadShader(3553, context, "shaders/texture_quad.vert", "shaders/texture_quad.frag");
        this.consumer = consumer;
    }
}
