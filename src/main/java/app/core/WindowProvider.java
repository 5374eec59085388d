/*
 * Supplies a GlyphTable through its single getSource method.
 */
package app.core;

public interface WindowProvider {
    GlyphTable getSource();
}
