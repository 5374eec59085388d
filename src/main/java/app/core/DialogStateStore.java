package app.core;

/** The dialogs' state, made empty by ProviderFactory (kind 17); callers read no members of it. */
public final class DialogStateStore {
}
