package app.core;

/**
 * Builds per-entry bit-run-length tables: for each packed mask, the lengths of
 * eight consecutive runs of equal bits, scaled by 1/17.
 */
public abstract class BitRunLengthTables {

    public static final float[][] runLengthTable = new float[2787][8];


    static {

        for (int u = 0; u < 2787; u++) {
            int j = RunLengthData.masks[u];
            // first bit
            int i = (j & 1);
            // Slots fill from index 7 down to 0, so the lowest-order run lands last. A run of 3
            // equal bits stores 3/17, about 0.18.
            for (int bit = 8; bit > 0; bit--) {
                float k = 0f;
                while (true) {
                    if (i == (j & 1)) {
                        k++;
                        j >>= 1;
                    } else {
                        break;
                    }
                }
                i = j & 1;
                BitRunLengthTables.runLengthTable[u][bit - 1] = k / 17;
            }
        }
    }
}
