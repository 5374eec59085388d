/*
 * Chooses where a menu popup goes on screen. The constructor turns the packed dp offset into
 * pixels once and builds the candidate rule objects, and resolveSize then picks x and afterwards y
 * from them. Sizes, constraints and the result are longs holding two 32-bit ints: the high half
 * carries the horizontal value and the low half the vertical one. equals and hashCode cover only
 * the constructor inputs and the margin.
 */
package app.core;

import java.util.List;

/* Positions a dropdown menu. For each axis the candidate rules are tried in order and the first
 * result that fits the window is used; the last candidate is taken when none fits. The computed
 * position is reported to onPositionCalculated.
 */
public final class DropdownMenuPositionProvider implements SizeResolver {
    public final long contentOffset;
    public final ComposeDensity density;
    public final int verticalMargin;
    public final LambdaDispatcher onPositionCalculated;
    public final HorizontalAnchor horizontalStartAnchor;
    public final HorizontalAnchor horizontalEndAnchor;
    public final HorizontalAlignmentBias verticalTopPlacement;
    public final HorizontalAlignmentBias verticalBottomPlacement;
    public final AnchorRule leftAnchorRule;
    public final AnchorRule rightAnchorRule;
    public final AnchorRule centerAnchorRule;
    public final HorizontalPlacement startPlacement;
    public final HorizontalPlacement endPlacement;

    public DropdownMenuPositionProvider(long contentOffset, ComposeDensity density, LambdaDispatcher onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;

        // The same pixel margin feeds the two last vertical candidates and the vertical acceptance
        // test in resolveSize.
        int verticalMargin = density.roundToPx(InternalConstants.menuVerticalMargin);
        this.verticalMargin = verticalMargin;

        // The high 32 bits of contentOffset hold the float bits of the horizontal dp offset; they
        // are reinterpreted as a float before rounding to pixels.
        int horizontalOffset = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        this.horizontalStartAnchor = new HorizontalAnchor(
            Platform.TOP_BIAS,
            Platform.TOP_BIAS,
            horizontalOffset
        );
        this.horizontalEndAnchor = new HorizontalAnchor(
            Platform.BOTTOM_BIAS,
            Platform.BOTTOM_BIAS,
            horizontalOffset
        );
        this.verticalTopPlacement = new HorizontalAlignmentBias(Lifecycle.windowStart);
        this.verticalBottomPlacement = new HorizontalAlignmentBias(Lifecycle.windowEnd);

        // The low 32 bits hold the vertical dp offset, converted the same way.
        int verticalStartAnchor = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 0xFFFFFFFFL)));
        this.leftAnchorRule = new AnchorRule(Platform.START_BIAS, Platform.END_BIAS, verticalStartAnchor);
        this.rightAnchorRule = new AnchorRule(Platform.END_BIAS, Platform.START_BIAS, verticalStartAnchor);
        this.centerAnchorRule = new AnchorRule(Platform.CENTER_HORIZONTAL_BIAS, Platform.START_BIAS, verticalStartAnchor);
        this.startPlacement = new HorizontalPlacement(Platform.START_BIAS, this.verticalMargin);
        this.endPlacement = new HorizontalPlacement(Platform.END_BIAS, this.verticalMargin);
    }

    @Override
    public final long resolveSize(ContentSize contentSize, long constraints, LayoutDirection layoutDirection, long popupSize) {
        int anchorX = (int) (contentSize.center() >> 32);
        int windowWidth = (int) (constraints >> 32);
        HorizontalAlignmentBias horizontalAlignmentBias;
        // The third horizontal candidate depends on which half of the window holds the anchor
        // centre: left of windowWidth / 2 uses the windowStart alignment, otherwise the windowEnd
        // one.
        if (anchorX < windowWidth / 2) {
            horizontalAlignmentBias = this.verticalTopPlacement;
        } else {
            horizontalAlignmentBias = this.verticalBottomPlacement;
        }
        List horizontalRules = ArrayUtil.listOf(new HorizontalPositionRule[]{this.horizontalStartAnchor, this.horizontalEndAnchor, horizontalAlignmentBias});
        int horizontalCount = horizontalRules.size();
        int horizontalIndex = 0;
        int x;
        while (true) {
            if (horizontalIndex >= horizontalCount) {
                x = 0;
                break;
            }
            HorizontalPositionRule horizontalPositionRule = (HorizontalPositionRule) horizontalRules.get(horizontalIndex);
            int popupWidth = (int) (popupSize >> 32);
            x = horizontalPositionRule.position(contentSize, constraints, popupWidth, layoutDirection);
            // A horizontal candidate is accepted when the popup lies fully inside [0,
            // windowWidth]. For example, a width of 1080 with a 400-wide popup accepts x from 0 to
            // 680.
            if (horizontalIndex == horizontalRules.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
                break;
            }
            horizontalIndex++;
        }

        int anchorY = (int) (contentSize.center() & 0xFFFFFFFFL);
        int windowHeight = (int) (constraints & 0xFFFFFFFFL);
        HorizontalPlacement verticalPlacement;
        // The last vertical candidate likewise follows the anchor's half: above windowHeight / 2
        // uses startPlacement, otherwise endPlacement.
        if (anchorY < windowHeight / 2) {
            verticalPlacement = this.startPlacement;
        } else {
            verticalPlacement = this.endPlacement;
        }
        List verticalRules = ArrayUtil.listOf(new StreamReader[]{this.leftAnchorRule, this.rightAnchorRule, this.centerAnchorRule, verticalPlacement});
        int verticalCount = verticalRules.size();
        int verticalIndex = 0;
        int y;
        while (true) {
            if (verticalIndex >= verticalCount) {
                y = 0;
                break;
            }
            StreamReader streamReader = (StreamReader) verticalRules.get(verticalIndex);
            int popupHeight = (int) (popupSize & 0xFFFFFFFFL);
            y = streamReader.read(contentSize, constraints, popupHeight);
            if (verticalIndex == verticalRules.size() - 1) {
                break;
            }
            int margin = this.verticalMargin;
            // Vertical acceptance keeps verticalMargin clear at both edges. With height 1000,
            // margin 48 and popup 300, y = 600 ends at 900 and fits, while y = 700 ends at 1000,
            // past 952, so the next rule is tried.
            if (y >= margin && popupHeight + y <= windowHeight - margin) {
                break;
            }
            verticalIndex++;
        }

        // y is masked to 32 bits so a negative y does not fill the high half with sign bits; x =
        // 10, y = -5 packs to 0x0000000AFFFFFFFB.
        long position = (((long) x) << 32) | (y & 0xFFFFFFFFL);
        // The callback receives contentSize and the rectangle built from the chosen position and
        // the popup size, before the position is returned.
        this.onPositionCalculated.invoke(contentSize, OffsetUtils2.rectOf(position, popupSize));
        return position;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) any;
        // The rule fields are left out because they are built only from these inputs and static
        // constants.
        return this.contentOffset == dropdownMenuPositionProvider.contentOffset && ObjectUtils.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin && ObjectUtils.areEqual(this.onPositionCalculated, dropdownMenuPositionProvider.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.contentOffset) * 31;
        int withDensity = (this.density.hashCode() + result) * 31;
        int withMargin = Strings.hashStep(this.verticalMargin, withDensity, 31);
        return this.onPositionCalculated.hashCode() + withMargin;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" +
                DpOffset.format(this.contentOffset) +
                ", density=" +
                this.density +
                ", verticalMargin=" +
                this.verticalMargin +
                ", onPositionCalculated=" +
                this.onPositionCalculated +
                ")";
    }
}
