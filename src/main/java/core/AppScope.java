/*
 * One scope for work outliving any screen: its SupervisorJob keeps one failed child from
 * cancelling the others; work runs on Dispatchers.Default.
 */
package core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The process-wide coroutine scope; PilotApplication.onTerminate cancels it. */
public final class AppScope {
   public static CoroutineScope scope =
           CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

   private AppScope() {
   }
}
