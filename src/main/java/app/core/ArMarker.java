package app.core;

/**
 * An arrow marker: a model mesh drawn by its own copy of the object renderer, placed in the scene
 * from a screen point. A pinch scales it within sizing's range.
 */
public final class ArMarker extends Marker2 {
    public final GradientShapeDrawable mesh;
    public final ObjectRenderer renderer;
    public final CameraProjection camera;
    public final ImageTextureUploader depth;
    /** A pinch may halve or double the arrow. */
    public final ScaleRange sizing = new ScaleRange(0.5f, 2.0f);

    public ArMarker(GradientShapeDrawable mesh, ObjectRenderer renderer, LayoutVariant color,
            LayoutVariant selectedColor, CameraProjection camera, ImageTextureUploader depth, ToolMode type) {
        super(color, selectedColor, type);
        this.mesh = mesh;
        this.renderer = renderer;
        this.camera = camera;
        this.depth = depth;
    }

    public final void setWorldPosition(Vector3 value) {
        setPosition(value);
    }
}
