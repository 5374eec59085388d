/*
 * Static holder for shared objects: a ThreadLocal, a WeakHashMap whose entries disappear once
 * their keys are no longer strongly reachable, and a plain lock object.
 */
package app.core;

import java.util.WeakHashMap;

public abstract class ThreadLocalRegistry
{
    public static final ThreadLocal threadLocal;
    public static final WeakHashMap weakCache;
    public static final Object lock;
    
    static {
        threadLocal = new ThreadLocal<>();
        weakCache = new WeakHashMap<>(0);
        lock = new Object();
    }
}
