/*
 * Three cursor kinds, each bound to a fixed int value from 1 to 3, plus a static LOOKUP companion.
 */
package app.core;

public enum CursorType {
    POINTER(1),
    ARROW(2),
    DRAWING(3),
    ;

    public static final SwitchCompanion LOOKUP = new SwitchCompanion(16);
    public final int value;


    CursorType(int value) {
        this.value = value;
    }

}
