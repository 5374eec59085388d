package app.core;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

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
   public final ReceiverInvoker scheduler;
   public final GrabberBinding grabber;
   public final ReceiverInvoker frameSource;
   public int scaleX;
   public final MutableState capturing;
   public final FrameChannel frameQueue;
   public final ComposableFunction scope;
   public final kotlinx.coroutines.a dispatcher;
   public final FrameFlow frameFlow;

   @Override
   public final void onCleared() {
      this.nativeViewModel.delete();
   }

   public TakeScreenshotViewModel(TakeScreenshotViewModelNative nativeViewModel, ReceiverInvoker frameSource, ReceiverInvoker scheduler, ComposeLambda5 grabFactory) {
      super();
      ContextHolder domain = new ContextHolder(4);
      kotlinx.coroutines.a dispatchersMain = AppDispatchers.dispatcher;

      this.nativeViewModel = nativeViewModel;
      this.frameSource = frameSource;
      this.scheduler = scheduler;
      this.grabFactory = grabFactory;
      this.scope = domain;
      this.dispatcher = dispatchersMain;
      this.frameQueue = ChannelFactory.createChannel(0, 7, null);
      this.frameFlow = FlowAdapter.toFlow(this.frameQueue);
      this.capturing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      this.scaleX = 1;
      this.scaleY = 1;
      this.grabber = (GrabberBinding)grabFactory.invoke(new FunctionAdapter(3, this, TakeScreenshotViewModel.class, "onTextureGrabbedForLocalScreenshot", "onTextureGrabbedForLocalScreenshot(Ljava/nio/IntBuffer;II)V", 0, 0, 2),  new ActionFunction(0, this, TakeScreenshotViewModel.class, "getGrabParameters", "getGrabParameters()Lcom/ixnevan/pilotmarkinglib/marking/NextGrabParameters;", 0, 0, 5), new ViewActionHandler(1, this, TakeScreenshotViewModel.class, "onGrabCompleted", "onGrabCompleted(Lcom/ixnevan/pilotmarkinglib/rendering/SceneGrabber;)V", 0, 0, 16));

      this.screenshotCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(new SignalHandler(12, this));
      ITakeScreenshotViewModelSWIGJNI.TakeScreenshotViewModelNative_RegisterOnTakeScreenshot(nativeViewModel.nativePointer, nativeViewModel, StringSignalCallback.getCPtr(this.screenshotCallback), this.screenshotCallback);
   }
}
