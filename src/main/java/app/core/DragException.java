package app.core;

/** Thrown when a dragged AR marker can be neither anchored anew nor joined to a nearby anchor. */
public final class DragException extends IllegalStateException {
    public DragException(String message) {
        super(message);
    }
}
