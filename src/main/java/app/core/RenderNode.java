package app.core;

/**
 * A scene node that draws part of a marker (frameState, null for a node that draws for none): its
 * content is the renderer it is attached to, and its mesh (currentGeometry) gives it a collision
 * shape for hit tests. Scene points are
 * taken into its own space by clampPoint and back by getTransform.
 */
public abstract class RenderNode extends BaseRenderer {
    public final Marker2 frameState;
    public BooleanPreference currentGeometry;
    public CollisionShape collisionShape;

    public RenderNode(Marker2 frameState) {
        this.frameState = frameState;
    }

    public final void attach(Renderable renderable) {
        attachRenderer(renderable);
    }

    public final void addChild(BaseRenderer child) {
        add(child);
    }

    /** The scene point in this node's own space. */
    public final Vector3 clampPoint(Vector3 point) {
        Matrix4 inverse = new Matrix4();
        WaitingScreenUtils.invertMatrix(transform(), inverse);
        return inverse.transformPoint(point);
    }

    /** This node's transform into the scene. */
    public final Matrix4 getTransform() {
        return getModelMatrix();
    }

    /**
     * Rebuilds the collision shape from currentGeometry: a drawing's mesh builds its own, any
     * other mesh gives the box around its vertices.
     */
    public final void refresh() {
        BooleanPreference mesh = currentGeometry;
        if (mesh instanceof ListSnapshotTask) {
            collisionShape = ((ListSnapshotTask) mesh).build();
        } else {
            collisionShape = mesh != null && mesh.vertices != null ? SimpleCollisionShape.bounding(mesh.vertices) : null;
        }
    }

    /** Takes the node out of the scene. */
    public final void destroy() {
        if (parent != null) {
            parent.remove(this);
        }
    }

    /** The colour as the renderers take it: red, green, blue and alpha from 0 to 1. */
    public static float[] rgba(LayoutVariant color) {
        return new float[] {color.red / 255.0f, color.green / 255.0f, color.blue / 255.0f, color.alpha / 255.0f};
    }
}
