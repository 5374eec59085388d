/*
 * Declares the native entry points that the adapter and callback wrappers call, each taking the
 * raw native pointer and usually the Java wrapper object. Create and new_ functions return
 * pointers, which the wrappers hold, and delete_ functions free them. The one Java method here
 * lets native code reach a callback's OnFirebaseConfigReady, and the static block runs module
 * setup once when the class is first loaded.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

public class FirebaseConfigurationAdapterSWIGJNI {
  public static final native long FirebaseConfigurationAdapter_Create(int featureId);
  
  public static final native void FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(long adapterPtr, FirebaseConfigurationAdapter adapter, long callbackPtr, FirebaseConfigReadyCallBack callback);
  
  public static final native long FirebaseConfigurationAdapter_GetSignedMessageRepresentation(long adapterPtr, FirebaseConfigurationAdapter adapter, int featureId);
  
  public static final native void FirebaseConfigurationAdapter_RegisterForFirebase(long adapterPtr, FirebaseConfigurationAdapter adapter);
  
  public static final native void FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(long adapterPtr, FirebaseConfigurationAdapter adapter, long callbackPtr, FirebaseConfigReadyCallBack callback);
  
  public static final native void delete_FirebaseConfigurationAdapter(long adapterPtr);
  
  public static final native long new_FirebaseConfigReadyCallBack();
  
  public static final native void delete_FirebaseConfigReadyCallBack(long callbackPtr);
  
  public static final native void FirebaseConfigReadyCallBack_change_ownership(FirebaseConfigReadyCallBack callback, long callbackPtr, boolean takeOwnership);
  
  public static final native void FirebaseConfigReadyCallBack_director_connect(FirebaseConfigReadyCallBack callback, long callbackPtr, boolean memoryOwn, boolean weakGlobal);
  
  public static final native void FirebaseConfigReadyCallBack_OnFirebaseConfigReady(long callbackPtr, FirebaseConfigReadyCallBack callback);
  
  /**
   * Calls OnFirebaseConfigReady on the given wrapper, so an override in a Java subclass is the one
   * that runs.
   */
  public static void SwigDirector_FirebaseConfigReadyCallBack_OnFirebaseConfigReady(FirebaseConfigReadyCallBack self) {
    self.OnFirebaseConfigReady();
  }
  
  private static final native void swig_module_init();
  
  static {
    // Runs once during class initialization, so module setup precedes the first native call made
    // through this class.
    swig_module_init();
  }
}
