/*
 * Declares the JNI entry points for ticket creation and for the two native containers it consumes.
 * AttachmentList and Int8Vector forward every List operation here with their own nativePtr and
 * themselves. UploadFile takes its payload as an Int8Vector and SubmitTicket takes an
 * AttachmentList, so these containers must be filled before those calls.
 */
package com.ixnevan.pilotoutofsessionlib.swig.viewmodel;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.Attachment;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.FileUploadSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.TicketCreationSignalCallback;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

public abstract class ITicketCreationViewModelSWIGJNI {

  public final static native void ITicketCreationViewModel_TicketCreationInitiated(long jarg1, ITicketCreationViewModel jarg1_, boolean jarg2);
  public final static native void ITicketCreationViewModel_TicketCreated(long jarg1, ITicketCreationViewModel jarg1_);
  /**
   * Each callback argument is split into its native pointer and its Java object. The same split
   * applies to RequestAuthToken, UploadFile and SubmitTicket.
   */
  public final static native void ITicketCreationViewModel_RequestTicketDetails(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, long jarg3, TicketCreationSignalCallback jarg3_);
  public final static native void ITicketCreationViewModel_RequestAuthToken(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, long jarg3, StringSignalCallback jarg3_);
  /**
   * The file bytes cross as an Int8Vector's pointer and object, so the Java side never copies them
   * into a byte array.
   */
  public final static native void ITicketCreationViewModel_UploadFile(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, String jarg3, long jarg4, Int8Vector jarg4_, String jarg5, long jarg6, FileUploadSignalCallback jarg6_);
  /**
   * The attachments cross as the AttachmentList's pointer and object, which keeps the list alive
   * for the call.
   */
  public final static native void ITicketCreationViewModel_SubmitTicket(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, AttachmentList jarg5_, long jarg6, BoolSignalCallback jarg6_);
  /**
   * The public AttachmentList constructor stores this pointer with ownsNative set to true, so that
   * wrapper later frees it.
   */
  public final static native long new_AttachmentList__SWIG_0();
  /**
   * The __SWIG_0 overload appends to the end of the list; the __SWIG_1 overload below inserts at
   * an index. Attachments are passed as Attachment.getCPtr plus the object.
   */
  public final static native void AttachmentList_doAdd__SWIG_0(long jarg1, AttachmentList jarg1_, long jarg2, Attachment jarg2_);
  public final static native void AttachmentList_clear(long jarg1, AttachmentList jarg1_);
  public final static native void AttachmentList_doAdd__SWIG_1(long jarg1, AttachmentList jarg1_, int jarg2, long jarg3, Attachment jarg3_);
  public final static native boolean AttachmentList_isEmpty(long jarg1, AttachmentList jarg1_);
  /**
   * AttachmentList.removeRange passes fromIndex and toIndex unchanged after bumping modCount.
   */
  public final static native void AttachmentList_doRemoveRange(long jarg1, AttachmentList jarg1_, int jarg2, int jarg3);
  public final static native int AttachmentList_doSize(long jarg1, AttachmentList jarg1_);
  /**
   * AttachmentList wraps the returned pointer in an Attachment with ownership true, so the removed
   * element is freed by its Java wrapper.
   */
  public final static native long AttachmentList_doRemove(long jarg1, AttachmentList jarg1_, int jarg2);
  /**
   * AttachmentList wraps this pointer with ownership false. For example, get(2) yields an
   * Attachment that does not free the list's element.
   */
  public final static native long AttachmentList_doGet(long jarg1, AttachmentList jarg1_, int jarg2);
  /**
   * The returned pointer is wrapped with ownership true by AttachmentList.set.
   */
  public final static native long AttachmentList_doSet(long jarg1, AttachmentList jarg1_, int jarg2, long jarg3, Attachment jarg3_);
  public final static native void delete_AttachmentList(long jarg1);
  /**
   * The public Int8Vector constructor stores this pointer as owned.
   */
  public final static native long new_Int8Vector__SWIG_0();
  /**
   * Int8Vector unboxes its Byte argument before calling, so a null element throws
   * NullPointerException in Java and never reaches here.
   */
  public final static native void Int8Vector_doAdd__SWIG_0(long jarg1, Int8Vector jarg1_, byte jarg2);
  public final static native void Int8Vector_clear(long jarg1, Int8Vector jarg1_);
  public final static native void Int8Vector_doAdd__SWIG_1(long jarg1, Int8Vector jarg1_, int jarg2, byte jarg3);
  public final static native boolean Int8Vector_isEmpty(long jarg1, Int8Vector jarg1_);
  public final static native void Int8Vector_doRemoveRange(long jarg1, Int8Vector jarg1_, int jarg2, int jarg3);
  public final static native int Int8Vector_doSize(long jarg1, Int8Vector jarg1_);
  /**
   * Primitive byte results are boxed into Byte by Int8Vector; the same happens for doGet and
   * doSet.
   */
  public final static native byte Int8Vector_doRemove(long jarg1, Int8Vector jarg1_, int jarg2);
  public final static native byte Int8Vector_doGet(long jarg1, Int8Vector jarg1_, int jarg2);
  public final static native byte Int8Vector_doSet(long jarg1, Int8Vector jarg1_, int jarg2, byte jarg3);
  /**
   * Int8Vector.doDelete calls this once, under its lock, when it owns a nonzero pointer.
   */
  public final static native void delete_Int8Vector(long jarg1);
  /**
   * ITicketCreationViewModel.releaseNative deletes through here after checking ownsNative and then
   * zeroes its pointer.
   */
  public final static native void delete_ITicketCreationViewModel(long jarg1);
}
