/*
 * Holds a zero constant; loading the class also constructs a ValueBox(0) that is not kept.
 */
package app.core;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ValueBox(0);
    }

}
