package app.core;

/**
 * Holds a single int value.
 */
public final class IndexHolder2 {
    public final int value;

    /**
     * Any int is accepted, and the value cannot change later.
     */
    public IndexHolder2(final int value) {
        this.value = value;
    }
}
