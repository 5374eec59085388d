/*
 * Wraps a ThreadLocal so it can act as a ContextKey. Two keys are equal when ca2.e accepts their
 * wrapped ThreadLocals, and the hash is the ThreadLocal's own hash code.
 */
package app.core;

public final class ThreadLocalKey implements ContextKey
{
    public final ThreadLocal threadLocal;
    
    public ThreadLocalKey(final ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ThreadLocalKey && ca2.e(this.threadLocal, ((ThreadLocalKey)o).threadLocal));
    }
    
    @Override
    public final int hashCode() {
        // A null threadLocal makes this throw NullPointerException.
        return this.threadLocal.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ThreadLocalKey(threadLocal=");
        sb.append(this.threadLocal);
        sb.append(')');
        return sb.toString();
    }
}
