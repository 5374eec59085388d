/*
 * Draws one textured, lit mesh with OpenGL ES 2.0, using a shader program built from the object
 * vertex and fragment assets. initialize compiles the program, looks up its uniform and attribute
 * locations, creates one vertex buffer and one index buffer, and then uploads the mesh through
 * loadMeshBuffers. draw does nothing unless both initialized and buffersLoaded are true. Each draw
 * combines the given matrices, turns a fixed light into eye space, sets lighting, material, color
 * and optional depth uniforms, and issues one indexed triangle draw. release deletes the buffers
 * and program and clears both flags, so initialize must run again before drawing.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class ObjectRenderer implements GlRenderable, Renderable {
    public final ShaderProgram program;
    /**
     * Supplies the vertex, index, texture-coordinate and normal buffers read by loadMeshBuffers.
     * While it is null, no buffers are uploaded and draw stays a no-op.
     */
    public BooleanPreference mesh;
    /**
     * Null turns blending off for the draw; ordinals 0 and 1 choose the blend function.
     */
    public BlendMode blendMode;

    public boolean initialized;
    public boolean buffersLoaded;
    public int modelViewLocation;
    public int modelViewProjectionLocation;
    public int positionLocation;
    public int normalLocation;
    public int texCoordLocation;
    public int textureLocation;
    public int objColorLocation;
    public int occlusionAlphaLocation;
    public int depthDataAvailableLocation;
    public int lightingParametersLocation;
    public int materialParametersLocation;
    public int colorCorrectionLocation;
    public int applyLightEffectsLocation;
    public int depthTextureLocation;
    public int windowSizeLocation;
    /**
     * draw binds the depth texture only when this is true, then clears it, so it must be set again
     * before each draw that needs depth.
     */
    public boolean depthAvailable;

    public int vertexBufferId;
    public int indexBufferId;
    public int indexCount;
    /**
     * Byte offsets into the vertex buffer, set by loadMeshBuffers.
     */
    public int normalOffset;
    public int texCoordOffset;
    public int objectTextureId;
    public int depthTextureId;
    public final float[] modelViewMatrix;
    public final float[] modelViewProjectionMatrix;
    /**
     * Sent together as u_MaterialParameters, in the order ambient, diffuse, specular, exponent.
     */
    public float ambient = 0.3f;
    public float diffuse = 1.0f;
    public float specular = 1.0f;
    public float specularExponent = 6.0f;

    public float occlusionAlpha = 0.2f;
    /**
     * A w of 0 marks a direction, so multiplyMV applies only the rotation part of the matrix and
     * no translation.
     */
    public static final float[] LIGHT_DIRECTION = new float[]{0.25f, 0.866f, 0.433f, 0.0f};
    /**
     * Scratch vector, overwritten and normalized on every draw.
     */
    public final float[] lightDirectionEye = new float[4];


    public ObjectRenderer(Context ctx)  {

        String vertexShaderCode = AssetReader.readText(ctx, "shaders/object.vert");
        String fragmentShaderCode = AssetReader.readText(ctx, "shaders/object.frag");
        // Only source text is read here. Compiling and every GL call wait for initialize.
        ShaderProgram shaderProgram = new ShaderProgram  (vertexShaderCode, fragmentShaderCode);

        modelViewMatrix = new float[16];
        modelViewProjectionMatrix = new float[16];
        program = shaderProgram;
    }




    /**
     * Copies material, texture id, blend mode and mesh, but builds a new program from the other's
     * sources and takes no buffers. The copy must run initialize on a GL thread before it can
     * draw.
     */
    public ObjectRenderer(ObjectRenderer other) {

        modelViewMatrix = new float[16];
        modelViewProjectionMatrix = new float[16];

        ShaderProgram otherProgram = other.program;
        program = new ShaderProgram(otherProgram.vertexSource, otherProgram.fragmentSource);

        this.objectTextureId = other.objectTextureId;
        this.blendMode = other.blendMode;
        this.occlusionAlpha = other.occlusionAlpha;
        this.ambient = other.ambient;
        this.diffuse = other.diffuse;
        this.specular = other.specular;
        this.specularExponent = other.specularExponent;
        this.mesh = other.mesh;
        this.initialized = false;
    }

    @Override
    public void release() {
        // Both buffer names are deleted in one call. GL ignores name 0, so a release before
        // initialize deletes no buffer.
        int[] buffers = new int[]{this.vertexBufferId, this.indexBufferId};
        GLES20.glDeleteBuffers(2, buffers, 0);
        this.program.delete();
        DebugLog.checkGlError("ObjectRenderer", "OpenGL data cleanup");
        this.initialized = false;
        this.buffersLoaded = false;
    }

    /**
     * Arguments are used by position: cameraPerspective times cameraView fills modelViewMatrix,
     * lightIntensity times that fills modelViewProjectionMatrix, and position is sent as
     * u_ObjColor.
     */
    public void draw(float[] cameraView, float[] cameraPerspective, float[] lightIntensity, Size windowSize, float[] position, float[] colorCorrectionRgba) {
        if (this.initialized && this.buffersLoaded) {
            DebugLog.checkGlError("ObjectRenderer", "Before draw");
            ShaderProgram shaderProgram = this.program;
            GLES20.glValidateProgram(shaderProgram.programId);
            int programId = shaderProgram.programId;
            int[] validateStatus = new int[1];

            // 35715 is GL_VALIDATE_STATUS; a nonzero result means the program can run in the
            // current GL state.
            GLES20.glGetProgramiv(programId, 35715, validateStatus, 0);
            boolean valid = validateStatus[0] != 0;
            String programInfo = GLES20.glGetProgramInfoLog(programId);
            if (!valid) {
                // An invalid program throws with its id and info log, and nothing is drawn.
                throw new IllegalStateException("ObjectRenderer program is not a valid programId:" + shaderProgram.programId + " programInfo:\"" + programInfo + '"');
            } else {
                // multiplyMM stores the left operand times the right one, so the second product
                // builds on the first.
                Matrix.multiplyMM(this.modelViewMatrix, 0, cameraPerspective, 0, cameraView, 0);
                Matrix.multiplyMM(this.modelViewProjectionMatrix, 0, lightIntensity, 0, this.modelViewMatrix, 0);
                shaderProgram.use();

                Matrix.multiplyMV(this.lightDirectionEye, 0, this.modelViewMatrix, 0, LIGHT_DIRECTION, 0);
                float x = this.lightDirectionEye[0];
                float y = this.lightDirectionEye[1];
                float z = this.lightDirectionEye[2];

                // Normalizes xyz to unit length. For example, (0, 3, 4) gives a factor of 0.2 and
                // a result of (0, 0.6, 0.8). A zero vector gives NaN components.
                float normalizeFactor = 1.0f / (float) Math.sqrt(x * x + y * y + z * z);
                this.lightDirectionEye[0] *= normalizeFactor;
                this.lightDirectionEye[1] *= normalizeFactor;
                this.lightDirectionEye[2] *= normalizeFactor;
                float lightX = this.lightDirectionEye[0];
                float lightY = this.lightDirectionEye[1];
                float lightZ = this.lightDirectionEye[2];

                GLES20.glUniform4f(this.lightingParametersLocation, lightX, lightY, lightZ, 1.0f);

                // A null correction only switches u_ApplyLightEffects off and leaves
                // u_ColorCorrectionParameters as it was last set.
                if (colorCorrectionRgba != null) {
                    GLES20.glUniform1i(this.applyLightEffectsLocation, 1);
                    GLES20.glUniform4fv(this.colorCorrectionLocation, 1, colorCorrectionRgba, 0);
                } else {
                    GLES20.glUniform1i(this.applyLightEffectsLocation, 0);
                }

                GLES20.glUniform4fv(this.objColorLocation, 1, position, 0);
                GLES20.glUniform1f(this.occlusionAlphaLocation, this.occlusionAlpha);

                GLES20.glUniform4f(this.materialParametersLocation, this.ambient, this.diffuse, this.specular, this.specularExponent);

                // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. The object texture goes on unit
                // 0 and the depth texture on unit 1 (33985).
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, this.objectTextureId);
                GLES20.glUniform1i(this.textureLocation, 0);
                GLES20.glUniform1i(this.depthDataAvailableLocation, this.depthAvailable ? 1 : 0);
                if (this.depthAvailable) {
                    GLES20.glActiveTexture(33985);
                    GLES20.glBindTexture(3553, this.depthTextureId);
                    GLES20.glUniform1i(this.depthTextureLocation, 1);
                    // Cleared here, so depth is used once per time the flag is set.
                    this.depthAvailable = false;
                }

                GLES20.glUniform2f(this.windowSizeLocation, windowSize.getWidth(), windowSize.getHeight());
                // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT. Each attribute pointer records
                // the bound buffer, so unbinding afterwards keeps them valid. Stride 0 means each
                // attribute is tightly packed at its own offset.
                GLES20.glBindBuffer(34962, this.vertexBufferId);
                GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 0, 0);
                GLES20.glVertexAttribPointer(this.normalLocation, 3, 5126, false, 0, this.normalOffset);
                GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 0, this.texCoordOffset);
                GLES20.glBindBuffer(34962, 0);
                GLES20.glUniformMatrix4fv(this.modelViewLocation, 1, false, this.modelViewMatrix, 0);
                GLES20.glUniformMatrix4fv(this.modelViewProjectionLocation, 1, false, this.modelViewProjectionMatrix, 0);
                GLES20.glEnableVertexAttribArray(this.positionLocation);
                GLES20.glEnableVertexAttribArray(this.normalLocation);
                GLES20.glEnableVertexAttribArray(this.texCoordLocation);
                BlendMode mode = this.blendMode;
                if (mode != null) {
                    // 3042 is GL_BLEND. Ordinal 0 uses GL_ZERO with GL_ONE_MINUS_SRC_ALPHA (771);
                    // ordinal 1 uses GL_SRC_ALPHA (770) with GL_ONE_MINUS_SRC_ALPHA.
                    GLES20.glEnable(3042);
                    int ordinal = mode.ordinal();
                    switch (ordinal) {
                        case 0:
                            GLES20.glBlendFunc(0, 771);
                            break;
                        case 1:
                            GLES20.glBlendFunc(770, 771);
                            break;
                        // Ordinals other than 0 and 1 go to ErrorReporter2.fail(), and the draw
                        // ends without glDrawElements.
                        default:
                            ErrorReporter2.fail();
                            return;
                    }
                }

                // 34963 is GL_ELEMENT_ARRAY_BUFFER. The draw uses GL_TRIANGLES (4) with
                // GL_UNSIGNED_SHORT (5123) indices, which matches the 2 bytes per index uploaded
                // in loadMeshBuffers.
                GLES20.glBindBuffer(34963, this.indexBufferId);
                GLES20.glDrawElements(4, this.indexCount, 5123, 0);
                GLES20.glBindBuffer(34963, 0);
                if (mode != null) {
                    GLES20.glDisable(3042);
                }

                // Attributes and texture bindings are reset so later GL users start from a known
                // state.
                GLES20.glDisableVertexAttribArray(this.positionLocation);
                GLES20.glDisableVertexAttribArray(this.normalLocation);
                GLES20.glDisableVertexAttribArray(this.texCoordLocation);

                GLES20.glBindTexture(3553, 0);
                DebugLog.checkGlError("ObjectRenderer", "After draw");
            }
        }
    }

    @Override
    public void initialize() {
        int[] bufferIds = new int[2];

        // The program must be compiled before the location lookups. A name the linked shader
        // doesn't use yields -1, and GL silently ignores uniform calls at location -1.
        this.program.compile();

        this.modelViewLocation = GLES20.glGetUniformLocation(this.program.programId, "u_ModelView");

        this.modelViewProjectionLocation = GLES20.glGetUniformLocation(this.program.programId, "u_ModelViewProjection");

        this.positionLocation = GLES20.glGetAttribLocation(this.program.programId, "a_Position");

        this.normalLocation = GLES20.glGetAttribLocation(this.program.programId, "a_Normal");

        this.texCoordLocation = GLES20.glGetAttribLocation(this.program.programId, "a_TexCoord");

        this.textureLocation = GLES20.glGetUniformLocation(this.program.programId, "u_Texture");

        this.lightingParametersLocation = GLES20.glGetUniformLocation(this.program.programId, "u_LightingParameters");

        this.materialParametersLocation = GLES20.glGetUniformLocation(this.program.programId, "u_MaterialParameters");

        this.colorCorrectionLocation = GLES20.glGetUniformLocation(this.program.programId, "u_ColorCorrectionParameters");

        this.applyLightEffectsLocation = GLES20.glGetUniformLocation(this.program.programId, "u_ApplyLightEffects");

        this.objColorLocation = GLES20.glGetUniformLocation(this.program.programId, "u_ObjColor");

        this.depthTextureLocation = GLES20.glGetUniformLocation(this.program.programId, "u_DepthTexture");

        this.depthDataAvailableLocation = GLES20.glGetUniformLocation(this.program.programId, "u_DepthDataAvailable");

        this.occlusionAlphaLocation = GLES20.glGetUniformLocation(this.program.programId, "u_OcclusionAlpha");

        this.windowSizeLocation = GLES20.glGetUniformLocation(this.program.programId, "u_windowSize");

        DebugLog.checkGlError("ObjectRenderer", "Program parameters");

        // Generates one vertex buffer name and one index buffer name in a single call.
        GLES20.glGenBuffers(2, bufferIds, 0);
        this.vertexBufferId = bufferIds[0];
        this.indexBufferId = bufferIds[1];
        DebugLog.checkGlError("ObjectRenderer", "Buffers creation");
        // Set before loadMeshBuffers, which does nothing unless initialized is true.
        this.initialized = true;
        this.loadMeshBuffers();

    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    // Vertex buffer layout: positions, then texture coordinates, then normals.
    public void loadMeshBuffers() {
        if (this.initialized && this.mesh != null) {

            BooleanPreference meshData = this.mesh;

            Buffer vertices = meshData.vertices;
            Buffer indices = meshData.indices;
            Buffer texCoords = meshData.texCoords;
            Buffer normals = meshData.normals;


            // Offsets are in bytes, with each element taken as 4 bytes. For example, 300 position
            // floats and 200 texture floats give texCoordOffset 1200 and normalOffset 2000.
            this.texCoordOffset = 4 * vertices.limit();
            this.normalOffset = 4 * texCoords.limit() + texCoordOffset;

            int size = 4 * normals.limit() + this.normalOffset;


            GLES20.glBindBuffer(34962, this.vertexBufferId);

            // 35044 is GL_STATIC_DRAW. The full size is reserved with null data, then filled by
            // three sub-uploads at the offsets above.
            GLES20.glBufferData(34962, size, (Buffer)null, 35044);

            GLES20.glBufferSubData(34962, 0, 4 * vertices.limit(), vertices);
            GLES20.glBufferSubData(34962, this.texCoordOffset, 4 * texCoords.limit(), texCoords);
            GLES20.glBufferSubData(34962, this.normalOffset, 4 * normals.limit(), normals);
            GLES20.glBindBuffer(34962, 0);


            GLES20.glBindBuffer(34963, this.indexBufferId);


            // Index count is the element count, and each index takes 2 bytes in the upload below.
            indexCount = indices.limit();


            GLES20.glBufferData(34963, 2 * indexCount, indices, 35044);
            GLES20.glBindBuffer(34963, 0);
            DebugLog.checkGlError("ObjectRenderer", "Renderable load");
            // Only set after a successful upload. Call this again after assigning mesh on an
            // initialized renderer to make draw work.
            this.buffersLoaded = true;
        }
    }
}
