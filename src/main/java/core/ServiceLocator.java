package core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Services shared by the view-model factories. */
public final class ServiceLocator {
   public final Object executorProvider = new ExecutorProvider();
   /** The session's state events; the session window's view model hands them to the window. */
   public final MutableSharedFlow<Object> sessionState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** Where the session window's actions go (its view model emits each one here). */
   public final MutableSharedFlow<Object> eventSink = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
