package app.core;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import java.nio.IntBuffer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * dispatchId picks the case in invoke. The receiver and the arguments must have the types that
 * case casts to.
 */
public final class FunctionAdapter extends FunctionReference implements Function3 {

  public final int dispatchId;


  public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3,
      int i4) {
    super(i, obj, cls, str, str2, i2, i3);
    this.dispatchId = i4;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    int id = this.dispatchId;
    Unit unit = Unit.INSTANCE;
    switch (id) {
      case 0:
        {
          Boolean result = null;
          // Case 0 handles only a null first argument. Anything else goes to fail and returns
          // null.
          if (p0 == null) {
            long jValue = ((SizeUnits) p1).value;
            Function1 function1 = (Function1) p2;
            View appView = (AndroidComposeView) this.receiver;
            Class cls = AndroidComposeView.B1;
            Resources resources = appView.getContext().getResources();
            float f = resources.getDisplayMetrics().density;
            float f2 = resources.getConfiguration().fontScale;
            // Scaling uses the current display density and font scale of the view's resources.
            final ScaleSpec scaleSpec = new ScaleSpec(f, f2);
            final ScaledDrawCallback drawCallback = new ScaledDrawCallback(scaleSpec, jValue, function1);
            result = ViewEventFilter.INSTANCE.dispatch(appView, null, drawCallback);
          } else {
            ErrorReporter2.fail();
          }
          return result;
        }
      case 1:
        {
          String mediaTypes = (String) p0;
          Function0 lifecycleActiveCheck = (Function0) p1;
          Function0 surfaceAcquire = (Function0) p2;
          mediaTypes.getClass();
          lifecycleActiveCheck.getClass();
          surfaceAcquire.getClass();
          ActivityHelper activityHelper = (ActivityHelper) this.receiver;
          activityHelper.getClass();
          // Busy is set before the upload starts. pendingAction is assigned only after
          // UploadFeedback returns.
          activityHelper.setBusy(true);
          activityHelper.feedbackClient.UploadFeedback(mediaTypes, activityHelper.feedbackListener);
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
          // The job runs in the scope obtained for the view model, on its own dispatcher. The
          // buffer reference is handed over, not its contents.
          TaskScope coroutineScope = PassRunner.scopeOf(screenshotViewModel);
          BuildersKt.launch$default(coroutineScope, screenshotViewModel.dispatcher, null,
              new ScreenshotJob(data, screenshotViewModel, width, height, null), 2, null);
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
          TaskScope scope = PassRunner.scopeOf(frameProcessor);
          DefaultDispatcher default2 = AppDispatchers.defaultDispatcher;
          // Frames are processed on BackgroundDispatchers.shared, not on the default dispatcher
          // read above.
          BuildersKt.launch$default(scope,
              BackgroundDispatchers.shared,
              null,
              new CaptionPipelineJob(frameProcessor, data, width, height, null), 2, null);
          return unit;
        }
      default:
        {
          IntBuffer data = (IntBuffer) p0;
          int width = ((Number) p1).intValue();
          int height = ((Number) p2).intValue();
          data.getClass();
          VideoStreamController controller = (VideoStreamController) this.receiver;
          controller.getClass();
          // Every other id is treated as a VideoStreamController. Frames are posted to its worker
          // thread's looper and run there in posting order.
          new Handler(controller.workerThread.getLooper()).post(new FrameDeliveryTask(controller, data, width, height));
          return unit;
        }
    }
  }
}
