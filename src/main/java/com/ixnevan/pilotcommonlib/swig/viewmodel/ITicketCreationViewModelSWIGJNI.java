/*
 * Declares the JNI entry points for three types in this package: AttachmentList,
 * ITicketCreationViewModel and Int8Vector. Instance calls take the target's pointer followed by
 * its Java wrapper, and object arguments travel the same way as pointer-and-object pairs. The new_
 * calls return a fresh native address, and the delete_ calls take only a pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.Attachment;
import com.ixnevan.pilotcommonlib.swig.callbacks.FileUploadSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.TicketCreationSignalCallback;
import com.ixnevan.swigcallbacklib.BoolSignalCallback;

public class ITicketCreationViewModelSWIGJNI {
  public final static native void AttachmentList_clear(long jarg1, AttachmentList jarg1_);
  /**
   * The __SWIG_0 overload appends. The __SWIG_1 overload puts an int index before the element, as
   * Int8Vector's addNative and addAtNative show for the byte form.
   */
  public final static native void AttachmentList_doAdd__SWIG_0(long jarg1, AttachmentList jarg1_, long jarg2, Attachment jarg2_);
  public final static native void AttachmentList_doAdd__SWIG_1(long jarg1, AttachmentList jarg1_, int jarg2, long jarg3, Attachment jarg3_);
  /**
   * Elements come back as native pointers, unlike the byte vector, which returns byte values
   * directly.
   */
  public final static native long AttachmentList_doGet(long jarg1, AttachmentList jarg1_, int jarg2);
  public final static native long AttachmentList_doRemove(long jarg1, AttachmentList jarg1_, int jarg2);
  public final static native void AttachmentList_doRemoveRange(long jarg1, AttachmentList jarg1_, int jarg2, int jarg3);
  public final static native long AttachmentList_doSet(long jarg1, AttachmentList jarg1_, int jarg2, long jarg3, Attachment jarg3_);
  public final static native int AttachmentList_doSize(long jarg1, AttachmentList jarg1_);
  public final static native boolean AttachmentList_isEmpty(long jarg1, AttachmentList jarg1_);
  public final static native void ITicketCreationViewModel_RequestAuthToken(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, long jarg3, IStringSignalCallback jarg3_);
  public final static native void ITicketCreationViewModel_RequestSessionCode(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, long jarg3, String jarg4, long jarg5, IStringSignalCallback jarg5_, long jarg6, IStringSignalCallback jarg6_);
  public final static native void ITicketCreationViewModel_RequestTicketDetails(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, long jarg3, TicketCreationSignalCallback jarg3_);
  /**
   * The arguments after the wrapper follow submitTicket's order: subject, category, language, the
   * attachment list pair and the success callback pair.
   */
  public final static native void ITicketCreationViewModel_SubmitTicket(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, AttachmentList jarg5_, long jarg6, BoolSignalCallback jarg6_);
  public final static native void ITicketCreationViewModel_TicketCreated(long jarg1, ITicketCreationViewModel jarg1_);
  public final static native void ITicketCreationViewModel_TicketCreationInitiated(long jarg1, ITicketCreationViewModel jarg1_, boolean jarg2);
  /**
   * The file bytes travel as an Int8Vector pointer-and-object pair, placed between the file name
   * and the hook file id.
   */
  public final static native void ITicketCreationViewModel_UploadFile(long jarg1, ITicketCreationViewModel jarg1_, String jarg2, String jarg3, long jarg4, Int8Vector jarg4_, String jarg5, long jarg6, FileUploadSignalCallback jarg6_);
  public final static native void Int8Vector_clear(long jarg1, Int8Vector jarg1_);
  public final static native void Int8Vector_doAdd__SWIG_0(long jarg1, Int8Vector jarg1_, byte jarg2);
  public final static native void Int8Vector_doAdd__SWIG_1(long jarg1, Int8Vector jarg1_, int jarg2, byte jarg3);
  public final static native byte Int8Vector_doGet(long jarg1, Int8Vector jarg1_, int jarg2);
  public final static native byte Int8Vector_doRemove(long jarg1, Int8Vector jarg1_, int jarg2);
  /**
   * This backs Int8Vector.removeRange, so the two ints are AbstractList's fromIndex (inclusive)
   * and toIndex (exclusive).
   */
  public final static native void Int8Vector_doRemoveRange(long jarg1, Int8Vector jarg1_, int jarg2, int jarg3);
  /**
   * The returned byte is boxed by Int8Vector.set into the Byte that List.set reports as the
   * previous value.
   */
  public final static native byte Int8Vector_doSet(long jarg1, Int8Vector jarg1_, int jarg2, byte jarg3);
  public final static native int Int8Vector_doSize(long jarg1, Int8Vector jarg1_);
  public final static native boolean Int8Vector_isEmpty(long jarg1, Int8Vector jarg1_);
  public final static native void delete_AttachmentList(long jarg1);
  public final static native void delete_ITicketCreationViewModel(long jarg1);
  public final static native void delete_Int8Vector(long jarg1);
  /**
   * These two allocate native containers and return their addresses. Int8Vector's no-argument
   * constructor wraps the second one with ownership.
   */
  public final static native long new_AttachmentList__SWIG_0();
  public final static native long new_Int8Vector__SWIG_0();
}
