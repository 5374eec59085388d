/*
 * Immutable value holding a Dimension, a global colour table flag and size byte, an optional
 * background colour index and a pixel aspect ratio byte, compared and hashed field by field and
 * printed with the size shown unsigned.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class LogicalScreenDescriptor {
    public final Byte backgroundColorIndex;
    public final Dimension dimension;
    public final boolean hasGlobalColorTable;
    public final byte pixelAspectRatio;
    public final byte sizeOfGlobalColorTable;

    /**
     * b becomes sizeOfGlobalColorTable and b2 pixelAspectRatio; colorIndex may be null, but
     * dimension must not be, because equals and hashCode call its methods directly.
     */
    public LogicalScreenDescriptor(Dimension dimension, boolean hasGlobalColorTable, byte b, Byte colorIndex, byte b2) {
        this.dimension = dimension;
        boolean z = hasGlobalColorTable;
        byte b3 = b;
        this.hasGlobalColorTable = z;
        this.sizeOfGlobalColorTable = b3;
        this.backgroundColorIndex = colorIndex;
        this.pixelAspectRatio = b2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LogicalScreenDescriptor) {
            LogicalScreenDescriptor logicalScreenDescriptor = (LogicalScreenDescriptor) obj;
            if (this.dimension.equals(logicalScreenDescriptor.dimension)) {
                // Once the dimensions match, every other field must match too; the nullable
                // backgroundColorIndex goes through Intrinsics.areEqual, so two nulls count as
                // equal.
                if (this.hasGlobalColorTable != logicalScreenDescriptor.hasGlobalColorTable || this.sizeOfGlobalColorTable != logicalScreenDescriptor.sizeOfGlobalColorTable || !Intrinsics.areEqual(this.backgroundColorIndex, logicalScreenDescriptor.backgroundColorIndex) || this.pixelAspectRatio != logicalScreenDescriptor.pixelAspectRatio) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int result = this.dimension.hashCode() * 31;
        boolean z = this.hasGlobalColorTable;
        int withFlag = (result + (z ? 1 : 0)) * 31;
        // Byte.hashCode returns the signed value, so a size byte with all bits set adds -1 before
        // the next multiply by 31.
        int withSize = (Byte.hashCode(this.sizeOfGlobalColorTable) + withFlag) * 31;
        Byte colorIndex = this.backgroundColorIndex;
        // A null background index adds 0, the same as a stored index of 0.
        int withIndex = (withSize + (colorIndex == null ? 0 : Byte.hashCode(colorIndex))) * 31;
        return Byte.hashCode(this.pixelAspectRatio) + withIndex;
    }

    public final String toString() {
        // Masking with 255 prints the size as 0 to 255, for example byte -128 prints 128, while
        // pixelAspectRatio is appended signed.
        String size = String.valueOf(this.sizeOfGlobalColorTable & 255);
        return (new StringBuilder("LogicalScreenDescriptor(dimension=").append(this.dimension).append(", hasGlobalColorTable=").append(this.hasGlobalColorTable).append(", sizeOfGlobalColorTable=").append(size).append(", backgroundColorIndex=").append(this.backgroundColorIndex).append(", pixelAspectRatio=").append(this.pixelAspectRatio).append(")")).toString();
    }
}
