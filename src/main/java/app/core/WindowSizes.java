package app.core;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The window's width class for a screen's layout, as material3's window-size-class computes it
 * (compact below 600 dp wide). Reading the composition's configuration makes the caller recompose
 * when the window is resized or rotated.
 */
public final class WindowSizes {
    private WindowSizes() {
    }

    /** The window's current width in dp. */
    public static float calculate(Activity activity, Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int widthPx = activity.getWindow().getDecorView().getWidth();
        float density = activity.getResources().getDisplayMetrics().density;
        return widthPx > 0 ? widthPx / density : configuration.screenWidthDp;
    }

    public static boolean isCompact(float widthDp) {
        return widthDp < 600f;
    }
}
