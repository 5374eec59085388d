package app.core;

/** A quad's vertex positions and texture coordinates, with the number of components of each. */
public final class QuadCoords {
    public final float[] positions;
    public final int positionSize;
    public final float[] texCoords;
    public final int texCoordSize;

    public QuadCoords(float[] positions, int positionSize, float[] texCoords, int texCoordSize) {
        this.positions = positions;
        this.positionSize = positionSize;
        this.texCoords = texCoords;
        this.texCoordSize = texCoordSize;
    }
}
