package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launched by MultiCallback kind 0 in the caption view model's scope: puts one live-captions result into its feed and shows the captions. */
public final class CaptionPipelineJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final CaptionViewModel viewModel;
   public final LiveCaptionsResult result;

   public CaptionPipelineJob(CaptionViewModel viewModel, LiveCaptionsResult result, Continuation<?> completion) {
      this.viewModel = viewModel;
      this.result = result;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      this.viewModel.captionsFeed.setValue(this.result);
      this.viewModel.showLiveCaptions.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
