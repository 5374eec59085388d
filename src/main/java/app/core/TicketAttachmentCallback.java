/*
 * Receives upload results one attachment at a time for a TicketUploadService. An empty id reports
 * failure through the service's result callback. Otherwise a copy of the attachment is appended to
 * the service's native list. Once that list's size matches the number of attachments, a
 * TicketUploadTask is launched.
 */
package app.core;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import com.ixnevan.pilot.service.TicketUploadService;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.Attachment;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.FileUploadSignalCallbackImpl;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.AttachmentList;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModelSWIGJNI;

public final class TicketAttachmentCallback extends FileUploadSignalCallbackImpl {
   public final TicketUploadService uploadService;

   public TicketAttachmentCallback(TicketUploadService service) {
      this.uploadService = service;
   }

   @Override
   public final void OnCallback(Attachment attachment) {
      TicketUploadService service = this.uploadService;
      AttachmentList uploadedList = service.attachmentList;
      Objects.requireNonNull(attachment);
      String id = attachment.getId();
      Objects.requireNonNull(id);
      if (id.length() == 0) {
         service.resultCallback.OnCallback(false);
         return;
      }

      uploadedList.appendAttachment(new Attachment(attachment.getId(), attachment.getName(), attachment.getMimeType()));
      // The size is read through JNI on each call. If the list started empty and three attachments
      // are expected, the task starts on the third successful callback. It runs on the default
      // dispatcher with uploadJob as parent, so cancelling that job cancels it.
      if (ITicketCreationViewModelSWIGJNI.AttachmentList_doSize(uploadedList.nativePtr, uploadedList) == service.attachments.size()) {
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         CompletableJob job = service.uploadJob;
         Objects.requireNonNull(dispatcher);
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TicketUploadTask(service, null, 0));
      }

   }
}
