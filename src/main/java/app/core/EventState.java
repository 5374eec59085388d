package app.core;

/** Holds the latest OneShotEvent in state (TaskDispatcher case 9 posts one). */
public final class EventState {
   public final androidx.compose.runtime.MutableState event;

   public EventState(androidx.compose.runtime.MutableState event) {
      this.event = event;
   }
}
