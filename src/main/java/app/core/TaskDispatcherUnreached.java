// Cases of the merged TaskDispatcher (kinds 18, 19: opening an item of the session's received-files list) that
// nothing in the build makes: their maker is SuspendTask's file-list kind 4 (18, 19), which waits on the session window
// (DirectoryItem, FileThumbnailItem); moved back when they come in: build/left-out.txt
package app.core;

import kotlin.Unit;

class TaskDispatcherUnreached {
   public int type;
   public Object target;

   Object unreached() {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (this.type) {
            case 18:
               ((FileThumbnailItem) target).open();
               return unit;
            case 19:
               ((DirectoryItem) target).open();
               return unit;
      }
      return unit;
   }
}
