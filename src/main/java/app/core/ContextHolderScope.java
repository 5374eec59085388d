/*
 * Singleton coroutine scope whose context is always the empty coroutine context.
 */
package app.core;

public final class ContextHolderScope implements CoroutineScope {
    public static final ContextHolderScope INSTANCE = new ContextHolderScope();

    @Override
    public final Pipeline getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
