/*
 * Coroutine context element that pairs a value with a ThreadLocal. Its key is built from that
 * ThreadLocal. Looking up, removing and folding match against that key: a match returns this
 * element, or an empty context when removing. Merging with another context is delegated to
 * ComposeStateUtils.plusContext.
 */
package app.core;

public final class ThreadLocalElement implements CoroutineElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(ThreadLocalValueHolder value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final Object apply(Object initial, BinaryFunction operation) {
        // Folds the context by applying operation to the accumulated value and this single
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextChain wrap(ContextKey key) {
        // Removing this element's own key leaves an empty context; any other key leaves the
        // element in place.
        if (this.key.equals(key)) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final CoroutineElement build(ContextKey key) {
        // Returns this element only for its own key, and null for every other key.
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ContextChain combine(ContextChain context) {
        return ComposeStateUtils.plusContext(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
