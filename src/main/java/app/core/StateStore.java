package app.core;

/** A state store that ProviderFactory (kind 0) creates empty; callers read no members of it. */
public final class StateStore {
}
