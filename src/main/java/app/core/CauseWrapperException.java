/*
 * Checked exception that only carries another throwable as its cause.
 */
package app.core;

public final class CauseWrapperException extends Exception {
   public CauseWrapperException(Throwable cause) {
      super(cause);
   }
}
