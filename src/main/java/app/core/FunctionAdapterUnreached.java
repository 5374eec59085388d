// The case of the merged FunctionAdapter that nothing in the tree constructs (the default, frames for a
// VideoStreamController, whose grabber the build's VideoStreamController does not make through it); kept
// out of the build until it comes in: build/left-out.txt.
package app.core;

final class FunctionAdapterUnreached {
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
