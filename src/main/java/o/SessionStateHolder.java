/*
 * Gives the session screens the chat-preview flag as a small wrapper around the shared store's
 * boolean preference. Reads and writes go straight to that preference.
 */
package o;

import app.core.BooleanPreference;
import app.core.SettingsStore;

/** The old session screens' session state: the chat preview's setting, the settings store's KEY_SHOW_CHAT_PREVIEW. */
public final class SessionStateHolder {
    private static final SessionStateHolder INSTANCE = new SessionStateHolder();

    public static SessionStateHolder getInstance() {
        return INSTANCE;
    }

    public ChatPreviewSetting getChatPreviewSetting() {
        // A new wrapper is made on every call, but each one wraps the same preference, so all of
        // them see the same value.
        return new ChatPreviewSetting(SettingsStore.INSTANCE.showChatPreview);
    }

    public static final class ChatPreviewSetting {
        private final BooleanPreference preference;

        ChatPreviewSetting(BooleanPreference preference) {
            this.preference = preference;
        }

        public boolean isEnabled() {
            // A null stored value counts as disabled.
            return Boolean.TRUE.equals(preference.get());
        }

        public void setEnabled(boolean enabled) {
            preference.set(enabled);
        }
    }
}
