/*
 * Wraps a StreamSharingConfig so it can be read through the config interfaces. It also declares
 * the CameraX option holding a List of capture types, which has a null default.
 */
package app.core;

import java.util.List;

public final class StreamSharingConfigWrapper implements ReadableConfig, ConfigProvider, ConfigMarker {
    public static final Option CAPTURE_TYPES = new Option("camerax.core.streamSharing.captureTypes", List.class, null);
    public final StreamSharingConfig config;

    public StreamSharingConfigWrapper(StreamSharingConfig streamSharingConfig) {
        this.config = streamSharingConfig;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }
}
