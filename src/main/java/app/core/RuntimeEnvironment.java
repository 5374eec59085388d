/*
 * Probes once at class load for libcore.io.Memory and for Robolectric; hasMemoryAccess is true
 * only when the first was found and the second was not.
 */
package app.core;

public abstract class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> memory;
        Class<?> robolectric = null;
        // Any Throwable from the lookup, not just ClassNotFoundException, counts as absent.
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            memory = null;
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
            // Robolectric is not on the class path.
        }
        isRobolectric = robolectric != null;
    }

    public static boolean hasMemoryAccess() {
        return memoryClass != null && !isRobolectric;
    }
}
