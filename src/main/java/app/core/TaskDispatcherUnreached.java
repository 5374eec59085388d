// Cases of the merged TaskDispatcher (kinds 17, 18, 19: the session's received-files list) that nothing in the build
// makes: their makers are FileDownloadController (17) and SuspendTask's file-list kind 4 (18, 19), which wait on the
// session window (SessionContentLambda, DirectoryItem, FileThumbnailItem); moved back when they come in: build/left-out.txt
package app.core;

import kotlin.Unit;

class TaskDispatcherUnreached {
   public int type;
   public Object target;

   Object unreached() {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (this.type) {
            case 17: {
               FileDownloadController model = (FileDownloadController) target;
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileRefreshCoroutine(model, null, 0));
               return unit;
            }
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
