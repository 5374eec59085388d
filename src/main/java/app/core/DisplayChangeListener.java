/*
 * Display listener that refreshes a PreviewContainer when the display the container currently
 * treats as default changes. Display additions and removals are ignored.
 */
package app.core;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final PreviewContainer host;

    public DisplayChangeListener(PreviewContainer previewContainer) {
        this.host = previewContainer;
    }

    public final void onDisplayAdded(int i) {
    }

    public final void onDisplayRemoved(int i) {
    }

    public final void onDisplayChanged(int i) {
        PreviewContainer previewContainer = this.host;
        Display defaultDisplay = previewContainer.getDefaultDisplay();
        // A container with no default display does nothing, and changes to other displays are
        // skipped, so update runs only for the display in use.
        if (defaultDisplay != null && defaultDisplay.getDisplayId() == i) {
            previewContainer.update();
        }
    }
}
