package app.core;

/** A setting that a switch row of the settings screen changes (FlagSetter hands it on with the switch's value). */
public enum SessionOption {
    MICROPHONE,
    CRASH_REPORT
}
