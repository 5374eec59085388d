/*
 * Holds one StateMap, created with the holder and kept in a final field for its lifetime.
 */
package app.core;

public final class StateHolder2 {
    public final StateMap map;

    public StateHolder2() {
        super();
        this.map = new StateMap();
    }
}
