// ViewUtils.copyOf(IndexArrays), which nothing in the tree calls and whose IndexArrays stands nowhere in the
// tree; kept out of the build (build/left-out.txt) and moved back when a caller comes in.
package app.core;

final class ViewUtilsUnreached {
    public static IndexArrays copyOf(IndexArrays other) {
        int[] otherIntArray = new int[other.primary.length];
        int i2;
        for (i2 = 0; i2 < otherIntArray.length; ++i2) {
            otherIntArray[i2] = other.primary[i2];
        }
        int[] secondaryCopy = null;
        if (other.hasSecondary()) {
            secondaryCopy = new int[other.primary.length];
            for (i2 = 0; i2 < secondaryCopy.length; ++i2) {
                secondaryCopy[i2] = other.secondary[i2];
            }
        }
        int[] otherIntArray2 = null;
        if (other.hasTertiary()) {
            otherIntArray2 = new int[other.primary.length];
            for (i2 = 0; i2 < otherIntArray2.length; ++i2) {
                otherIntArray2[i2] = other.tertiary[i2];
            }
        }
        return new IndexArrays(otherIntArray, secondaryCopy, otherIntArray2);
    }
}
