/*
 * Places children along one axis with a fixed gap, clamping each one so it ends inside the total
 * size. Any leftover space is then handed to an optional alignment callback, whose result shifts
 * every position. When reverseLayout is set and the direction is right-to-left, placement starts
 * from the last child. Equality and hashing use spacing, reverseLayout and alignment.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class SpacedArrangement implements HorizontalArranger, VerticalArranger {
    public final boolean reverseLayout;
    public final float spacing;
    public final OffsetCallback alignment;
    /**
     * Set from the same constructor argument as spacing; getSpacing returns this field.
     */
    public final float reportedSpacing;

    public SpacedArrangement(float f, boolean z, OffsetCallback callback) {
        this.spacing = f;
        this.reverseLayout = z;
        this.alignment = callback;
        this.reportedSpacing = f;
    }

    @Override
    public final float getSpacing() {
        return this.reportedSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpacedArrangement) {
            SpacedArrangement spacedArrangement = (SpacedArrangement) obj;
            if (DpValues.equalsDp(this.spacing, spacedArrangement.spacing) && this.reverseLayout == spacedArrangement.reverseLayout && Intrinsics.areEqual(this.alignment, spacedArrangement.alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void arrange(ComposeDensity density, int totalSize, int[] sizes, LayoutDir layoutDirection, int[] outPositions) {
        // With no children, outPositions is left untouched.
        if (sizes.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(this.spacing);
        int index = 0;
        // Mirroring needs both reverseLayout and Rtl; reverseLayout with Ltr still places children
        // from the first one.
        boolean mirrored = this.reverseLayout && layoutDirection == LayoutDir.Rtl;
        StartArrangement start = Arrangements.start;
        int position = 0;
        int gap = 0;
        if (mirrored) {
            // Lay the children out from the last one when the layout is mirrored
            int current = sizes.length - 1;
            while (-1 < current) {
                int size = sizes[current];
                int offset = Math.min(position, totalSize - size);
                outPositions[current] = offset;
                gap = Math.min(spacingPx, (totalSize - offset) - size);
                position = outPositions[current] + size + gap;
                current--;
            }
        } else {
            int current = 0;
            for (int size : sizes) {
                // Example: total 100, spacing 10 px and sizes 30, 30, 30 give offsets 0, 40 and
                // 70. The third offset is clamped from 80 to 70, and its gap becomes min(10, 0) =
                // 0.
                int offset = Math.min(position, totalSize - size);
                outPositions[current] = offset;
                gap = Math.min(spacingPx, (totalSize - offset) - size);
                position = outPositions[current] + size + gap;
                current++;
            }
        }
        // The trailing gap is removed. Example: total 100 with sizes 20, 20 at spacing 10 ends
        // with position 60 and gap 10, so usedSize is 50 and the callback receives 50 free pixels.
        int usedSize = position - gap;
        OffsetCallback callback = this.alignment;
        if (callback == null || usedSize >= totalSize) {
            return;
        }
        // The callback's result is added to every entry of outPositions, including any beyond
        // sizes.length.
        int shift = ((Number) callback.invoke(Integer.valueOf(totalSize - usedSize), layoutDirection)).intValue();
        int length = outPositions.length;
        while (index < length) {
            outPositions[index] = outPositions[index] + shift;
            index++;
        }
    }

    @Override
    public final void arrangeLtr(ComposeDensity density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDir.Ltr, outPositions);
    }

    @Override
    public final int hashCode() {
        int hash = EncoderBuilder.hashBoolean(Float.hashCode(this.spacing) * 31, 31, this.reverseLayout);
        OffsetCallback callback = this.alignment;
        return hash + (callback == null ? 0 : callback.hashCode());
    }

    @Override
    public final String toString() {
        // Prints no prefix when reverseLayout is true and 'Absolute' otherwise.
        return new StringBuilder().append(this.reverseLayout ? "" : "Absolute").append("Arrangement#spacedAligned(")
                .append((Object) DpValues.dpString(this.spacing)).append(", ").append(this.alignment).append(')').toString();
    }
}
