/*
 * Turns a ready Surface into a linked output for a consumer. A closed consumer yields a
 * FailedResult. Otherwise an l05 is built from the surface, the stored format, the source's
 * resolution and both us callbacks, a done listener is attached, and the output is stored in the
 * consumer and returned through tu6.g.
 */
package app.core;

import android.util.Size;
import android.view.Surface;

import app.core.g31;
import app.core.k01;
import app.core.l05;
import app.core.tu6;
import app.core.ua7;
import app.core.us;
import app.core.z87;

public final class SurfaceConsumerStep implements Callback2 {
   public final SurfaceOwner surfaceOwner;
   public final SurfaceConsumer consumer;
   public final int outputFormat;
   public final us owner;
   public final us callback;

   public SurfaceConsumerStep(SurfaceOwner surfaceOwner, SurfaceConsumer consumer, int outputFormat, us owner, us callback) {
      this.surfaceOwner = surfaceOwner;
      this.consumer = consumer;
      this.outputFormat = outputFormat;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final ListenableResult apply(Object input) {
      SurfaceConsumer linkedConsumer = this.consumer;
      Surface surface = (Surface)input;
      SurfaceOwner source = this.surfaceOwner;
      try {
         // lets the checked exception be caught even if the callee does not declare it
         if (false) {
            throw (k01)null;
         }

         linkedConsumer.checkNotClosed();
      } catch (k01 closed) {
         // The closed-state exception is returned inside the result rather than thrown.
         return new FailedResult(1, closed);
      }

      Size resolution = source.spec.resolution;
      int format = this.outputFormat;
      us firstCallback = this.owner;
      us secondCallback = this.callback;
      l05 output = new l05(surface, format, resolution, firstCallback, secondCallback);
      ConsumerDoneListener doneListener = new ConsumerDoneListener(linkedConsumer, 1);
      g31 executor = z87.b();
      output.b0.addListener(doneListener, executor);
      // linkedOutput must still be null here; each consumer takes a single linked output.
      ua7.h(linkedConsumer.linkedOutput == null, "Consumer can only be linked once.");
      linkedConsumer.linkedOutput = output;
      return tu6.g(output);
   }
}
