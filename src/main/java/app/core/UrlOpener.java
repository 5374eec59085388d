package app.core;

/** Opens links for the native core's UI connector; its lock guards the native URL request. */
public final class UrlOpener {
    public static final Object LOCK = new Object();
}
