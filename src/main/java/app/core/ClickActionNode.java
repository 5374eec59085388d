package app.core;

/** A clickable node: DeferredActionTask (kind 2) runs its onClick. */
public final class ClickActionNode {
    public final Runnable onClick;

    public ClickActionNode(Runnable onClick) {
        this.onClick = onClick;
    }
}
