/*
 * Collects static one-line wrappers that forward calls to Android framework objects: Context,
 * VelocityTracker, ViewConfiguration, AccessibilityNodeInfo, AccessibilityEvent,
 * AccessibilityManager and TextView. Each method takes the framework object as its first argument
 * and passes the remaining arguments through unchanged. The result is whatever the platform
 * returns. No state is held and no call order is required.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class AndroidCompat {
    /**
     * The context returned is the one the platform creates for deviceId; the caller's context is
     * left as it was.
     */
    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    /**
     * Writes the bounds into the caller-supplied rect instead of returning a new Rect, so the
     * caller owns and reuses that object.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect rect) {
        info.getBoundsInWindow(rect);
    }

    public static CharSequence containerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * Makes exactly the same platform call as getDeviceId, so both return the same value for a
     * given context.
     */
    public static int getDeviceIdCompat(Context context) {
        return context.getDeviceId();
    }

    /**
     * Arguments are forwarded in the framework's order: deviceId, axis, source. Axis and source
     * are both int, so swapped arguments still compile; call sites must keep this order.
     */
    public static int getMaximumFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMaximumFlingVelocity(deviceId, axis, source);
    }

    /**
     * Takes the same argument order as getMaximumFlingVelocity and returns the scaled minimum for
     * that device, axis and source.
     */
    public static int getMinimumFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMinimumFlingVelocity(deviceId, axis, source);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
        info.setAccessibilityDataSensitive(sensitive);
    }

    /**
     * unit is a TypedValue complex-unit constant, and lineHeight is read in that unit.
     */
    public static void setLineHeight(TextView view, int unit, float lineHeight) {
        view.setLineHeight(unit, lineHeight);
    }
}
