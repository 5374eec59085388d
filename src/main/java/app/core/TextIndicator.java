package app.core;

/**
 * The text indicator of a marker: its mesh with the background plate behind it; a marker holds
 * one (Marker2.activeRenderer), hidden until shown.
 */
public final class TextIndicator extends MarkerMeshNode {
    public final TextBackground background;

    public TextIndicator(Marker2 marker, TextBackground background, GradientShapeDrawable mesh, ObjectRenderer renderer, CameraProjection camera, ImageTextureUploader depth) {
        super(marker, mesh, renderer, camera, depth);
        this.background = background;
        add(background);
    }
}
