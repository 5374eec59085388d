/*
 * Exposes one shared ComposableBlock built from ComposableLambdas.DEFAULT_ENTRY with flag false.
 */
package app.core;

public abstract class DefaultSettings2 {
   public static final ComposableBlock DEFAULT = new ComposableBlock(-1131826196, ComposableLambdas.DEFAULT_ENTRY, false);
}
