/*
 * Immutable holder for one EventSink, fixed at construction.
 */
package app.core;

public final class ConfigHolder3 {
    public final EventSink config;

    public ConfigHolder3(EventSink config) {
        this.config = config;
    }
}
