/*
 * Shared font family constants: a default family registry plus four generic families, each pairing
 * a platform family name with a readable label.
 */
package app.core;

public abstract class FontFamilies
{
    public static final DefaultFontFamily registry = new DefaultFontFamily();

    public static final NamedFontFamily SANS_SERIF = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");

    public static final NamedFontFamily SERIF = new NamedFontFamily("serif", "FontFamily.Serif");

    public static final NamedFontFamily MONOSPACE = new NamedFontFamily("monospace", "FontFamily.Monospace");

    public static final NamedFontFamily CURSIVE = new NamedFontFamily("cursive", "FontFamily.Cursive");
}
