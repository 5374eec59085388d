package app.core;

/** The app's version as shown in the support mail ("Build: ..."); set at process start. */
public final class AppInfo {
    public static String versionString;

    private AppInfo() {
    }
}
