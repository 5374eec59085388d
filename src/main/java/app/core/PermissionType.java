package app.core;

/** The permission whose denial MainActivity.onResume reports; NONE when none is pending. */
public enum PermissionType {
    CAMERA,
    AUDIO,
    NONE
}
