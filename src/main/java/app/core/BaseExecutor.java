/*
 * Abstract Executor with no members of its own; subclasses provide execute.
 */
package app.core;

import java.util.concurrent.Executor;

public abstract class BaseExecutor implements Executor {
}
