package app.core;

/** A GL drawing helper of the AR scene: its GL objects are made by initialize on the GL thread and freed by release. */
public interface GlRenderable {
    void initialize();

    void release();

    boolean isInitialized();
}
