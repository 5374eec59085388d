package app.core;

/** Holds a position that DeferredActionTask (kind 25) hands out. */
public final class PointHolder {
    public Object position;
}
