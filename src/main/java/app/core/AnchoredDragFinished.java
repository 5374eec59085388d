/*
 * Signal exception that ends an anchored drag, passing a fixed message and 0 to SignalException.
 */
package app.core;

public final class AnchoredDragFinished extends SignalException {
    public AnchoredDragFinished() {
        super("Anchored drag finished", 0);
    }
}
