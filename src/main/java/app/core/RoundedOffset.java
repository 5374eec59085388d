/*
 * A Point2D that also carries a rounding amount and an integer mode.
 */
package app.core;

public final class RoundedOffset extends Point2D {

    public final float round;

    public final int mode;

    public RoundedOffset(float x, float y, float round, int mode) {
        super(x, y);
        this.round = round;
        this.mode = mode;
    }
}
