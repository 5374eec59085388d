/*
 * Hands out one lazily created AppSingleton through double-checked locking on the volatile
 * instance field; each instance owns its own DataStore.
 */
package app.core;

public final class AppSingleton extends BaseSingleton
{
    public static final DefaultConfig DEFAULT_CONFIG = new DefaultConfig(0);

    public static volatile AppSingleton instance;

    public final DataStore dataStore = new DataStore();

    public static AppSingleton getInstance()
    {
        AppSingleton local = instance;
        if (local != null) {
            return local;
        }
        synchronized (AppSingleton.class) {
            // Checked again under the class lock because another thread may have set instance
            // after the unlocked read.
            if (instance == null) {
                instance = new AppSingleton();
            }
            return instance;
        }
    }
}
