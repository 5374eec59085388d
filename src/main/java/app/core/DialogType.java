package app.core;

/** The dialog the main screen shows; NONE while none is open. */
public enum DialogType {
    NONE
}
