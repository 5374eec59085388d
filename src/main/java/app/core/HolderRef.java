package app.core;

/**
 * A web service's answer (the group-assignment role): whether the request went through, the
 * answer's text, and the service's error code, if any.
 */
public final class HolderRef {
    public final boolean success;
    public final Object data;
    public final Object error;

    public HolderRef(boolean success, Object data, Object error) {
        this.success = success;
        this.data = data;
        this.error = error;
    }
}
