package app.core;

/** A reference to an owner object (the scene view's EGL helper reaches its mirror through one). */
public final class ObjectRef {
    public Object value;

    public ObjectRef(Object value) {
        this.value = value;
    }
}
