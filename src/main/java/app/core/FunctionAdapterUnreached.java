// Cases of the merged FunctionAdapter that nothing in the tree constructs (dispatch 3, frames for the text
// recognition FrameProcessor, and the default, frames for a VideoStreamController): those classes and their
// jobs stand nowhere in the tree; kept out of the build until they come in: build/left-out.txt.
package app.core;

final class FunctionAdapterUnreached {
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
