/*
 * Holds the view models and native signal callbacks of an instant support session and tears them
 * down in releaseResources. Each callback sits in a LazyHolder3 around a SessionCallbackProvider
 * bound to this controller: kind 0 for the error-code callback and kind 1 for the disconnect
 * callback. Other code sets the two view model fields, and a release sets them back to null. A
 * second release therefore still disconnects both callbacks but skips the view model steps.
 */
package app.core;

import android.content.Context;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class InstantSupportSessionController {
   public final Context context;
   public final LazyHolder3 errorCodeCallback;
   public IInstantSupportViewModel instantSupportViewModel;
   public final LazyHolder3 disconnectCallback;
   public ISessionStatusViewModel sessionStatusViewModel;

   public InstantSupportSessionController(Context context) {
      this.context = context;
      final InstantSupportSessionController controller = this;
      this.errorCodeCallback = new LazyHolder3(new SessionCallbackProvider(controller, 0));
      this.disconnectCallback = new LazyHolder3(new SessionCallbackProvider(controller, 1));
   }

   public final void releaseResources() {
      // The error-code callback is disconnected before the view model's service session is stopped
      // and its native object released.
      InstantSupportErrorCodeSignalCallback errorCallback = (InstantSupportErrorCodeSignalCallback)this.errorCodeCallback.getValue();
      errorCallback.Disconnect();
      IInstantSupportViewModel viewModel = this.instantSupportViewModel;
      if(viewModel != null) {
          // Calls through SWIG JNI with both the native pointer and its Java wrapper.
          IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StopServiceSession(viewModel.nativePtr, viewModel);
      }
      IInstantSupportViewModel currentViewModel = this.instantSupportViewModel;
      if(currentViewModel != null) {
          currentViewModel.releaseNative();
      }
      // After the native object is released the field is cleared, so later calls see null instead
      // of the released wrapper.
      this.instantSupportViewModel = null;
      VoidSignalCallback voidCallback = (VoidSignalCallback)this.disconnectCallback.getValue();
      voidCallback.Disconnect();
      ISessionStatusViewModel statusViewModel = this.sessionStatusViewModel;
      if(statusViewModel != null) {
         statusViewModel.release();
      }
      this.sessionStatusViewModel = null;
   }
}
