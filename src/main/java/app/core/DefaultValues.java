/*
 * Holds a zero constant and makes two static calls when the class loads.
 */
package app.core;

public abstract class DefaultValues {
    public static final int defaultValue = 0;

    static {
        ha7.c(4284900966L);
        fy6.a(0.0f, 0.0f, 3);
    }
}
