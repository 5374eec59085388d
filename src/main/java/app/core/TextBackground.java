package app.core;

/** The plate behind a marker's text indicator. */
public final class TextBackground extends MarkerMeshNode {
    public TextBackground(GradientShapeDrawable mesh, ObjectRenderer renderer, CameraProjection camera, ImageTextureUploader depth) {
        super(null, mesh, renderer, camera, depth);
    }
}
