/*
 * View model bridging a native screenshot view model to Kotlin coroutines and Compose state. The
 * constructor does all the wiring: a rendezvous channel exposed as a flow, a capturing flag held
 * in Compose state, scales starting at 1, a grabber built by the factory from three bound
 * references to this object's methods, and a string signal callback registered with the native
 * side. Clearing the view model deletes the native object.
 */
package app.core;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITakeScreenshotViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakeScreenshotViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

public final class TakeScreenshotViewModel extends ViewModel {
   public boolean grabRequested;
   public final TakeScreenshotViewModelNative nativeViewModel;
   public final StringSignalCallback screenshotCallback;
   public final ComposeLambda5 grabFactory;
   public int scaleY;
   public final Function2 scheduler;
   public final GrabberBinding grabber;
   public final Function2 frameSource;
   public int scaleX;
   public final MutableState capturing;
   public final Channel frameQueue;
   public final Object scope;
   public final CoroutineDispatcher dispatcher;
   public final Flow frameFlow;

   @Override
   public final void onCleared() {
      // SWIG delete frees the native object, so nativeViewModel must not be used after onCleared.
      this.nativeViewModel.delete();
   }

   public TakeScreenshotViewModel(TakeScreenshotViewModelNative nativeViewModel, Function2 frameSource, Function2 scheduler, ComposeLambda5 grabFactory) {
      super();
      ContextHolder domain = new ContextHolder(4);
      CoroutineDispatcher dispatchersMain = Dispatchers.getMain();

      this.nativeViewModel = nativeViewModel;
      this.frameSource = frameSource;
      this.scheduler = scheduler;
      this.grabFactory = grabFactory;
      this.scope = domain;
      this.dispatcher = dispatchersMain;
      // Capacity 0 with SUSPEND gives a rendezvous channel, where a sender waits until a collector
      // of frameFlow takes the item.
      this.frameQueue = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      // With several collectors, each item is delivered to only one of them.
      this.frameFlow = FlowKt.receiveAsFlow(this.frameQueue);
      this.capturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      this.scaleX = 1;
      this.scaleY = 1;
      // The grabber gets references to onTextureGrabbedForLocalScreenshot (IntBuffer plus two
      // ints), getGrabParameters and onGrabCompleted, named by JVM signature. Each adapter's first
      // argument matches that method's parameter count: 3, 0 and 1.
      this.grabber = (GrabberBinding)grabFactory.invoke(new FunctionAdapter(3, this, TakeScreenshotViewModel.class, "onTextureGrabbedForLocalScreenshot", "onTextureGrabbedForLocalScreenshot(Ljava/nio/IntBuffer;II)V", 0, 0, 2),  new ActionFunction(0, this, TakeScreenshotViewModel.class, "getGrabParameters", "getGrabParameters()Lcom/ixnevan/pilotmarkinglib/marking/NextGrabParameters;", 0, 0, 5), new ViewActionHandler(1, this, TakeScreenshotViewModel.class, "onGrabCompleted", "onGrabCompleted(Lcom/ixnevan/pilotmarkinglib/rendering/SceneGrabber;)V", 0, 0, 16));

      this.screenshotCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(new CallbackAdapter(12, this));
      // Registration passes the native view model's pointer and object together with the
      // callback's raw pointer and the callback object itself.
      ITakeScreenshotViewModelSWIGJNI.TakeScreenshotViewModelNative_RegisterOnTakeScreenshot(nativeViewModel.nativePointer, nativeViewModel, StringSignalCallback.getCPtr(this.screenshotCallback), this.screenshotCallback);
   }
}
