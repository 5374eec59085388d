/*
 * Coroutine body for the ticket upload service, running one of two jobs chosen by mode. Mode 0
 * passes the service's ticket id, title, description, optional attachment list and result callback
 * to the native view model's SubmitTicket. Any other mode walks the service's attachments: it
 * reads each URI fully through the content resolver and sends the bytes with their MIME type to
 * UploadFile. When the bytes or the type are missing it reports an empty Attachment to the upload
 * callback instead. Then it releases any persisted read permission on that URI. invoke builds a
 * fresh task for the same service and mode and runs invokeSuspend once.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;

import com.ixnevan.pilot.service.TicketUploadService;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.Attachment;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.FileUploadSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.AttachmentList;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ITicketCreationViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.Int8Vector;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import core.TicketAttachment;

public final class TicketUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 submits the ticket, any other value uploads the pending attachments
   public final int mode;
   public final TicketUploadService service;

   public TicketUploadTask(TicketUploadService service, Continuation continuation, int mode) {
      // The arity 2 passed to SuspendLambda matches the two arguments that invoke receives.
      super(2, continuation);
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.mode) {
         case 0:
            return new TicketUploadTask(this.service, continuation, 0);
         default:
            return new TicketUploadTask(this.service, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope taskScope = (CoroutineScope) scope;
      Continuation taskContinuation = (Continuation) continuation;
      switch (this.mode) {
         case 0: {
            TicketUploadTask task = (TicketUploadTask) this.create(taskScope, taskContinuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         default: {
            TicketUploadTask task = (TicketUploadTask) this.create(taskScope, taskContinuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Unit unit = Unit.INSTANCE;
         TicketUploadService service = this.service;
         switch (this.mode) {
            case 0: {
               // throwOnFailure rethrows when the incoming result is a failure, before any native
               // call is made.
               ResultKt.throwOnFailure(result);
               ITicketCreationViewModel model = service.viewModel;
               String ticketId = service.ticketId;
               String ticketTitle = service.ticketTitle;
               String ticketDescription = service.ticketDescription;
               AttachmentList attachmentList = service.attachmentList;
               BoolSignalCallback resultCallback = service.resultCallback;
               long modelPtr = model.nativePtr;
               long attachmentsPtr;
               // A missing attachment list is sent as native pointer 0 next to the null Java
               // reference.
               if (attachmentList == null) {
                  attachmentsPtr = 0L;
               } else {
                  attachmentsPtr = attachmentList.nativePtr;
               }
               // Each wrapped object is passed as its native pointer followed by the Java object
               // itself; getCPtr supplies the callback's pointer.
               ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_SubmitTicket(modelPtr, model, ticketId,
                     ticketTitle, ticketDescription, attachmentsPtr, attachmentList,
                     BoolSignalCallback.getCPtr(resultCallback), resultCallback);
               return unit;
            }
            default:
               ResultKt.throwOnFailure(result);
               for (TicketAttachment entry : (ArrayList<TicketAttachment>) service.attachments) {
                  Uri uri = entry.uri;
                  String displayName = entry.name;
                  byte[] bytes;
                  // The labeled blocks give three outcomes. Leaving readBytes keeps the bytes that
                  // were read. Leaving noBytes, when the stream is null, sets bytes to null
                  // without logging. Leaving securityFailure logs the SecurityException message
                  // and then also sets bytes to null.
                  readBytes: {
                     noBytes: {
                        Throwable error;
                        securityFailure: {
                           InputStream stream;
                           try {
                              stream = service.getContentResolver().openInputStream(uri);
                              if (stream == null) {
                                 break noBytes;
                              }
                           } catch (SecurityException e) {
                              error = e;
                              break securityFailure;
                           }
                           try {
                              InputStream buffered;
                              // A stream that is already buffered is used as it is; any other
                              // stream is wrapped with an 8192-byte buffer.
                              if (stream instanceof BufferedInputStream) {
                                 buffered = (BufferedInputStream) stream;
                              } else {
                                 buffered = new BufferedInputStream(stream, 8192);
                              }
                              // The initial capacity is the larger of 8192 and the stream's
                              // available() estimate; for example, 20000 available bytes start the
                              // buffer at 20000.
                              ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192,
                                    buffered.available()));
                              ByteStreamsKt.copyTo(buffered, output, 8192);
                              bytes = output.toByteArray();
                           } catch (Throwable readError) {
                              try {
                                 throw readError;
                              } catch (Throwable rethrown) {
                                 try {
                                    CloseableKt.closeFinally(stream, readError);
                                    throw rethrown;
                                 } catch (SecurityException e) {
                                    error = e;
                                    break securityFailure;
                                 }
                              }
                           }
                           try {
                              // After a successful read the stream is closed before leaving
                              // readBytes. A SecurityException from close discards the bytes and
                              // takes the logged path.
                              stream.close();
                              break readBytes;
                           } catch (SecurityException e) {
                              error = e;
                           }
                        }
                        Platform.logError("TicketUploadService", "Error getting attachment bytes: " + error.getMessage());
                     }
                     bytes = null;
                  }
                  // The MIME type comes from the resolver and may be null.
                  String type = service.getContentResolver().getType(uri);
                  // An upload needs non-empty bytes and a non-empty type. Otherwise the callback
                  // receives an Attachment carrying the display name with empty other fields, so
                  // the failed attachment is still reported.
                  if (bytes != null && bytes.length != 0 && type != null && type.length() != 0) {
                     Int8Vector vector = new Int8Vector();
                     int length = bytes.length;
                     // Bytes are copied into the Int8Vector one at a time, so a file of n bytes
                     // makes n add calls.
                     for (int index = 0; index < length; index++) {
                        vector.add(bytes[index]);
                     }
                     ITicketCreationViewModel model = service.viewModel;
                     String ticketId = service.ticketId;
                     TicketAttachmentCallback uploadCallback = service.uploadCallback;
                     ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_UploadFile(model.nativePtr, model,
                           ticketId, displayName, vector.nativePtr, vector, type,
                           FileUploadSignalCallback.getCPtr(uploadCallback), uploadCallback);
                  } else {
                     service.uploadCallback.OnCallback(new Attachment("", displayName, ""));
                  }
                  // Persisted permissions are searched for this exact URI. If one is found, its
                  // read grant is released whether the file was uploaded or reported as empty.
                  UriPermission permission = null;
                  for (UriPermission candidate : service.getContentResolver().getPersistedUriPermissions()) {
                     if (Intrinsics.areEqual(candidate.getUri(), uri)) {
                        permission = candidate;
                        break;
                     }
                  }
                  if (permission != null) {
                     service.getContentResolver().releasePersistableUriPermission(permission.getUri(),
                           Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  }
               }
               return unit;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked stream exceptions unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown unwrapped. The
      // declared RuntimeException return only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
