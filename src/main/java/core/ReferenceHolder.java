package core;

import java.lang.ref.WeakReference;

/** Weak reference to a session-scoped object; cleared when a session ends. */
public final class ReferenceHolder {
   /** The value a fresh holder refers to. */
   public static final Object DEFAULT = new Object();
   public WeakReference<Object> reference;
}
