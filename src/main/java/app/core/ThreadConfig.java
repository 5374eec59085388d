/*
 * Declares the config option for a background Executor, with a null default.
 */
package app.core;

import java.util.concurrent.Executor;

public interface ThreadConfig extends ConfigHolder {
    Option BACKGROUND_EXECUTOR = new Option("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
