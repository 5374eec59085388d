/*
 * Describes a flow-layout overflow setting fixed to clip, with zero minimum lines and zero minimum
 * cross-axis size. All instances are equal and share one hash code and text form. applyOverflow
 * measures each size source that is not null.
 */
package app.core;

public final class FlowLayoutOverflowState {
   public final void applyOverflow(IntrinsicSizeSource first, IntrinsicSizeSource second, long constraints) {
      long oriented = OrientationConstraints.toConstraints(constraints, LayoutOrientation.Horizontal);
      if (first != null) {
         // The main-axis size is asked for under the max height of the horizontally oriented
         // constraints, and the cross-axis size is then asked for at that main size.
         int mainSize = first.mainAxisSize(ConstraintHelper.maxHeight(oriented));
         long size = PackedIntPair.pack(mainSize, first.crossAxisSize(mainSize));
         new PackedIntPair(size);
      }

      if (second != null) {
         int mainSize = second.mainAxisSize(ConstraintHelper.maxHeight(oriented));
         long size = PackedIntPair.pack(mainSize, second.crossAxisSize(mainSize));
         new PackedIntPair(size);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // No fields are compared, so any two instances are equal, which matches the constant
      // hashCode.
      return this == other ? true : other instanceof FlowLayoutOverflowState;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0) + Strings.hashInt(0, OverflowType.Clip.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
   }
}
