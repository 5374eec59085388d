package app.core;

/** The lock that UIConnector.openUrl takes when the native core asks to open a link. */
public final class UrlOpener {
    public static final Object LOCK = new Object();
}
