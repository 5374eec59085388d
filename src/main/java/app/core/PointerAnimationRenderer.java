/*
 * Draws a textured model with OpenGL ES 2.0 through a shader program loaded from two asset files.
 * initialize compiles the program, looks up its locations, creates the texture if needed and two
 * buffer objects, sets ready, then uploads the model; uploadBuffers does nothing until ready is
 * set and a model is present. release deletes the GL objects and clears both flags, so the
 * instance can be initialized again.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * OpenGL renderer of the animated pointer.
 */
public final class PointerAnimationRenderer implements GlRenderable {
    public int aPositionLocation;

    public int aTexCoordsLocation;
    public int indexBufferId;
    public int indexCount;
    public final ShaderProgram shaderProgram;
    public int textureId;
    public int uAlphaThresholdLocation;
    public int uMvpLocation;
    public int uTextureLocation;
    public int vertexBufferId;
    /**
     * Byte length of the vertex positions, which is also the offset at which texture coordinates
     * start in the shared array buffer.
     */
    public int vertexDataSize;

    public boolean enabled;

    public float alphaThreshold;
    public GradientShapeDrawable model;

    public final Matrix4 matrix;

    public boolean buffersUploaded;

    /**
     * True between initialize and release; gates uploadBuffers and is what isInitialized reports.
     */
    public boolean ready;

    public TextureImage texture;
    public int uClipAlphaLocation;
    public int uColorLocation;

    public final float[] color;


    public PointerAnimationRenderer(PointerAnimationRenderer other) {

        super();
        // Only the other renderer's shader sources are reused; this copy gets its own program, and
        // no GL ids, texture or model are taken over.
        other.getClass();
        this.matrix = new Matrix4();
        // The texture starts as 0 by 0 with an empty direct buffer, so generateMipmap skips it
        // until a real texture is assigned.
        this.texture = new TextureImage(0, 0, 0, 0, 0, Objects.requireNonNull(ByteBuffer.allocateDirect(0)));
        this.color = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
        this.shaderProgram = new ShaderProgram(other.shaderProgram.vertexSource, other.shaderProgram.fragmentSource);
        this.enabled = true;
        this.alphaThreshold = 0.8f;
    }

    public PointerAnimationRenderer(final Context context) {
        super();
        context.getClass();
        this.matrix = new Matrix4();
        this.texture = new TextureImage(0, 0, 0, 0, 0, Objects.requireNonNull(ByteBuffer.allocateDirect(0)));
        this.color = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
        final String b = AssetReader.readText(context, "shaders/pointer_animation_renderer.vert");
        final String b2 = AssetReader.readText(context, "shaders/pointer_animation_renderer.frag");
        this.shaderProgram = new ShaderProgram(b, b2);
        this.enabled = true;
        this.alphaThreshold = 0.8f;
    }

