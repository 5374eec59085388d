package shared;

import android.view.Window;
import android.view.WindowManager;

/** The window flags of the app's toolbar activities. */
public final class WindowFlagsHelper {
    public static final WindowFlagsHelper INSTANCE = new WindowFlagsHelper();

    private WindowFlagsHelper() {
    }

    /** An opaque status bar drawn by the window in the theme's colour. */
    public void applyFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
