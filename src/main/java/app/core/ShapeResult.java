package app.core;

import java.util.List;

/** The shape recognised in a stroke's screen touches, with its corners (square and rectangle only, else null). */
public final class ShapeResult {
    public final ShapeType type;
    public final List corners;

    public ShapeResult(ShapeType type, List corners) {
        this.type = type;
        this.corners = corners;
    }
}
