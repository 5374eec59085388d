package app.core;

/** The error dialog the main screen shows; NONE while none is open. */
public enum DialogType {
    NONE,
    SESSION_CODE_CLOSED,
    SESSION_CODE_EXPIRED,
    SESSION_CODE_INVALID,
    ARCORE_INSTALLATION_ERROR
}
