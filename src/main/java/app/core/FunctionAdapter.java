/*
 * A three-argument Kotlin function reference whose behaviour is chosen by dispatchId. Case 1 marks
 * an ActivityHelper busy, hands the first argument to its feedback view model and keeps the two
 * callbacks in a pending action. Cases 2 and 3 launch a coroutine in the receiver view model's
 * scope to process an IntBuffer of the given width and height. Each case casts the receiver to its
 * own type, so the id must match the receiver.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;


import java.nio.IntBuffer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter extends FunctionReferenceImpl implements Function3 {

  /**
   * Picks the branch in invoke: 1, 2 and 3 are handled, and any other value throws
   * IllegalArgumentException when the reference is invoked.
   */
  public final int dispatchId;


  public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3,
      int i4) {
    super(i, obj, cls, str, str2, i2);
    this.dispatchId = i4;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    int id = this.dispatchId;
    Unit unit = Unit.INSTANCE;
    switch (id) {
      case 1:
        {
          String mediaTypes = (String) p0;
          Function0 lifecycleActiveCheck = (Function0) p1;
          Function0 surfaceAcquire = (Function0) p2;
          // These calls throw NullPointerException on a null argument before any state changes.
          mediaTypes.getClass();
          lifecycleActiveCheck.getClass();
          surfaceAcquire.getClass();
          ActivityHelper activityHelper = (ActivityHelper) this.receiver;
          activityHelper.getClass();
          // The helper is marked busy before the view model call, and both callbacks are stored in
          // pendingAction for later use.
          activityHelper.setBusy(true);
          activityHelper.feedbackViewModel.UploadFeedback(mediaTypes, activityHelper.feedbackListener);
          activityHelper.pendingAction = new TextEditCommand(lifecycleActiveCheck, surfaceAcquire, activityHelper, 10);
          return unit;
        }
      case 2:
        {
          IntBuffer data = (IntBuffer) p0;
          int width = ((Number) p1).intValue();
          int height = ((Number) p2).intValue();
          data.getClass();
          TakeScreenshotViewModel screenshotViewModel = (TakeScreenshotViewModel) this.receiver;
          screenshotViewModel.getClass();
          CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(screenshotViewModel);
          // Case 2 runs on the view model's own dispatcher, unlike case 3.
          BuildersKt.launch(coroutineScope, screenshotViewModel.dispatcher, CoroutineStart.DEFAULT,
              new ScreenshotJob(data, screenshotViewModel, width, height, null));
          return unit;
        }
      case 3:
        {
          IntBuffer data = (IntBuffer) p0;
          int width = ((Number) p1).intValue();
          int height = ((Number) p2).intValue();
          data.getClass();
          FrameProcessor frameProcessor = (FrameProcessor) this.receiver;
          frameProcessor.getClass();
          CoroutineScope scope = ViewModelKt.getViewModelScope(frameProcessor);
          // Frames are processed on the default (background) dispatcher.
          BuildersKt.launch(scope,
              Dispatchers.getDefault(),
              CoroutineStart.DEFAULT,
              new CaptionPipelineJob(frameProcessor, data, width, height, null));
          return unit;
        }
      default:
        throw new IllegalArgumentException("dispatchId " + id);
    }
  }
}
