package app.core;

/** A number (1 to 9) on one face of an arrow marker. */
public final class ArrowSegment extends MarkerMeshNode {
    public ArrowSegment(GradientShapeDrawable mesh, ArMarker arrow, ObjectRenderer renderer, CameraProjection camera, ImageTextureUploader depth) {
        super(arrow, mesh, renderer, camera, depth);
    }

    /** Rebuilds the transform from position, orientation and scale. */
    @Override
    public void update() {
        updateTransform();
    }
}
