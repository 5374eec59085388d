/*
 * Draws the AR point cloud as GL points in one colour and one point size. The constructor reads
 * both shader sources from assets, init compiles them and has to run before draw, and release
 * frees the program. Each draw reads the points straight from the cloud's buffer.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.google.ar.core.PointCloud;

import java.nio.FloatBuffer;

/** Draws the AR session's feature points (x, y, z, confidence each) as dots in one colour (RGBA). */
public final class PointCloudRenderer {
    public final float[] color = {1.0f, 1.0f, 1.0f, 1.0f};
    public final ShaderProgram program;
    public float pointSize = 10.0f;

    public PointCloudRenderer(Context context) {
        this.program = new ShaderProgram(AssetReader.readText(context, "shaders/point_cloud.vert"), AssetReader.readText(context, "shaders/point_cloud.frag"));
    }

    public final void init() {
        program.compile();
    }

    public final void draw(PointCloud pointCloud, CameraProjection camera) {
        FloatBuffer points = pointCloud.getPoints();
        // Each point takes four floats, so 40 remaining floats give 10 points; an empty cloud
        // returns before any GL state is touched.
        int count = points.remaining() / 4;
        if (count == 0) {
            return;
        }
        float[] viewProjection = new float[16];
        // multiplyMM computes left times right, so projection × view maps a world point into clip
        // space in one matrix.
        Matrix.multiplyMM(viewProjection, 0, camera.projectionMatrix.values, 0, camera.viewMatrix.values, 0);
        program.use();
        int position = GLES20.glGetAttribLocation(program.programId, "a_Position");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program.programId, "u_ModelViewProjection"), 1, false, viewProjection, 0);
        GLES20.glUniform4fv(GLES20.glGetUniformLocation(program.programId, "u_Color"), 1, color, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program.programId, "u_PointSize"), pointSize);
        // A stride of 16 bytes is four floats, matching x, y, z and confidence, so the confidence
        // arrives as the attribute's fourth component.
        GLES20.glVertexAttribPointer(position, 4, GLES20.GL_FLOAT, false, 16, points);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, count);
        // Disabling the attribute after the draw keeps it from staying enabled for later draws
        // that use other buffers.
        GLES20.glDisableVertexAttribArray(position);
    }

    public final void release() {
        program.release();
    }
}
