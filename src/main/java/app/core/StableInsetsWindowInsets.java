/*
 * Window insets wrapper over a platform WindowInsets that reads the four stable inset sides once,
 * on the first getStableInsets call, and caches them as Insets. setStableInsets replaces the cache
 * and the copy constructor carries it over, so later reads return the stored value instead of the
 * platform's.
 */
package app.core;

import android.view.WindowInsets;

/**
 * Window insets implementation that also reports and caches the stable insets.
 */
public class StableInsetsWindowInsets extends WindowInsetsImplBase {
    public Insets stableInsets = null;

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, StableInsetsWindowInsets stableInsetsWindowInsets) {
        super(windowInsetsCompat, stableInsetsWindowInsets);
        // Sharing the cached Insets keeps the copy from re-reading the platform insets.
        this.stableInsets = stableInsetsWindowInsets.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.insets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.insets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        // Null marks the cache as unread, so setStableInsets(null) makes the next call read the
        // platform values again.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.insets;
            int left = windowInsets.getStableInsetLeft();
            int top = windowInsets.getStableInsetTop();
            int right = windowInsets.getStableInsetRight();
            int bottom = windowInsets.getStableInsetBottom();
            this.stableInsets = Insets.of(left, top, right, bottom);
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }
}
