package app.core;

import java.util.LinkedHashMap;

/** Callbacks cached by key, in insertion order. */
public final class CallbackCache {
    public final LinkedHashMap<Object, Object> callbacks;

    public CallbackCache(LinkedHashMap<Object, Object> callbacks) {
        this.callbacks = callbacks;
    }
}
