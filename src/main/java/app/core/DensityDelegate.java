/*
 * Adapts either a measured layout node or a Compose host view to the MeasureScopeBase contract,
 * choosing by the kind tag set at construction. Kind 0 treats source as a MeasuredNode and
 * forwards font scale, density, layout direction and measured height to it. Any other kind treats
 * source as an AndroidComposeView and reads the same values from its density, layout direction and
 * root. For kind 0, an alignment line with its own calculation is computed directly; otherwise the
 * nearest ancestor that cached the line supplies it, converted into this node's coordinates.
 */
package app.core;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DensityDelegate extends MeasureScopeBase {

    /**
     * Selects the source type: 0 means a MeasuredNode and any other value an AndroidComposeView. A
     * source that does not match fails with ClassCastException in every getter.
     */
    public final int kind;
    public final Object source;

    public DensityDelegate(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getFontScale() {
        switch(this.kind) {
            case 0:
                MeasuredNode c = (MeasuredNode)this.source;
                return c.getFontScale();
            default:
                AndroidComposeView view = (AndroidComposeView)this.source;
                return view.getDensity().getFontScale();
        }
    }

    @Override
    public float getAlignmentLine(AlignmentLineKey alignmentLine) {
        switch(this.kind) {
            case 0:
                PairFunction calculation = alignmentLine.calculation;
                // NaN stands for no value for the line, and it is also the seed passed to a
                // calculation.
                float defaultResult = Float.NaN;
                if (calculation != null) {
                    defaultResult = ((Number)calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasuredNode original = (MeasuredNode)this.source;
                    MeasuredNode end = original;
                    // Nodes with lookup disabled answer NaN without walking ancestors or recording
                    // the query.
                    if (original.lookupDisabled) {
                        return defaultResult;
                    }

                    // Walk up the parents until one has a cached value for the line.
                    MeasuredNode current = end;
                    while (true) {
                        float value;
                        int index;
                        PlaneRenderState result = current.alignmentCache;
                        // A cache hit needs a non-null cache that holds the key; values is
                        // parallel to keys, so the same index gives the line's offset.
                        if (result != null && (index = ArraySearch.indexOf((AlignmentLineKey[])result.keys, alignmentLine)) >= 0) {
                            value = ((float[])result.values)[index];
                        } else {
                            value = Float.NaN;
                        }

                        if (!Float.isNaN(value)) {
                            // The line is recorded against the querying node's layout owner, both
                            // on a hit and when the walk ends at the root.
                            current.recordAlignmentLine(end.getLayoutOwner(), alignmentLine);
                            NodeCoordinates targetRect = current.getCoordinates();
                            NodeCoordinates rect = end.getCoordinates();
                            switch(alignmentLine.axis) {
                                case 0: {
                                    long a = targetRect.getSize();
                                    // getSize packs width in the high 32 bits and height in the
                                    // low 32. Axis 0 builds the offset (half width, cached value),
                                    // for example width 100 and value 12 give (50.0, 12.0), maps
                                    // it from the ancestor into this node's coordinates, and
                                    // returns the y half.
                                    a = Float.floatToRawIntBits((float)((int)(a >> 32)) / 2.0F) & 4294967295L;
                                    a <<= 32;
                                    long position = rect.localPositionOf(targetRect, a | Float.floatToRawIntBits(value) & 4294967295L);
                                    return Float.intBitsToFloat((int)(position & 4294967295L));
                                }
                                default: {
                                    long a = targetRect.getSize();
                                    // For the other axis the offset is (cached value, half
                                    // height), and the x half of the mapped position is returned.
                                    a = Float.floatToRawIntBits((float)((int)(a & 4294967295L)) / 2.0F) & 4294967295L;

                                    a = (long)Float.floatToRawIntBits(value) << 32 | a;
                                    long position = rect.localPositionOf(targetRect, a);
                                    return Float.intBitsToFloat((int)(position >> 32));
                                }
                            }
                        }

                        MeasuredNode parent = current.getParent();
                        if (parent == null) {
                            // No ancestor had the line, so the query is recorded on the root and
                            // NaN is returned.
                            current.recordAlignmentLine(end.getLayoutOwner(), alignmentLine);
                            return defaultResult;
                        }

                        current = parent;
                    }
                }

                return defaultResult;
            default:
                // Only kind 0 overrides alignment lookup.
                return super.getAlignmentLine(alignmentLine);
        }
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        switch(this.kind) {
            case 0:
                MeasuredNode c = (MeasuredNode)this.source;
                return c.getLayoutDirection();
            default:
                AndroidComposeView view = (AndroidComposeView)this.source;
                return view.getLayoutDirection_2();
        }
    }

    @Override
    public final int getHeight() {
        switch(this.kind) {
            case 0:
                MeasuredNode c = (MeasuredNode)this.source;
                return c.getMeasuredHeight();
            default:
                AndroidComposeView view = (AndroidComposeView)this.source;
                return view.getRoot().getHeight();
        }
    }

    @Override
    public final float getDensity() {
        switch(this.kind) {
            case 0:
                MeasuredNode c = (MeasuredNode)this.source;
                return c.getDensity();
            default:
                AndroidComposeView view = (AndroidComposeView)this.source;
                return view.getDensity().getDensity();
        }
    }
}
