package app.core;

/** Holds one action that DeferredActionTask (kind 28) runs. */
public final class ActionHolder {
    public final Runnable action;

    public ActionHolder(Runnable action) {
        this.action = action;
    }
}
