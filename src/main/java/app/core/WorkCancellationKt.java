/*
 * cancelWorkChain walks a work spec and everything depending on it using a list as a stack,
 * marking each unfinished one through a blocking database update. It then stops the root's running
 * worker under the processor lock and tells every scheduler to cancel the root. mainAxisSize picks
 * the viewport extent along the list's orientation.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkCancellationKt {
   public static final void cancelWorkChain(WorkManagerHandle workManager, String workSpecId) {
      WorkDatabase workDatabase = workManager.workDatabase;
      WorkSpecStore workSpecStore = workDatabase.v();
      DependencyStore dependencyStore = workDatabase.q();
      ArrayList currentlyCancelling = CollectionUtils.mutableListOf(new String[]{workSpecId});

      // Dependents are pushed and popped from the end, so the walk is depth-first. An id reachable
      // through more than one dependency is visited once for each path.
      while (!currentlyCancelling.isEmpty()) {
         String id = (String) ListUtils.removeLast(currentlyCancelling);
         WorkInfoStateMapper state = workSpecStore.getState(id);
         // SUCCEEDED and FAILED specs keep their state, but their dependents are still queued.
         if (state != WorkInfoStateMapper.SUCCEEDED && state != WorkInfoStateMapper.FAILED) {
            ((Number) DatabaseRunner.runBlocking(workSpecStore.database, false, true, new StateUpdateLambda(id, 21))).intValue();
         }

         currentlyCancelling.addAll(dependencyStore.getDependentWorkIds(id));
      }

      WorkProcessor processor = workManager.processor;
      WorkerWrapperHandle wrapper;
      // Recording the cancelled id and removing the worker both happen under the processor lock;
      // the interrupt runs after the lock is released. Only the root id reaches the processor and
      // the schedulers.
      synchronized (processor.lock) {
         WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + workSpecId);
         processor.cancelledIds.add(workSpecId);
         wrapper = processor.removeWorker(workSpecId);
      }
      WorkProcessor.interrupt(workSpecId, wrapper, 1);

      for (WorkScheduler scheduler : (List<WorkScheduler>) workManager.schedulers) {
         scheduler.cancel(workSpecId);
      }
   }

   public static final int mainAxisSize(ListLayoutInfo layoutInfo) {
      // The viewport size is packed in a long. Vertical lists take the low 32 bits and horizontal
      // lists the high 32 bits; for example, (300L << 32) | 500 gives 500 when vertical and 300
      // when horizontal.
      return (int) (layoutInfo.orientation == LayoutOrientation.Vertical
            ? layoutInfo.getViewportSize() & 4294967295L
            : layoutInfo.getViewportSize() >> 32);
   }
}
