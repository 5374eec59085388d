package core;

import com.ixnevan.pilot.service.TicketUploadService;

import app.core.TicketUploadTask;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The ticket upload's native callbacks. Kind 0 gets the ticket id: with attachments they are
 * uploaded first, otherwise the ticket is submitted at once. Kind 1 gets the submit result and
 * ends the upload with it.
 */
public final class TicketSignalHandler implements kotlin.jvm.functions.Function1<Object, Unit> {
   public final TicketUploadService service;
   public final int kind;

   public TicketSignalHandler(TicketUploadService service, int kind) {
      this.service = service;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Object value) {
      TicketUploadService service = this.service;
      if (this.kind == 0) {
         service.ticketId = (String) value;
         int mode = service.attachments.isEmpty() ? 0 : 1;
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(service.uploadJob)),
                 EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TicketUploadTask(service, null, mode));
      } else {
         service.finishUpload((Boolean) value);
      }
      return Unit.INSTANCE;
   }
}
