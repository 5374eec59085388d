package app.core;

/**
 * What the compatibility view model follows: whether ARCore is supported on this device (ready),
 * and the enabled events of its state.
 */
public final class Parent {
    public final ParentSessionHolder state = new ParentSessionHolder();
    public boolean arCoreSupported;

    /** True once ARCore is known to be supported here. */
    public final boolean isReady() {
        return arCoreSupported;
    }
}
