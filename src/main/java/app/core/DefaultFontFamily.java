/*
 * FontFamily subclass whose string form is the fixed text FontFamily.Default.
 */
package app.core;

public final class DefaultFontFamily extends FontFamily {
    public String toString() {
        return "FontFamily.Default";
    }
}
