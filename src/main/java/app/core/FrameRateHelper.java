/*
 * Forwards a requested frame rate to the given View.
 */
package app.core;

import android.view.View;

public abstract class FrameRateHelper {
    public static final void setFrameRate(View view, float f) {
        view.setRequestedFrameRate(f);
    }
}
