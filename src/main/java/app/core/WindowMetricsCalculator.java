/*
 * Computes window bounds and density for a ViewHandle, either from an Activity through
 * WindowBoundsHelper or from a ContextWrapper through the WindowManager's current window metrics.
 * The class serves both as density source and as handle factory. Two separate instances are
 * created when the class loads.
 */
package app.core;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements ViewCallback, ViewContextFactory {

    public static final WindowMetricsCalculator INSTANCE;
    public static final WindowMetricsCalculator SECONDARY_INSTANCE;

    @Override
    public float getDensity2(ContextWrapper context) {
        return ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public ViewHandle createForActivity(Activity activity, ViewCallback viewCallback) {
        // Bounds come from WindowBoundsHelper, while density is asked of the passed viewCallback,
        // which need not be this object.
        Rect bounds = WindowBoundsHelper.getInstance().computeCurrentBounds(activity);
        return new ViewHandle(
                new WindowBounds(bounds),
                viewCallback.getDensity2(activity));
    }

    @Override
    public ViewHandle createForContextWrapper(ContextWrapper context, ViewCallback viewCallback) {
        // A UI context supplies its own WindowManager. Otherwise the application context's
        // WindowManager is used, since a non-UI context is not tied to a window.
        WindowManager windowManager = context.isUiContext() ?
                ((WindowManager) context.getSystemService(WindowManager.class)) :
                ((WindowManager) context.getApplicationContext().getSystemService(WindowManager.class));
        return new ViewHandle(
                Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

    static {
        WindowMetricsCalculator calculator = new WindowMetricsCalculator();
        INSTANCE = calculator;
        SECONDARY_INSTANCE = new WindowMetricsCalculator();
    }
}