    @Override
    public final void release() {
        GLES20.glDeleteBuffers(2, new int[]{this.vertexBufferId, this.indexBufferId}, 0);
        this.vertexBufferId = 0;
        this.indexBufferId = 0;
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        }
        this.textureId = 0;
        this.shaderProgram.release();
        DebugLog.checkGlError("GifPointerAnimRenderer", "OpenGL data cleanup");
        this.buffersUploaded = false;
        this.ready = false;
    }

    /**
     * Uploads the model's vertex, texture coordinate and index data once the GL objects exist.
     */
    public final void uploadBuffers() {
        if (this.ready) {
            BooleanPreference n = this.model;
            if (n != null) {
                this.shaderProgram.use();
                FloatBuffer floatBuffer = n.vertices;
                floatBuffer.getClass();
                ShortBuffer shortBuffer = n.indices;
                shortBuffer.getClass();
                FloatBuffer floatBuffer2 = n.texCoords;
                floatBuffer2.getClass();
                // Sizes are in bytes at 4 per float: 12 vertex floats and 8 texture floats give 48
                // and 32, an 80-byte buffer with texture coordinates at offset 48.
                int limit = floatBuffer.limit() * 4;
                int limit2 = floatBuffer2.limit() * 4;
                this.vertexDataSize = limit;
                // Vertex positions and texture coordinates share one array buffer.
                GLES20.glBindBuffer(34962, this.vertexBufferId);
                GLES20.glBufferData(34962, limit + limit2, (Buffer) null, 35044);
                GLES20.glBufferSubData(34962, 0, limit, floatBuffer);
                GLES20.glBufferSubData(34962, this.vertexDataSize, limit2, floatBuffer2);
                GLES20.glBindBuffer(34962, 0);
                // 34963 is GL_ELEMENT_ARRAY_BUFFER; indices are shorts, so the byte size is 2 per
                // index, and indexCount keeps the number of indices.
                GLES20.glBindBuffer(34963, this.indexBufferId);
                this.indexCount = shortBuffer.limit();
                GLES20.glBufferData(34963, 2 * this.indexCount, shortBuffer, 35044);
                GLES20.glBindBuffer(34963, 0);
                this.buffersUploaded = true;
                DebugLog.checkGlError("GifPointerAnimRenderer", "After loading RenderableModel");
            }
        }
    }

    public final void generateMipmap() {
        int textureId;
        // Nothing is uploaded while the texture is empty or no texture id exists yet; 3553 is
        // GL_TEXTURE_2D.
        if (!(this.texture.width == 0 || this.texture.height == 0 || this.texture.pixels.limit() == 0 || (textureId = this.textureId) == 0)) {
            this.texture.upload(textureId);
            GLES20.glGenerateMipmap(3553);
            GLES20.glBindTexture(3553, 0);
        }
    }

    @Override
    public final void initialize() {
        this.shaderProgram.compile();
        this.uMvpLocation = GLES20.glGetUniformLocation(this.shaderProgram.programId, "u_ModelViewProjection");
        this.aPositionLocation = GLES20.glGetAttribLocation(this.shaderProgram.programId, "a_Position");
        this.aTexCoordsLocation = GLES20.glGetAttribLocation(this.shaderProgram.programId, "a_TexCoords");
        this.uTextureLocation = GLES20.glGetUniformLocation(this.shaderProgram.programId, "u_Texture");
        this.uClipAlphaLocation = GLES20.glGetUniformLocation(this.shaderProgram.programId, "u_ClipAlpha");
        this.uAlphaThresholdLocation = GLES20.glGetUniformLocation(this.shaderProgram.programId, "u_AlphaThreshold");
        this.uColorLocation = GLES20.glGetUniformLocation(this.shaderProgram.programId, "u_Color");
        DebugLog.checkGlError("GifPointerAnimRenderer", "Program parameters");
        if (this.textureId == 0) {
            final int[] array = {0};
            GLES20.glGenTextures(1, array, 0);
            this.textureId = array[0];
            GLES20.glBindTexture(3553, this.textureId);
            // 10241 and 10240 are the minification and magnification filters, both set to 9729,
            // GL_LINEAR.
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            DebugLog.checkGlError("GifPointerAnimRenderer", "Texture loading");
        }
        final int[] array2 = {0, 0};
        // Two buffer names are generated on every call, one for vertices plus texture coordinates
        // and one for indices.
        GLES20.glGenBuffers(2, array2, 0);
        this.vertexBufferId = array2[0];
        this.indexBufferId = array2[1];
        DebugLog.checkGlError("GifPointerAnimRenderer", "Buffers creation");
        this.shaderProgram.use();
        this.generateMipmap();
        DebugLog.checkGlError("GifPointerAnimRenderer", "Set Buffers");
        // ready must be set before uploadBuffers, which returns at once while it is false.
        this.ready = true;
        this.uploadBuffers();
    }

    @Override
    public final boolean isInitialized() {
        return this.ready;
    }
}
