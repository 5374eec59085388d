package shared;

/**
 * Written from its callers, the older AR overlay and tutorial screens: a value that
 * live data hands on once, getContentIfNotHandled gives it to the first reader and null after.
 */
public class Event<T> {
   private final T content;
   private boolean handled;

   public Event(T content) {
      this.content = content;
   }

   public final T getContentIfNotHandled() {
      if (handled) {
         return null;
      }
      handled = true;
      return content;
   }
}
