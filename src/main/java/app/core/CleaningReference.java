package app.core;

import java.lang.ref.WeakReference;

/**
 * A plain weak reference subclass.
 */
public final class CleaningReference extends WeakReference {
    /**
     * get() returns null once the referent is only weakly reachable and has been collected.
     */
    public CleaningReference(Object obj) {
        super(obj);
    }
}
