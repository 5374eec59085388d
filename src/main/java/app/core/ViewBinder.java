package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

/** Native view models of the main window, made by its native factory. */
public final class ViewBinder {
   private ViewBinder() {
   }

   /** The incoming call's view model for a request id; the returned object owns the native one. */
   public static IncomingCallViewModelNative createIncomingCallViewModel(int requestId) {
      IncomingCallViewModelNative model = new IncomingCallViewModelNative();
      model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetIncomingCallViewModel(requestId);
      model.ownsNative = true;
      return model;
   }

   public static IncomingCallViewModelNative getIncomingCallViewModel(int requestId) {
      return createIncomingCallViewModel(requestId);
   }
}
