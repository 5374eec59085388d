package app.core;

/** Whether the app is connected (Online) to its servers; screens show a waiting state otherwise. */
public enum ScreenMode {
    Online,
    Offline
}
