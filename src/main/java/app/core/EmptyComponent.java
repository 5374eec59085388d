/*
 * Stateless ComponentContract implementation that has only a no-argument constructor and no
 * behavior of its own.
 */
package app.core;

public final class EmptyComponent implements ComponentContract {
   public EmptyComponent() {
   }
}
