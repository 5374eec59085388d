package app.core;

/**
 * The partner-list web service that puts this device into a group of the managed configuration
 * (io.sentry.android.core.d in its group-assignment role). The service is a server outside this
 * tree: {@link #current} is whatever reaches it; while none is set, a request fails as a
 * transport error.
 */
public abstract class PartnerListWebService {
    public static volatile PartnerListWebService current;

    /** Adds the device with this remote-control name to the group. */
    public abstract HolderRef addDevice(String groupId, String apiToken, String deviceName, String alias, String description);

    /** Moves the device with this remote-control name, already known to the service, into the group. */
    public abstract HolderRef updateDevice(String groupId, String apiToken, String deviceName, String alias, String description);
}
