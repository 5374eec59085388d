/*
 * Describes a thumb node's inputs and either creates a ThumbNode from them or pushes them into an
 * existing one. create leaves both position values as NaN. update builds the checked and unchecked
 * animations only once the matching value is no longer NaN, and it requests a redraw when the
 * checked state flips. equals and hashCode cover all three inputs, so an unchanged element can be
 * recognized.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

final class ThumbElement extends NodeElement {
    public final InteractionChannel interactionSource;
    public final boolean checked;
    public final ResultState animationSpec;

    public ThumbElement(InteractionChannel interactionSource, boolean checked, ResultState animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final NodeChain2 create() {
        ThumbNode thumbNode = new ThumbNode();
        thumbNode.interactionSource = this.interactionSource;
        boolean checked = this.checked;
        thumbNode.checked = checked;
        thumbNode.animationSpec = this.animationSpec;
        // NaN marks each value as not yet known, which keeps update from creating an animation for
        // it.
        thumbNode.uncheckedValue = Float.NaN;
        thumbNode.checkedValue = Float.NaN;
        return thumbNode;
    }

    @Override
    public final void update(NodeChain2 node) {
        ThumbNode thumbNode = (ThumbNode) node;
        thumbNode.interactionSource = this.interactionSource;
        boolean wasChecked = thumbNode.checked;
        boolean checked = this.checked;
        // The old checked value is read before it is overwritten, so a redraw is requested only on
        // an actual change.
        if (wasChecked != checked) {
            DrawInvalidator.invalidate(thumbNode);
        }
        thumbNode.checked = checked;
        thumbNode.animationSpec = this.animationSpec;
        // Each animation is created at most once, starting from its stored value.
        if (thumbNode.checkedAnimation == null) {
            float f = thumbNode.checkedValue;
            if (!Float.isNaN(f)) {
                thumbNode.checkedAnimation = AnimatableFactory.of(f);
            }
        }
        if (thumbNode.uncheckedAnimation == null) {
            float f2 = thumbNode.uncheckedValue;
            if (!Float.isNaN(f2)) {
                thumbNode.uncheckedAnimation = AnimatableFactory.of(f2);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbElement)) {
            return false;
        }
        ThumbElement thumbElement = (ThumbElement) obj;
        // interactionSource is compared null-safely, while animationSpec is compared with its own
        // equals.
        return Intrinsics.areEqual(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + EncoderBuilder.combine(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ')';
    }
}
