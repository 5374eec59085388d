package app.core;

/** The app's version as shown in the support mail ("Build: ..."): the release that the about page names. */
public final class AppInfo {
    public static String versionString = "15.75.78";
    /** The build's product variant; this app is the PL (pilot) build. */
    public static final boolean isQs = false;
    public static final boolean isHm = false;
    public static final boolean isCl = false;
    public static final boolean isAr = false;
    public static final boolean isPl = true;
    public static final boolean isPilotLite = false;

    private AppInfo() {
    }
}
