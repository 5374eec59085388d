package app.core;

/** How loading a custom configuration ended (SuspendActionRunner kind 4): NonExistent when the server has none. */
public enum LoadStatus {
    Success,
    NonExistent,
    IOError
}
