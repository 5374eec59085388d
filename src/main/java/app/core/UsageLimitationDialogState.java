/*
 * A ViewModel that turns a native usage-limitation signal into Compose state. The constructor
 * starts dialogVisible at false, wraps a callback that sets it to true, and registers that
 * callback with the native view model through the JNI bindings. onCleared disconnects the callback
 * and then releases the native object. Nothing in this class sets dialogVisible back to false.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IUsageLimitationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IUsageLimitationViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class UsageLimitationDialogState extends ViewModel {
   public final IUsageLimitationViewModel viewModel;
   public final MutableState dialogVisible;
   public final VoidSignalCallback signalCallback;

   public UsageLimitationDialogState(IUsageLimitationViewModel viewModel) {
      this.viewModel = viewModel;
      // Under structural equality, setting TRUE while the value is already TRUE does not trigger
      // recomposition.
      this.dialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      // The field holds the callback for the object's whole life, and onCleared needs it to
      // disconnect.
      this.signalCallback = SignalCallbackFactory.Companion
         .getInstance()
         .voidSignalCallback(
            () -> {
               // The core asks for the dialog: show it.
               this.dialogVisible.setValue(Boolean.TRUE);
               return kotlin.Unit.INSTANCE;
            }
         );
      // Both the native pointers and the Java objects go to the native call.
      IUsageLimitationViewModelSWIGJNI.IUsageLimitationViewModel_registerForUsageLimitationDialogSignal(
         viewModel.nativePtr, viewModel, VoidSignalCallback.getCPtr(this.signalCallback), this.signalCallback
      );
   }

   @Override
   public final void onCleared() {
      // The signal is disconnected first, so no callback can run after viewModel.releaseNative().
      this.signalCallback.Disconnect();
      this.viewModel.releaseNative();
   }
}
