package app.core;

/** The camera that a scene director or the camera preview renderer owns and sets up. */
public final class RenderConfig extends CameraProjection {
}
