package app.core;

/** The native core's code for a detected shape. */
public final class ShapeMapping {
    private ShapeMapping() {
    }

    /** The native shape codes follow ShapeType's order (NONE is 0). */
    public static int toNative(int shapeCode) {
        return shapeCode;
    }
}
