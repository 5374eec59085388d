/*
 * Holds one public, replaceable weak reference that starts out referring to nothing.
 */
package app.core;

import java.lang.ref.WeakReference;

public abstract class WeakCache {
    public static WeakReference instance = new WeakReference<>(null);
}
