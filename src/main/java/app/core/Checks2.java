/*
 * Static helpers that always throw IllegalStateException or IllegalArgumentException with the
 * given message.
 */
package app.core;

public abstract class Checks2 {
    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
