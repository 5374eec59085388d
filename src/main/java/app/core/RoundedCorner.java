package app.core;

/**
 * One rounded corner of a label's frame mesh: its centre (x, y), the front and back depths, and
 * its quadrant (1 top right, 2 top left, 3 bottom left, 4 bottom right).
 */
public final class RoundedCorner {
    public final float x;
    public final float y;
    public final float frontZ;
    public final float backZ;
    public final int quadrant;

    public RoundedCorner(float x, float y, float frontZ, float backZ, int quadrant) {
        this.x = x;
        this.y = y;
        this.frontZ = frontZ;
        this.backZ = backZ;
        this.quadrant = quadrant;
    }
}
