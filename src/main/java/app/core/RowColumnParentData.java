/*
 * Per-child data for row and column layout: a weight, a fill flag and a cross-axis alignment,
 * defaulting to 0, true and null, with value equality over those three fields.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public CrossAlignment crossAxisAlignment;

    public RowColumnParentData() {
        super();
        this.weight = 0f;
        this.fill = true;

        this.crossAxisAlignment = null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RowColumnParentData)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        if(Float.compare(this.weight, ((RowColumnParentData)other).weight) != 0) {
            return false;
        }

        if(this.fill != ((RowColumnParentData)other).fill) {
            return false;
        }

        if(!Intrinsics.areEqual(this.crossAxisAlignment, ((RowColumnParentData)other).crossAxisAlignment)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Weight's hash times 31 is combined with fill via mixBoolean, then the alignment hash, 0
        // when null, is added and the sum is multiplied by 31.
        int hash = EncoderBuilder.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAlignment alignment = this.crossAxisAlignment;
        return ((hash + (alignment == null ? 0 : alignment.hashCode())) * 0x1F);
    }

    @Override
    public final String toString() {
        // The text always reports flowLayoutData as null, since the class holds no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
