/*
 * Registers, when the class first loads, a LifecycleRegistry built around an InitTask with a new
 * sequential cancellation scope in the shared executor registry. The current scope is kept in a
 * volatile static field so every thread sees updates to it.
 */
package app.core;

import androidx.lifecycle.LifecycleRegistry;
public abstract class AppInitializer {

    public static volatile Scope current;

    static {
        ExecutorHolder executor = ExecutorHolder.INSTANCE;
        CancellationScopeHolder scope = SequentialExecutor.create();
        InitTask task = new InitTask(3);
        LifecycleRegistry scheduler = new LifecycleRegistry(1, task);
        executor.registry.register(scope, scheduler);
    }
}
