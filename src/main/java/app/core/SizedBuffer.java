/*
 * A final BaseBuffer subtype that only passes its capacity to the base constructor.
 */
package app.core;

public final class SizedBuffer extends BaseBuffer {
    public SizedBuffer(final int capacity) {
        super(capacity);
    }
}
