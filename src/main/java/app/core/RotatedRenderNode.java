/*
 * Draws one object through an ObjectRenderer using a matrix built from the model matrix and the
 * rotation field, the camera's view and projection matrices and the scene's color array. A static
 * helper builds fan geometry: a centre point, points offset from it by quadrant, and index triples
 * joining consecutive points to the centre.
 */
package app.core;

import android.util.Size;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RotatedRenderNode extends RenderNode {
    public final GradientLayer scene;
    public final ObjectRenderer renderer;
    public final CameraProjection matrices;
    public float rotation;
    public float scale;

    public RotatedRenderNode(GradientLayer gradientLayer, ObjectRenderer objectRenderer, CameraProjection cameraProjection) {
        super(null);
        // getClass() serves as a null check, so a null camera makes the constructor throw
        // NullPointerException.
        cameraProjection.getClass();
        this.scene = gradientLayer;
        this.renderer = objectRenderer;
        this.matrices = cameraProjection;
        attachRenderer(objectRenderer);
        // Rotation keeps its default of zero until it is assigned.
        this.scale = 1.0f;
    }

    // Adds the origin point, then one point per offset (turned into the given quadrant and placed
    // relative to the origin), plus an index triple for every point after the first.
    public static void appendQuadrantPoints(ArrayList points, ArrayList indices, int startIndex, Vector3 origin, Vector3 remote, int quadrant, ArrayList offsets) {
        EventPayloadBuilder builder = new EventPayloadBuilder(1);
        ((Vector3) builder.position).set(origin);
        builder.normal = remote;
        ComponentBundle point = new ComponentBundle(builder);
        int index = startIndex;
        int previousIndex = 0;
        boolean first = true;
        points.add(point);
        for (Object obj : offsets) {
            Vector3 offset = ((ComponentBundle) obj).localState;
            float dy = 0.0f;
            // Quadrants 2, 3 and 4 turn the offset by a quarter, half and three quarters of a
            // turn: together with dy below, quadrant 1 gives (x, y), 2 gives (-y, x), 3 gives (-x,
            // -y) and 4 gives (y, -x); an offset of (1, 0) in quadrant 2 becomes (0, 1).
            float dx = quadrant != 1 ? quadrant != 2 ? quadrant != 3 ? quadrant != 4 ? 0.0f : offset.y : -offset.x : -offset.y : offset.x;
            if (quadrant != 1) {
                if (quadrant == 2) {
                    dy = -offset.x;
                } else if (quadrant == 3) {
                    dy = offset.y;
                } else if (quadrant == 4) {
                    dy = offset.x;
                } else {
                    // Any other quadrant throws IllegalStateException, leaving the origin point
                    // already added to points.
                    Intrinsics.throwIllegalState("Wrong quadrant");
                    return;
                }
                dy = -dy;
            } else {
                dy = offset.y;
            }
            // Offsets are added to the first point's position, not the previous point's, so all
            // points fan out from the same centre.
            Vector3 base = point.localState;
            float x = base.x + dx;
            float y = base.y + dy;
            EventPayloadBuilder nextBuilder = new EventPayloadBuilder(1);
            // Every new point takes its depth from the origin, so the fan lies in one plane.
            float z = origin.z;
            Vector3 position = (Vector3) nextBuilder.position;
            position.x = x;
            position.y = y;
            position.z = z;
            // Each new point reuses the first point's second value as its normal; getClass()
            // throws if it is null.
            Vector3 remoteState = point.second;
            remoteState.getClass();
            nextBuilder.normal = remoteState;
            points.add(new ComponentBundle(nextBuilder));
            // New points are numbered from startIndex + 1; from the second new point on, a triple
            // joins the centre, the previous point and this one. With startIndex 0 and three
            // offsets, the triples are (0, 1, 2) and (0, 2, 3), so n offsets give n - 1 triples.
            index++;
            if (first) {
                first = false;
            } else {
                indices.add(Integer.valueOf(startIndex));
                indices.add(Integer.valueOf(previousIndex));
                indices.add(Integer.valueOf(index));
            }
            previousIndex = index;
        }
    }

    @Override // app.core.BaseRenderer
    public final void draw() {
        // The renderer can be null if null was passed to the constructor; nothing is drawn then.
        if (this.renderer == null) {
            return;
        }
        Matrix4 modelMatrix = getModelMatrix();
        float f = this.rotation;
        Matrix4 rotationMatrix = new Matrix4();
        // The local matrix is composed from a vector carrying the rotation in its Y component, a
        // default Quaternion and the vector (1, -1, 1), then combined with the model matrix; the
        // values of rotationMatrix are what the renderer receives as its first array.
        rotationMatrix.compose(new Vector3(0.0f, f, 0.0f), new Quaternion(), new Vector3(1.0f, -1.0f, 1.0f));
        WaitingScreenUtils.multiplyMatrices(modelMatrix, rotationMatrix, rotationMatrix);
        CameraProjection cameraProjection = this.matrices;
        Matrix4 viewMatrix = cameraProjection.viewMatrix;
        Matrix4 projectionMatrix = cameraProjection.projectionMatrix;
        float[] modelViewProjectionMatrix = rotationMatrix.values;
        float[] viewMatrixArray = viewMatrix.values;
        float[] projectionMatrixArray = projectionMatrix.values;
        Size size = new Size(0, 0);
        float[] modelColor = this.scene.colors;
        this.renderer.draw(modelViewProjectionMatrix, viewMatrixArray, projectionMatrixArray, size, modelColor, null);
    }
}
