/*
 * Draws a mesh in one uniform color with OpenGL ES 2.0. Shader sources are read from assets when
 * the object is constructed. initialize compiles the program, caches the locations and creates two
 * buffer objects. uploadBuffers copies the mesh into those buffers, and draw builds the MVP matrix
 * and issues the draw call. initialize must run with a current GL context before draw does
 * anything. release deletes the GL objects and clears both flags, so a later initialize can start
 * over.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class SimpleRenderer implements GlRenderable {
   public final ShaderProgram program;
   /**
    * True once vertex and index data are on the GPU; only uploadBuffers sets it and release clears
    * it.
    */
   public boolean isBufferReady;
   public boolean isInitialized;
   public int colorLocation;
   /**
    * Source of the vertex and index buffers; it is uploaded only after initialize has run.
    */
   public BooleanPreference mesh;
   /**
    * Scratch space reused by each draw: modelMatrix receives view × model, and mvpMatrix receives
    * projection × that product.
    */
   public final float[] modelMatrix;
   public final float[] mvpMatrix;
   public int mvpMatrixLocation;
   public int positionLocation;
   public int vertexBufferId;
   public int indexBufferId;

   public SimpleRenderer(Context context) {
      // A null context fails here with a NullPointerException.
      context.getClass();
      this.modelMatrix = new float[16];
      this.mvpMatrix = new float[16];
      String vertexSource = AssetReader.readText(context, "shaders/simpleRenderer.vert");
      String fragmentSource = AssetReader.readText(context, "shaders/simpleRenderer.frag");
      this.program = new ShaderProgram(vertexSource, fragmentSource);
   }

   /**
    * The copy shares the mesh but builds a new program from the same sources. It therefore needs
    * its own initialize on a GL thread before it can draw.
    */
   public SimpleRenderer(SimpleRenderer other) {
      this.modelMatrix = new float[16];
      this.mvpMatrix = new float[16];
      ShaderProgram otherProgram = other.program;
      this.program = new ShaderProgram(otherProgram.vertexSource, otherProgram.fragmentSource);
      this.mesh = other.mesh;
      this.isInitialized = false;
   }

   @Override
   public final void release() {
      // GL ignores buffer name 0, so this also works if initialize never ran.
      GLES20.glDeleteBuffers(2, new int[]{this.vertexBufferId, this.indexBufferId}, 0);
      this.program.release();
      DebugLog.checkGlError("SimpleRenderer", "OpenGL data cleanup");
      this.isInitialized = false;
      this.isBufferReady = false;
   }

   public final void uploadBuffers() {
      // Before initialize there are no buffer names, so a mesh assigned early is uploaded later by
      // initialize.
      if (this.isInitialized) {
         BooleanPreference data = this.mesh;
         if (data != null) {
            FloatBuffer vertices = data.vertices;
            vertices.getClass();
            ShortBuffer indices = data.indices;
            indices.getClass();
            // Byte sizes are element counts times 4 for floats and times 2 for shorts; for
            // example, 300 floats give 1200 bytes.
            int vertexBytes = vertices.limit() * 4;
            // 34962 is GL_ARRAY_BUFFER, 34963 is GL_ELEMENT_ARRAY_BUFFER, and 35044 is
            // GL_STATIC_DRAW.
            GLES20.glBindBuffer(34962, this.vertexBufferId);
            GLES20.glBufferData(34962, vertexBytes, vertices, 35044);
            GLES20.glBindBuffer(34962, 0);
            GLES20.glBindBuffer(34963, this.indexBufferId);
            GLES20.glBufferData(34963, indices.limit() * 2, indices, 35044);
            GLES20.glBindBuffer(34963, 0);
            DebugLog.checkGlError("SimpleRenderer", "Renderable load");
            this.isBufferReady = true;
         }
      }
   }

   public final void draw(float[] model, float[] view, float[] projection, float[] color, int mode, int count) {
      // Does nothing until the GL objects exist and the mesh data has been uploaded.
      if (this.isInitialized && this.isBufferReady) {
         float[] modelView = this.modelMatrix;
         // Order matters: view × model comes first, then projection × that, giving projection ×
         // view × model.
         Matrix.multiplyMM(modelView, 0, view, 0, model, 0);
         float[] mvp = this.mvpMatrix;
         Matrix.multiplyMM(mvp, 0, projection, 0, modelView, 0);
         this.program.use();
         GLES20.glUniform4fv(this.colorLocation, 1, color, 0);
         GLES20.glUniformMatrix4fv(this.mvpMatrixLocation, 1, false, mvp, 0);
         GLES20.glBindBuffer(34962, this.vertexBufferId);
         // Reads three floats per vertex, tightly packed, from offset 0 of the bound vertex
         // buffer; 5126 is GL_FLOAT. The pointer records the buffer binding, so unbinding
         // afterward is harmless.
         GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 0, 0);
         GLES20.glBindBuffer(34962, 0);
         GLES20.glEnableVertexAttribArray(this.positionLocation);
         // Draws count vertices in order, using the caller's primitive mode.
         GLES20.glDrawArrays(mode, 0, count);
         GLES20.glDisableVertexAttribArray(this.positionLocation);
         DebugLog.checkGlError("SimpleRenderer", "After draw");
      }
   }

   @Override
   public final void initialize() {
      ShaderProgram shader = this.program;
      shader.compile();
      // Locations are cached once after compile; a name the shader lacks yields -1.
      this.mvpMatrixLocation = GLES20.glGetUniformLocation(shader.programId, "u_ModelViewProjection");
      this.colorLocation = GLES20.glGetUniformLocation(shader.programId, "u_color");
      this.positionLocation = GLES20.glGetAttribLocation(shader.programId, "a_Position");
      int[] buffers = new int[2];
      GLES20.glGenBuffers(2, buffers, 0);
      this.vertexBufferId = buffers[0];
      this.indexBufferId = buffers[1];
      DebugLog.checkGlError("SimpleRenderer", "OpenGL data initialization");
      // The flag is set before uploadBuffers runs, because uploadBuffers checks it; this way a
      // mesh that was already assigned is uploaded at once.
      this.isInitialized = true;
      this.uploadBuffers();
   }

   @Override
   public final boolean isInitialized() {
      return this.isInitialized;
   }
}
