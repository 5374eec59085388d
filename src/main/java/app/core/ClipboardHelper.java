package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The app's clipboard access: reads the primary clip as text and writes plain text. instance is set
 * once at process start (a lateinit value: readers throw while it is null).
 */
public final class ClipboardHelper {
    public static ClipboardHelper instance;
    public final ClipboardManager clipboardManager;
    /** The text last read or written here. */
    public String lastText = "";

    public ClipboardHelper(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The primary clip's first item as text, or "" when the clipboard holds none. */
    public final String getText() {
        ClipData clip = clipboardManager.getPrimaryClip();
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        lastText = text == null ? "" : text.toString();
        return lastText;
    }

    public final void setText(String text) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", text));
        lastText = text == null ? "" : text;
    }
}
