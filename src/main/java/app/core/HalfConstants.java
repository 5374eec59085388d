/*
 * Holds the shared constant HALF, set to 0.5 in the static initializer.
 */
package app.core;

public abstract class HalfConstants {
    public static final float HALF;

    static {
        HALF = 0.5F;
    }
}
