package app.core;

/** The main window's state, made empty by ProviderFactory (kind 8); callers read no members of it. */
public final class MainWindowState {
}
