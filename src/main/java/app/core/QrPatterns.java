package app.core;

/** What a scanned QR code must be for the launcher to follow it: a link of the app's own scheme or of its link hosts. */
public final class QrPatterns {
    private QrPatterns() {
    }

    public static String pattern() {
        return "(tvpilotsupport:.*|https://open(-rc|-ar|-ar-rc)?\\.vendor\\.example/.*)";
    }
}
