package app.core;

/**
 * The permission whose denial MainActivity.onResume reports; NONE when none is pending. The tutorial
 * also asks for STORAGE_WRITE (recording below API 29).
 */
public enum PermissionType {
    CAMERA,
    AUDIO,
    NONE,
    STORAGE_WRITE
}
