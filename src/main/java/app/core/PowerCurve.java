/*
 * Applies a power curve to inputs clamped at zero. Kind 0 raises the input to 1/exponent and any
 * other kind raises it to exponent, so for non-negative inputs the two kinds undo each other.
 */
package app.core;

public final class PowerCurve implements DoubleTransform
{
    public final int kind;
    public final double exponent;
    
    public PowerCurve(final double exponent, final int kind) {
        this.kind = kind;
        this.exponent = exponent;
    }
    
    @Override
    public final double transform(final double a) {
        switch (this.kind) {
            default: {
                double n;
                // Negative inputs become 0, which avoids the NaN a fractional power of a negative
                // number would give. NaN itself is not clamped.
                if (a < 0.0) {
                    n = 0.0;
                }
                else {
                    n = a;
                }
                return Math.pow(n, this.exponent);
            }
            case 0: {
                double n2;
                if (a < 0.0) {
                    n2 = 0.0;
                }
                else {
                    n2 = a;
                }
                // With exponent 2, input 0.25 gives 0.5 here and 0.0625 in the default branch.
                // Input -1 gives 0 in both branches.
                return Math.pow(n2, 1.0 / this.exponent);
            }
        }
    }
}
