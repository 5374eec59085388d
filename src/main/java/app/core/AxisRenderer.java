/*
 * Draws coordinate-axis markers through up to four SimpleRenderer painters, using the model
 * transform and a CameraProjection's view and projection matrices. GL depth testing is off while
 * the markers draw, so scene geometry cannot hide them. Two static switches choose what is drawn:
 * depthEnabled draws the x painter, and axesEnabled draws the y, z and origin painters. draw reads
 * the GL_DEPTH_TEST state first and puts it back at the end, so callers see it unchanged.
 */
package app.core;

import android.opengl.GLES20;

public final class AxisRenderer extends BaseRenderer
{
    public static boolean depthEnabled;
    public static boolean axesEnabled;
    public static final float[] RED;
    public static final float[] GREEN;
    public static final float[] YELLOW;
    public int xOffset;
    public int yOffset;
    public int zOffset;
    public int scale;
    public final CameraProjection projection;
    public final SimpleRenderer xAxisPainter;
    public final SimpleRenderer yAxisPainter;
    public final SimpleRenderer zAxisPainter;
    public final SimpleRenderer originPainter;
    
    static {
        // Colour channels are on a 0 to 255 scale, with alpha last.
        RED = new float[] { 255.0f, 0.0f, 0.0f, 255.0f };
        GREEN = new float[] { 0.0f, 255.0f, 0.0f, 255.0f };
        YELLOW = new float[] { 255.0f, 255.0f, 0.0f, 255.0f };
    }
    
    /**
     * Each painter gets its own SimpleRenderer built from the argument. A null argument leaves all
     * four painters null; draw then skips them but still switches depth testing.
     */
    public AxisRenderer(final SimpleRenderer simpleRenderer, final CameraProjection cameraProjection) {
        this.projection = cameraProjection;
        SimpleRenderer xAxisPainter;
        if (simpleRenderer != null) {
            xAxisPainter = new SimpleRenderer(simpleRenderer);
        }
        else {
            xAxisPainter = null;
        }
        this.xAxisPainter = xAxisPainter;
        SimpleRenderer yAxisPainter;
        if (simpleRenderer != null) {
            yAxisPainter = new SimpleRenderer(simpleRenderer);
        }
        else {
            yAxisPainter = null;
        }
        this.yAxisPainter = yAxisPainter;
        SimpleRenderer zAxisPainter;
        if (simpleRenderer != null) {
            zAxisPainter = new SimpleRenderer(simpleRenderer);
        }
        else {
            zAxisPainter = null;
        }
        this.zAxisPainter = zAxisPainter;
        SimpleRenderer originPainter;
        if (simpleRenderer != null) {
            originPainter = new SimpleRenderer(simpleRenderer);
        }
        else {
            originPainter = null;
        }
        this.originPainter = originPainter;
    }
    
    @Override
    public final void draw() {
        int wasEnabled = 1;
        final int[] array = new int[1];
        int afterAxes = 0;
        // 2929 is GL_DEPTH_TEST
        GLES20.glGetIntegerv(2929, array, 0);
        // wasEnabled ends as 1 only if the query reported depth testing on. enabled then tracks
        // whether the test is currently on, so the end of draw knows whether to turn it back on.
        if (array[0] != 1) {
            wasEnabled = 0;
        }
        final boolean depthEnabled = AxisRenderer.depthEnabled;
        final float[] green = AxisRenderer.GREEN;
        final CameraProjection projection = this.projection;
        int enabled;
        if (depthEnabled) {
            GLES20.glDisable(2929);
            final SimpleRenderer xAxisPainter = this.xAxisPainter;
            if (xAxisPainter != null) {
                // The x painter gets mode 0 and xOffset, while the other three painters get mode
                // 1.
                xAxisPainter.draw(this.transform().values, projection.viewMatrix.values, projection.projectionMatrix.values, green, 0, this.xOffset);
            }
            enabled = 0;
        }
        else {
            enabled = wasEnabled;
        }
        if (AxisRenderer.axesEnabled) {
            // afterAxes stays 0 on both paths, so enabled is 0 after this block: depth testing is
            // off, either switched off here or already off.
            if (enabled != 0) {
                GLES20.glDisable(2929);
            }
            else {
                afterAxes = enabled;
            }
            final float[] model = this.transform().values;
            final Matrix4 view = projection.viewMatrix;
            final Matrix4 proj = projection.projectionMatrix;
            // Lines for the y, z and origin painters are 4 pixels wide, and draw leaves this width
            // set afterwards.
            GLES20.glLineWidth(4.0f);
            final SimpleRenderer yAxisPainter = this.yAxisPainter;
            if (yAxisPainter != null) {
                yAxisPainter.draw(model, view.values, proj.values, AxisRenderer.RED, 1, this.yOffset);
            }
            final SimpleRenderer zAxisPainter = this.zAxisPainter;
            if (zAxisPainter != null) {
                zAxisPainter.draw(model, view.values, proj.values, green, 1, this.zOffset);
            }
            final SimpleRenderer originPainter = this.originPainter;
            if (originPainter != null) {
                originPainter.draw(model, view.values, proj.values, AxisRenderer.YELLOW, 1, this.scale);
            }
            enabled = afterAxes;
        }
        // Puts back the queried state. For example, depth on at entry with axesEnabled set gives
        // enabled 0 against wasEnabled 1, so the test is enabled again. With both switches off,
        // nothing changed and no GL call is made.
        if (enabled != wasEnabled) {
            if (wasEnabled != 0) {
                GLES20.glEnable(2929);
                return;
            }
            GLES20.glDisable(2929);
        }
    }
}
