package o;

import android.content.Intent;

/** Whether an incoming link carries a session code the listener takes, and the code. */
public final class SessionCodeIntentParser {
    public interface SessionCodeListener {
        boolean handleSessionCode(Intent intent);
    }

    private final SessionCodeListener listener;
    private final Intent intent;

    public SessionCodeIntentParser(SessionCodeListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    public boolean hasSessionCode() {
        return !getSessionCode().isEmpty() && listener.handleSessionCode(intent);
    }

    public String getSessionCode() {
        return IntentHandler.queryValue(intent, "sid");
    }
}
