package app.core;

/** A route's state, made empty by ProviderFactory (kind 7) and wrapped in a StateHolderWrapper. */
public final class RouteStateHolder {
}
