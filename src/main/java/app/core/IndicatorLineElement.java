/*
 * Describes a text-field indicator line as an element that builds and refreshes an
 * IndicatorLineNode. create builds a node from the four stored fields, and update copies changed
 * values onto an existing node and asks it to redraw. The focused and unfocused thicknesses are
 * read from IndicatorDefaults, not stored, so they are equal for every element. equals, hashCode
 * and toString still include them. equals and hashCode cover enabled, interactionSource, colors
 * and textFieldShape.
 */
package app.core;

public final class IndicatorLineElement extends NodeElement {
   public final boolean enabled;
   public final InteractionHandle interactionSource;
   public final IndicatorColors colors;
   public final FieldShape textFieldShape;

   public IndicatorLineElement(boolean enabled, InteractionHandle interactionSource, IndicatorColors colors, FieldShape textFieldShape) {
      super();
      IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
      IndicatorDefaults defaultsAgain = IndicatorDefaults.INSTANCE;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.textFieldShape = textFieldShape;
   }

   @Override
   public NodeChain2 create() {
      IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
      IndicatorDefaults defaultsAgain = IndicatorDefaults.INSTANCE;
      return new IndicatorLineNode(this.enabled, this.interactionSource, this.colors, this.textFieldShape);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndicatorLineElement) {
            IndicatorLineElement element = (IndicatorLineElement)other;
            // The two thickness checks compare each default with itself, so only the four stored
            // fields can make elements unequal.
            if (this.enabled != element.enabled || !ObjectUtils.areEqual(this.interactionSource, element.interactionSource) || !this.colors.equals(element.colors) || !ObjectUtils.areEqual(this.textFieldShape, element.textFieldShape) || !DpUtils.dpEquals(IndicatorDefaults.focusedThickness, IndicatorDefaults.focusedThickness) || !DpUtils.dpEquals(IndicatorDefaults.unfocusedThickness, IndicatorDefaults.unfocusedThickness)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = Boolean.hashCode(this.enabled);
      // Passes a constant false, which matches the fixed isError=false printed by toString.
      result = EncoderBuilder.mixBoolean(result * 31, 31, false);
      // interactionSource is hashed without a null check, so hashing needs it non-null, while
      // equals accepts nulls.
      result = (this.interactionSource.hashCode() + result) * 31;
      result = (this.colors.hashCode() + result) * 31;
      FieldShape shape = this.textFieldShape;
      // A null textFieldShape adds 0 to the hash.
      int shapeHash = 0;
      if (shape != null) {
         shapeHash = shape.hashCode();
      }

      result = (result + shapeHash) * 31;
      result = Strings.mixFloat(IndicatorDefaults.focusedThickness, result, 31);
      return Float.hashCode(IndicatorDefaults.unfocusedThickness) + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("IndicatorLineElement(enabled=");
      builder.append(this.enabled);
      builder.append(", isError=false, interactionSource=");
      builder.append(this.interactionSource);
      builder.append(", colors=");
      builder.append(this.colors);
      builder.append(", textFieldShape=");
      builder.append(this.textFieldShape);
      builder.append(", focusedIndicatorLineThickness=");
      builder.append(DpUtils.dpToString(IndicatorDefaults.focusedThickness));
      builder.append(", unfocusedIndicatorLineThickness=");
      builder.append(DpUtils.dpToString(IndicatorDefaults.unfocusedThickness));
      builder.append(')');
      return builder.toString();
   }

   /**
    * Tracks in changed whether any field that affects drawing differs, then redraws once at the
    * end. Example: only colors differ, so changed is true, the unfocused thickness matches,
    * invalidate becomes true and invalidateIndicator runs. If only interactionSource differs,
    * changed stays false, the collecting job is restarted and nothing is redrawn.
    */
   @Override
   public void update(NodeChain2 node) {
      IndicatorLineNode indicatorNode = (IndicatorLineNode)node;
      float focused = IndicatorDefaults.focusedThickness;
      float unfocused = IndicatorDefaults.unfocusedThickness;
      boolean changed;
      boolean enabled = this.enabled;
      boolean invalidate = true;
      if (indicatorNode.enabled != enabled) {
         indicatorNode.enabled = enabled;
         changed = true;
      } else {
         changed = false;
      }

      InteractionHandle currentSource = indicatorNode.interactionSource;
      InteractionHandle newSource = this.interactionSource;
      // Compared by reference, so an equal but distinct source still restarts collection.
      if (currentSource != newSource) {
         indicatorNode.interactionSource = newSource;
         // The old job is cancelled first so the previous source stops being collected before the
         // new one starts.
         Job2 job = indicatorNode.interactionJob;
         if (job != null) {
            job.cancel(null);
         }

         // Restart collecting interactions from the new source.
         indicatorNode.interactionJob = CoroutineLauncher.launch(indicatorNode.getScope(), null, null, new TransformSuspendLambda(indicatorNode, null, 3), 3);
      }

      IndicatorColors currentColors = indicatorNode.colors;
      IndicatorColors newColors = this.colors;
      if (!ObjectUtils.areEqual(currentColors, newColors)) {
         indicatorNode.colors = newColors;
         changed = true;
      }

      FieldShape currentShape = indicatorNode.textFieldShape;
      FieldShape newShape = this.textFieldShape;
      // A different shape also invalidates the node's cached shape through shapeDelegate, in
      // addition to the redraw below.
      if (!ObjectUtils.areEqual(currentShape, newShape)) {
         if (!ObjectUtils.areEqual(indicatorNode.textFieldShape, newShape)) {
            indicatorNode.textFieldShape = newShape;
            indicatorNode.shapeDelegate.invalidateShape();
         }

         changed = true;
      }

      if (!DpUtils.dpEquals(indicatorNode.focusedIndicatorThickness, focused)) {
         indicatorNode.focusedIndicatorThickness = focused;
         changed = true;
      }

      // A changed unfocused thickness forces a redraw by itself; otherwise invalidate takes the
      // value of changed.
      if (!DpUtils.dpEquals(indicatorNode.unfocusedIndicatorThickness, unfocused)) {
         indicatorNode.unfocusedIndicatorThickness = unfocused;
      } else {
         invalidate = changed;
      }

      if (invalidate) {
         indicatorNode.invalidateIndicator();
      }

   }
}
