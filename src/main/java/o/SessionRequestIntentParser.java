/*
 * Reads the requestConfigId query value from an incoming intent. The listener is asked to take the
 * intent only when that value, once its whitespace is stripped, is not empty.
 */
package o;

import android.content.Intent;

/** Whether an incoming link carries a session request configuration the listener takes, and its id. */
public final class SessionRequestIntentParser {
    public interface SessionRequestListener {
        boolean handleSessionRequestConfig(Intent intent);
    }

    private final SessionRequestListener listener;
    private final Intent intent;

    public SessionRequestIntentParser(SessionRequestListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    public boolean hasSessionRequestConfig() {
        // Because of the short-circuit &&, the listener is never called for an empty id. A value
        // made only of spaces also counts as empty here.
        return !getSessionRequestConfigId().isEmpty() && listener.handleSessionRequestConfig(intent);
    }

    public String getSessionRequestConfigId() {
        // Every whitespace character is removed, not just the ends: "ab 12\n" becomes "ab12".
        return IntentHandler.queryValue(intent, "requestConfigId").replaceAll("\\s", "");
    }
}
