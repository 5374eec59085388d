/*
 * Native entry points for IIntroViewModel: two report calls taking the handle and the wrapper, and
 * delete_, which frees the object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

public class IIntroViewModelSWIGJNI {
  public static final native void IIntroViewModel_ReportIntroClosed(long cPtr, IIntroViewModel iIntroViewModel);

  public static final native void IIntroViewModel_ReportIntroOpened(long cPtr, IIntroViewModel iIntroViewModel);

  public static final native void delete_IIntroViewModel(long cPtr);
}
