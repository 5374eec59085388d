/*
 * Holds a single ob2 reference fixed at construction.
 */
package app.core;

public final class SourceHolder
{
    public final ob2 source;
    
    public SourceHolder(final ob2 source) {
        this.source = source;
    }
}
