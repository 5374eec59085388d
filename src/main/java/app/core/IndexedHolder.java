/*
 * Pairs a SourceItem with an int index as an immutable FoldableElement.
 */
package app.core;

public final class IndexedHolder implements FoldableElement {
    public final int index;
    public final SourceItem source;

    public IndexedHolder(SourceItem sourceItem, int i) {
        this.index = i;
        this.source = sourceItem;
    }
}
