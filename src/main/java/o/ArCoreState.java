package o;

/** Whether AR sessions are supported on this device, as the app's component publishes it. */
public final class ArCoreState {
    private final boolean supported;

    public ArCoreState(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }
}
