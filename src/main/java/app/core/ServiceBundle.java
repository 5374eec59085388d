/*
 * Unpacks six collaborators from a BooleanPreference handle by casting each of its fields to the
 * expected type. A field holding any other type makes the constructor throw ClassCastException.
 */
package app.core;

public final class ServiceBundle {
    public final StorageState storageState;
    public final CacheState cacheState;
    public final ConfigState configState;
    public final ScreenDependencies timerState;
    public final RetryState retryState;
    public final SessionState sessionState;
    public ServiceBundle
            (BooleanPreference handle) {

        sessionState = (SessionState) handle.session;

        configState = (ConfigState) handle.config;

        cacheState = (CacheState) handle.cache;

        timerState = (ScreenDependencies) handle.timer;
        
        storageState = (StorageState) handle.storage;
        retryState = (RetryState) handle.retry;
    }
}
