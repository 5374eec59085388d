/*
 * Holds a layout entry and a content size together, both fixed at construction.
 */
package app.core;

public final class ContextPair {
    public final LayoutEntry entry;
    public final ContentSize size;

    public ContextPair(LayoutEntry entry, ContentSize size) {
        this.entry = entry;
        this.size = size;
    }
}
