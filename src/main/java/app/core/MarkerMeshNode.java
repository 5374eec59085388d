package app.core;

import android.util.Size;

/**
 * A part of a marker drawn as a model mesh by its own copy of the object renderer, in the owner
 * marker's colour (white without an owner); the renderer is set up on the GL thread at the first
 * draw.
 */
public abstract class MarkerMeshNode extends MarkerPart {
    public final GradientShapeDrawable mesh;
    public final ObjectRenderer renderer;
    public final CameraProjection camera;
    public final ImageTextureUploader depth;

    public MarkerMeshNode(Marker2 owner, GradientShapeDrawable mesh, ObjectRenderer renderer, CameraProjection camera, ImageTextureUploader depth) {
        super(owner);
        this.mesh = mesh;
        this.renderer = renderer;
        this.camera = camera;
        this.depth = depth;
        attachRenderer(renderer);
    }

    @Override
    public void draw() {
        if (!renderer.isInitialized()) {
            renderer.mesh = mesh;
            renderer.initialize();
        }
        LayoutVariant color = owner == null ? null : owner.selected ? owner.selectedColor : owner.color;
        float[] rgba = color == null ? new float[]{255.0f, 255.0f, 255.0f, 255.0f} : new float[]{color.red, color.green, color.blue, color.alpha};
        renderer.draw(getModelMatrix().values, camera.viewMatrix.values, camera.projectionMatrix.values,
                new Size(camera.width, camera.height), rgba, null);
    }
}
