/*
 * Looks up the "clipboard" system service from the given Context and keeps it, cast to
 * ClipboardManager, in a public field.
 */
package app.core;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccess implements ClipboardInterface {
    public final ClipboardManager clipboardManager;

    public ClipboardAccess(Context context) {
        Object systemService = context.getSystemService("clipboard");
        this.clipboardManager = (ClipboardManager) systemService;
    }
}
