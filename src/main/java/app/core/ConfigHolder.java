/*
 * Immutable holder for one DispatchFunction reference set at construction.
 */
package app.core;

public final class ConfigHolder {
    public final DispatchFunction dispatcher;

    public ConfigHolder(DispatchFunction dispatcher) {
        this.dispatcher = dispatcher;
    }
}
