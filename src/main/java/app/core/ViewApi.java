/*
 * Holds static helpers that forward to View methods for dispatching window insets and reading the
 * accessibility state description.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Proxy for wrapping native Android methods
 */
public abstract class ViewApi {

    @NonNull
    public static WindowInsets dispatchWindowInsets(@NonNull View rootView, @NonNull WindowInsets insets) {
        return rootView.dispatchApplyWindowInsets(insets);
    }

    /**
     * View.getStateDescription exists only from Android API level 30, so callers must check the
     * level first.
     */
    @Nullable
    public static CharSequence getStateDescription(@NonNull View view) {
        return view.getStateDescription();
    }

}
