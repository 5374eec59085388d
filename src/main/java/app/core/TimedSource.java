/*
 * An abstract source with a duration that binds to a Binder; loading the class also touches
 * ByteArray.EMPTY.
 */
package app.core;

public abstract class TimedSource {
    public static final int ZERO;

    static {
        ZERO = 0;
        ByteArray.EMPTY.getClass();
    }

    public abstract void bind(Binder binder);
    public abstract Source getSource();
    public abstract long getDuration();
}
