/*
 * Maps the native marker type ints 0 to 3 to Java constants, with fromValue converting back.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;


public enum MarkerTypeNative {
    Arrow(0),
    FreeHand(1),
    FadingArrow(2),
    FadingFreeHand(3);

    public final int value;

    MarkerTypeNative(int value) {
        this.value = value;
    }

    /**
     * For example, fromValue(2) hits values[2], FadingArrow, whose value is 2, and returns it at
     * once. fromValue(7) skips the fast path, finds nothing in the loop, logs an error and returns
     * null, so callers must handle null.
     */
    public static MarkerTypeNative fromValue(int index) {
        MarkerTypeNative[] values = MarkerTypeNative.class.getEnumConstants();
        // Fast path: constants are usually declared in value order.
        if (index < values.length && index >= 0) {
            MarkerTypeNative found = values[index];
            if (found.value == index)
                return found;
        }
        for (MarkerTypeNative v : values) {
            if (v.value == index)
                return v;
        }
        android.util.Log.e("swig", "No enum " + MarkerTypeNative.class + " with value " + index);
        return null;
    }
}
