package app.core;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Whether an accessibility service (a screen reader) is on: screens then show plain text and buttons instead of inline links. */
public final class AccessibilityHelper {
    public final Context context;

    public AccessibilityHelper(Context context) {
        this.context = context;
    }

    public boolean isAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
