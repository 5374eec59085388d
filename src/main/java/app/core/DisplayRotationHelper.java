package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Watches the default display while registered with displayManager: a change of the display (its
 * rotation) marks the view's geometry as changed and runs listener. width x height is the view's size.
 */
public final class DisplayRotationHelper implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final Display display;
    public Runnable listener;
    public int width;
    public int height;
    public boolean changed;

    public DisplayRotationHelper(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        this.display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        changed = true;
        Runnable listener = this.listener;
        if (listener != null) {
            listener.run();
        }
    }
}
