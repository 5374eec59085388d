/*
 * Four stream states, each taking its id from the shared IdCounter as it is constructed.
 */
package app.core;

public enum StreamState {
   StreamRunning,
   StreamStopped_AppInBackground,
   StreamPaused,
   StreamStopped_AppInChat;

   public final int id = IdCounter.next++;

   StreamState() {
   }
}
