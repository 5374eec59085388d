/*
 * Reacts to a job's completion on behalf of a CancellableTask, with the behaviour picked by the
 * type code fixed at construction. Type 0 works out the cancellation cause, first tries to settle
 * a reusable task's dispatched state through an atomic field updater, then cancels the task. Any
 * other type just resumes the parent with Unit.
 */
package app.core;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancelHandler2 extends ErrorHandler {
   public final int type;
   public final CancellableTask parent;

   /**
    * Only type 0 reports itself enabled; every other code returns false.
    */
   @Override
   public final boolean isHandlerEnabled() {
      switch (type) {
         case 0:
            return true;
         default:
            return false;
      }
   }

   @Override
   public final void invoke(Throwable cause) {
      switch (this.type) {
         case 0: {
            JobHandle job = this.getJob();
            CancellableTask task = this.parent;
            Throwable cancellationCause = task.getCancellationCause(job);
            if (task.isReusable()) {
               // For a reusable task the delegate is cast to DispatchedWrapper, so a delegate of
               // another type throws ClassCastException here.
               DispatchedWrapper dispatched = (DispatchedWrapper) task.delegate;
               AtomicReferenceFieldUpdater updater = DispatchedWrapper.STATE_UPDATER;
               // Hands the cause to a claimed slot, or clears an unclaimed one.
               claimLoop:
               while (true) {
                  Object state = updater.get(dispatched);
                  StateMarker claimed = StateMarkers.claimed;
                  // A claimed slot receives the cause and the method returns without calling
                  // cancel. The inner loop retries only while the field still holds the marker;
                  // once another thread changes it, the outer loop reads the field again.
                  if (Checks.areEqual(state, claimed)) {
                     do {
                        if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                           return;
                        }
                     } while (updater.get(dispatched) == claimed);
                     continue;
                  }

                  // A Throwable already stored in the slot ends the handler with nothing more
                  // done.
                  if (state instanceof Throwable) {
                     return;
                  }

                  // Any other state is swapped for null. Success leaves the loop and falls through
                  // to cancel, while a lost race re-enters the outer loop with the fresh value.
                  do {
                     if (updater.compareAndSet(dispatched, state, null)) {
                        break claimLoop;
                     }
                  } while (updater.get(dispatched) == state);
               }
            }

            task.cancel(cancellationCause);
            // detachChild runs only for tasks that are not reusable.
            if (!task.isReusable()) {
               task.detachChild();
            }

            return;
         }
         default:
            this.parent.resumeWith(Unit.INSTANCE);
            return;
      }
   }

   public CancelHandler2(final CancellableTask parent, final int type) {
      this.type = type;
      this.parent = parent;
   }
}
