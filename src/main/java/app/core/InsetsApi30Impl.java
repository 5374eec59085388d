/*
 * Window insets implementation that answers each query by converting the compat type mask with
 * InsetsTypes.toPlatform and forwarding it to the platform WindowInsets. Inset results are wrapped
 * with InsetsValue.of. Construction is delegated unchanged to WindowInsetsImpl.
 */
package app.core;

import android.view.WindowInsets;

public final class InsetsApi30Impl extends WindowInsetsImpl {
    /**
     * Compat wrapper around the platform's consumed-insets constant, created once when the class
     * loads and shared by all callers.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toCompat(WindowInsets.CONSUMED, null);

    public InsetsApi30Impl(WindowInsetsCompat safeInsets, InsetsApi30Impl other) {
        super(safeInsets, other);
    }

    public InsetsApi30Impl(WindowInsetsCompat safeInsets, WindowInsets insets) {
        super(safeInsets, insets);
    }

    @Override
    public InsetsValue getInsets(int windowInsets) {
        return InsetsValue.of(platformInsets.getInsets(InsetsTypes.toPlatform(windowInsets)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int windowInsets) {
        return InsetsValue.of(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(windowInsets)));
    }

    @Override
    public boolean isVisible(int windowInsets) {
        return platformInsets.isVisible(InsetsTypes.toPlatform(windowInsets));
    }
}
