/*
 * Native entry points for the marker-change callback wrapper, plus the static method native code
 * uses to deliver an event. The dispatch wraps the event pointer in a non-owning MarkerDataChanges
 * and passes it to the wrapper's PerformCallback. Anything rethrown there propagates back out of
 * the dispatch method.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class MarkerDataChangesSignalCallbackImplSWIGJNI
{
  public static final native long MarkerDataChangesSignalCallbackImpl_SWIGUpcast(long cPtr);
  
  public static final native void delete_MarkerDataChangesSignalCallbackImpl(long cPtr);
  
  public static final native long new_MarkerDataChangesSignalCallbackImpl();
  
  /**
   * The no-argument wrapper constructor calls this with an owned native object and weakGlobal set
   * to true.
   */
  public static final native void MarkerDataChangesSignalCallbackImpl_director_connect(MarkerDataChangesSignalCallbackImpl self, long cPtr, boolean cMemoryOwn, boolean weakGlobal);
  
  public static final native void MarkerDataChangesSignalCallbackImpl_change_ownership(MarkerDataChangesSignalCallbackImpl self, long cPtr, boolean takeOwnership);
  
  public static final native void MarkerDataChangesSignalCallbackImpl_PerformCallback(long cPtr, MarkerDataChangesSignalCallbackImpl self, long changesPtr, MarkerDataChanges changes);
  
  private static final native void swig_module_init();
  
  static
  {
    swig_module_init();
  }
  
  // Called from native code to dispatch the callback to Java.
  public static void SwigDirector_MarkerDataChangesSignalCallbackImpl_PerformCallback(MarkerDataChangesSignalCallbackImpl impl, long changesPtr)
  {
    impl.PerformCallback(new MarkerDataChanges(changesPtr, false));
  }
}
