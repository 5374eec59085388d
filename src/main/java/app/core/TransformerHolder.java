/*
 * Gives one shared EMPTY ItemBuffer made with 0, and a fresh ItemBuffer on each create call.
 */
package app.core;

public abstract class TransformerHolder {
    public static final ItemBuffer EMPTY = new ItemBuffer(0);

    public static final ItemBuffer create() {
        return new ItemBuffer();
    }
}
