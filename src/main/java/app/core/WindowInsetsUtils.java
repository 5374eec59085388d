/*
 * Runs View.computeSystemWindowInsets on insets built from in, then writes the insets left to
 * propagate back into in, while out receives the ones the view consumes.
 */
package app.core;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtils {
    public static void computeSystemInsets(View child, Rect in, Rect out) {
        WindowInsets result = child.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(in)).build(), out);
        Insets systemInsets = result.getSystemWindowInsets();
        in.set(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
    }
}
