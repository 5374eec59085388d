package common;

/** Whether AR sessions can run on this device, as the app-wide ARCore availability gives it. */
public interface ArCoreAvailability {
    boolean isSupported();
}
