/*
 * Shared defaults: a LocalHolder built from a ProviderFactory, and two cached color objects, one
 * for each flag value, with a NaN size and an unspecified color. createColors applies defaulting
 * bits, then returns a cached object when both size and color are unspecified, and otherwise a new
 * one.
 */
package app.core;

public abstract class SurfaceDefaults {
    public static final LocalHolder defaultShape;
    public static final androidx.compose.material3.c filledColors;
    public static final androidx.compose.material3.c outlinedColors;

    static {
        long l;
        ProviderFactory providerFactory = new ProviderFactory(23);
        defaultShape = new LocalHolder(providerFactory);
        filledColors = new androidx.compose.material3.c(true, Float.NaN, l = ComposeColor.unspecified);
        outlinedColors = new androidx.compose.material3.c(false, Float.NaN, l);
    }

    /**
     * Bit 1 of defaults forces flag to true, bit 2 sets f to NaN and bit 4 sets l to unspecified.
     * For example, defaults 6 with flag false returns outlinedColors.
     */
    public static androidx.compose.material3.c createColors(float f, int defaults, long l, boolean flag) {
        if ((defaults & 1) != 0) {
            flag = true;
        }
        if ((defaults & 2) != 0) {
            f = Float.NaN;
        }
        if ((defaults & 4) != 0) {
            l = ComposeColor.unspecified;
        }
        // A separate equality check is used because a plain == never matches NaN in Java.
        if (Dimensions.equal(f, Float.NaN) && ComposeColor.equal(l, ComposeColor.unspecified)) {
            if (flag) {
                return filledColors;
            }
            return outlinedColors;
        }
        return new androidx.compose.material3.c(flag, f, l);
    }
}
