/*
 * Routes emoji input handling of a TextView through a PasswordVisibilityHelper, but only while
 * EmojiCompatState reports configured. Until then, filters pass through unchanged and setAccepted
 * does nothing. setEnabled still records the requested flag in transformationEnabled, so it is
 * remembered once configuration happens.
 */
package app.core;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextViewEmojiHelper extends ServiceTermsBase {
    public final PasswordVisibilityHelper emojiHelper;

    public TextViewEmojiHelper(TextView view) {
        this.emojiHelper = new PasswordVisibilityHelper(view);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!EmojiCompatState.isConfigured()) {
            return filters;
        }
        return this.emojiHelper.getFilters(filters);
    }

    @Override
    public final void setAccepted(boolean accepted) {
        if (!EmojiCompatState.isConfigured()) {
            return;
        }
        this.emojiHelper.setAccepted(accepted);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!EmojiCompatState.isConfigured()) {
            // Only the flag is stored here; the helper's setEnabled is not called until emoji
            // support is configured.
            this.emojiHelper.transformationEnabled = enabled;
        } else {
            this.emojiHelper.setEnabled(enabled);
        }
    }
}
