/*
 * Holds one shared 16:9 Rational, created once when the class loads.
 */
package app.core;

import android.util.Rational;

public abstract class AspectRatios
{
    public static final Rational SIXTEEN_NINE;
    
    static {
        SIXTEEN_NINE = new Rational(16, 9);
    }
}
