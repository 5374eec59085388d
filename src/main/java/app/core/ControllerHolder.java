/*
 * Pairs a DataSource with an LruCache built with argument 5.
 */
package app.core;

public final class ControllerHolder {
    public final DataSource source;
    public final LruCache buffer;

    public ControllerHolder(DataSource source) {
        this.source = source;
        this.buffer = new LruCache(5);
    }
}
