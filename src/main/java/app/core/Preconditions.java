/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * message.
 */
package app.core;

public abstract class Preconditions {
   public static final void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void illegalState(String message) {
      throw new IllegalStateException(message);
   }
}
