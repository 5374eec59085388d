package app.core;

/**
 * Holds the app's view-model factory manager (a lateinit value: screens that build view models
 * throw "viewModelFactoryManager" not initialized while it is null).
 */
public final class ViewModelFactoryHolder {
    public static Object viewModelFactoryManager;

    private ViewModelFactoryHolder() {
    }
}
