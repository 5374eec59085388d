package shared;

import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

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

    /** The intro's window: drawn edge to edge, under the system bars, which the window still colours. */
    public void applyIntroFlags(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
