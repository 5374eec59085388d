package o;

import android.content.Intent;

/** Whether an incoming link carries a custom module configuration the listener takes, and its id. */
public final class CustomConfigIntentParser {
    public interface CustomConfigListener {
        boolean handleCustomConfig(Intent intent);
    }

    private final CustomConfigListener listener;
    private final Intent intent;

    public CustomConfigIntentParser(CustomConfigListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    public boolean hasCustomConfig() {
        return !getCustomConfig().isEmpty() && listener.handleCustomConfig(intent);
    }

    public String getCustomConfig() {
        return IntentHandler.queryValue(intent, "customConfigId");
    }
}
