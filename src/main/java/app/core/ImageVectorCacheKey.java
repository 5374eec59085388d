package app.core;

/**
 * Cache key pairing a vector image with integer config flags. Two keys are equal only when both
 * the image (by its equals) and the flags match. The hash combines the same two values, so it
 * stays consistent with equals.
 */
public final class ImageVectorCacheKey {
    public final int configFlags;
    public final VectorImage imageVector;

    public ImageVectorCacheKey(VectorImage vectorImage, int i) {
        this.imageVector = vectorImage;
        this.configFlags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorCacheKey)) {
            return false;
        }
        ImageVectorCacheKey imageVectorCacheKey = (ImageVectorCacheKey) obj;
        if (!this.imageVector.equals(imageVectorCacheKey.imageVector) || this.configFlags != imageVectorCacheKey.configFlags) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is flags + 31 × image hash; for example, image hash 2 with flags 5 gives 67.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label reads "ImageVectorEntry" although the class is named ImageVectorCacheKey.
        return Strings.appendAndClose(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
