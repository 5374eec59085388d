/*
 * Lays out text on a given number of lines, then rounds its intrinsic max width and its height up
 * to whole pixels and packs both into one long. measureSample applies this to the shared
 * sampleText with one line.
 */
package app.core;

public abstract class TextMeasure {
    public static final String sampleText;

    static {
        CharSequence charSequence = "";
        sampleText = StringHelpers.repeat(10, charSequence);
    }

    public static final long measureSize(TextStyleValue style, ComposeDensity density, FontResolver fontResolver, String text, int lines) {
        MeasuredText measuredText = CertificateChainCheck.layoutText(text, style, ConstraintsFactory.create(0, 0, 15), density, fontResolver, lines, 64);
        long l = MathHelpers.ceilToInt(measuredText.intrinsics.maxWidth());
        int height = MathHelpers.ceilToInt(measuredText.height());
        // width in the high 32 bits, height in the low 32 bits
        l = l << 32 | (long)height & 0xFFFFFFFFL;
        return l;
    }

    public static long measureSample(TextStyleValue style, ComposeDensity density, FontResolver fontResolver) {
        return TextMeasure.measureSize(style, density, fontResolver, sampleText, 1);
    }
}
