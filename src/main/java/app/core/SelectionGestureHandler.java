/*
 * Turns drag gestures on the cursor handle into cursor moves in a TextSelectionController. onStart
 * records the handle's layout position and resets the accumulated distance. Each onDrag adds its
 * delta, maps the resulting point to a text offset and, when the offset differs from the current
 * selection, emits a collapsed selection through onValueChange. onRelease and onEnd clear the
 * dragging handle and drag position.
 */
package app.core;

public final class SelectionGestureHandler implements TextDragListener {
   public final TextSelectionController controller;

   public SelectionGestureHandler(TextSelectionController controller) {
      this.controller = controller;
   }

   @Override
   public final void onStart(long startPoint, SqliteTransportStore downPassEvent) {
      TextSelectionController controller = this.controller;
      // The handle position is converted to an offset before it is mapped into layout coordinates.
      // If there is no state or no layout, onStart records nothing.
      long origin = TextRangeUtils.toOffset(controller.getHandlePosition(true));
      SessionState state = controller.state;
      if (state != null) {
         TextLayoutResult2 layout = state.getCurrentLayout();
         if (layout != null) {
            long start = controller.dragBeginPosition = layout.translate(origin);
            PointOffset startOffset = new PointOffset(start);
            controller.currentDragPosition.setValue(startOffset);
            // Resetting the total keeps distance from a previous drag from being added to this
            // one.
            controller.dragTotalDistance = 0L;
            HandleKind cursor = HandleKind.Cursor;
            controller.draggingHandle.setValue(cursor);
            controller.updateToolbar(false);
         }
      }
   }

   @Override
   public final void onRelease() {
      TextSelectionController controller = this.controller;
      controller.draggingHandle.setValue(null);
      controller.currentDragPosition.setValue(null);
   }

   @Override
   public final void onEnd() {
      TextSelectionController controller = this.controller;
      controller.draggingHandle.setValue(null);
      controller.currentDragPosition.setValue(null);
   }

   @Override
   public final void onDown() {}

   @Override
   public final void onDrag(long dragDistance) {
      TextSelectionController controller = this.controller;
      // The distance is accumulated before the layout checks, so deltas received while no layout
      // exists still count once one is available.
      controller.dragTotalDistance = PointOffset.plus(controller.dragTotalDistance, dragDistance);
      SessionState state = controller.state;
      if (state != null) {
         TextLayoutResult2 layout = state.getCurrentLayout();
         if (layout != null) {
            long position = PointOffset.plus(controller.dragBeginPosition, controller.dragTotalDistance);
            PointOffset positionOffset = new PointOffset(position);
            controller.currentDragPosition.setValue(positionOffset);
            IndexConverter converter = controller.offsetMapping;
            PointOffset current = controller.getCurrentDragPosition();
            // The layout offset is passed through offsetMapping, so the selection is expressed in
            // the controller's value offsets rather than in raw layout offsets.
            int offset = converter.convertForward(layout.getOffsetForPosition(current.packedValue, true));
            // Start and end are the same, so the selection is a cursor. For example, offset 7
            // gives the range 7 to 7.
            long newSelection = TextRanges.pack(offset, offset);
            // The value is emitted only when the cursor actually moves to another offset, so small
            // drags within one character produce no value change or haptic feedback.
            if (!SelectionRange.equalsPacked(newSelection, controller.currentValue().selection)) {
               SessionState focusState = controller.state;
               // Haptic feedback is skipped only when a state exists and is not focused.
               if (focusState == null || (Boolean) focusState.isFocused.getValue()) {
                  FeedbackPerformer feedback = controller.hapticFeedback;
                  if (feedback != null) {
                     feedback.perform(9);
                  }
               }
               controller.onValueChange.invoke(TextSelectionController.createValue(controller.currentValue().text, newSelection));
               // The new range is also stored as previousSelection, after the value has been
               // emitted.
               controller.previousSelection = new SelectionRange(newSelection);
            }
         }
      }
   }

   @Override
   public final void onCancel() {}
}
