package app.core;

/**
 * What the licence agreement's view model factory (SwitchFunction kind 27) builds ScreenRoute
 * from: the holder of the settings store (slots) and the context its region is read from.
 */
public final class RouteDependencies {
    public final Object slots;
    public final Object context;

    public RouteDependencies(Object slots, Object context) {
        this.slots = slots;
        this.context = context;
    }
}
