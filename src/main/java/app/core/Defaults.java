/*
 * Holds two static defaults: a zero flag and a value packed from 0, 0 and 15.
 */
package app.core;

public abstract class Defaults {
    public static final int DEFAULT_FLAG;
    public static final long DEFAULT_PACKED;

    static {
        DEFAULT_FLAG = 0;
        DEFAULT_PACKED = ValuePacking.pack(0, 0, 15);
    }
}
