package app.core;

/** An event sent through the scene graph (BaseRenderer.dispatch): its kind says what nodes do. */
public final class RenderEvent {
    public final int kind;

    public RenderEvent(int kind) {
        this.kind = kind;
    }
}
