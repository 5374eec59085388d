/*
 * Wraps a native ticket-creation view model in a Java object that holds its pointer. Each request
 * method forwards its arguments to the matching native entry, with a native pointer added for
 * every callback, attachment list or byte vector. Results come back through the callbacks, not
 * through return values. The native object is freed by release, which finalize also calls, and
 * only when this wrapper owns it.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.FileUploadSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.TicketCreationSignalCallback;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;

public class ITicketCreationViewModel {
  /**
   * Native object address. It becomes 0 after release, and later calls then pass 0 to the native
   * side.
   */
  public transient long cPtr;
  /**
   * True only when this wrapper must delete the native object. It is cleared before the delete so
   * the delete happens once.
   */
  public transient boolean memOwn;

  public ITicketCreationViewModel(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public void requestAuthToken(String authCode, IStringSignalCallback tokenSignalCallback) {
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_RequestAuthToken(cPtr, this, authCode, IStringSignalCallback.getCPtr(tokenSignalCallback), tokenSignalCallback);
  }

  public void requestSessionCode(String accessToken, long accountId, String description, IStringSignalCallback codeSignalCallback, IStringSignalCallback errorSignalCallback) {
    // accountId is passed as a Java long. Success and failure arrive on two separate callbacks.
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_RequestSessionCode(cPtr, this, accessToken, accountId, description, IStringSignalCallback.getCPtr(codeSignalCallback), codeSignalCallback, IStringSignalCallback.getCPtr(errorSignalCallback), errorSignalCallback);
  }

  public void requestTicketDetails(String ticketIdentifier, TicketCreationSignalCallback ticketCreationSignalCallback) {
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_RequestTicketDetails(cPtr, this, ticketIdentifier, TicketCreationSignalCallback.getCPtr(ticketCreationSignalCallback), ticketCreationSignalCallback);
  }

  public void submitTicket(String subject, String category, String language, AttachmentList attachments, BoolSignalCallback successSignalCallback) {
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_SubmitTicket(cPtr, this, subject, category, language, AttachmentList.getCPtr(attachments), attachments, BoolSignalCallback.getCPtr(successSignalCallback), successSignalCallback);
  }

  public void ticketCreated() {
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_TicketCreated(cPtr, this);
  }

  public void ticketCreationInitiated(boolean initiated) {
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_TicketCreationInitiated(cPtr, this, initiated);
  }

  @Override
  public void finalize() {
    release();
  }

  public void uploadFile(String accessToken, String fileName, Int8Vector bytes, String hookFileId, FileUploadSignalCallback fileUploadCallback) {
    // The bytes go as the pointer of a native vector, not as a Java array. A null bytes sends
    // pointer 0, following Int8Vector.getCPtr.
    ITicketCreationViewModelSWIGJNI.ITicketCreationViewModel_UploadFile(cPtr, this, accessToken, fileName, Int8Vector.getCPtr(bytes), bytes, hookFileId, FileUploadSignalCallback.getCPtr(fileUploadCallback), fileUploadCallback);
  }

  public synchronized void release() {
    // Repeated calls, and a finalize after an explicit release, find cPtr 0 and do nothing.
    // Because the method is synchronized, two threads cannot both reach the delete.
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        ITicketCreationViewModelSWIGJNI.delete_ITicketCreationViewModel(cPtr);
      }
      cPtr = 0;
    }
  }
}
