// Lines of the merged DispatchTask that copy OkHttp's HTTP/2 connection internals (a pushed stream's
// request dropped; see FrameWriteTask) and Compose foundation's text-selection internals (the line of an
// offset in a text layout, for SelectionAdjustment; see BitmapUtils); kept out of the build: build/left-out.txt
package app.core;

final class DispatchTaskLibraryCopy {
   /**
    * The tag is not stored; this constructor always selects kind 0.
    */
   public DispatchTask(ActionEvent event, int index, ActionTag tag) {
      this.kind = 0;
      this.target = event;
      this.index = index;
   }

         case 0:
            ActionEvent event = (ActionEvent)this.target;
            int eventId = this.index;
            // The id is removed while holding the event's own monitor.
            synchronized(event) {
               event.pendingById.remove(eventId);
            }

            return Unit.INSTANCE;
         case 2:
            ce0 layout = (ce0)this.target;
            int lineIndex = this.index;
            // lineIndex must be within the layout's lines, or get throws
            // IndexOutOfBoundsException.
            return ((TextLayoutLines)layout.e).lines.get(lineIndex);
}
