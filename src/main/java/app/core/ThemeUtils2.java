/*
 * Theme lookup helpers for views. They resolve a color or ColorStateList from a theme attribute,
 * derive a disabled color, and check a context for an AppCompat theme. Every lookup shares one
 * static single-slot attribute array, and each TypedArray obtained is recycled in a finally block.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils2 {
    /**
     * Per-thread TypedValue that resolveDisabledColor reuses instead of allocating on each call.
     */
    public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal();
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Shared scratch array. resolveColor and resolveColorStateList write the requested attribute
     * into slot 0 just before obtaining styled attributes.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        int[] iArr = StyleableAttrs.APP_COMPAT_THEME;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(iArr);
        try {
            // When index 117 has no value, a message naming the view's class is built and passed
            // to the reporting call; nothing is thrown.
            if (!obtainStyledAttributes.hasValue(117)) {
                io.sentry.android.core.v0.d("ThemeUtils", "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int resolveDisabledColor(Context context, int i) {
        ColorStateList resolveColorStateList = resolveColorStateList(context, i);
        // A stateful list supplies its disabled-state color, or its default color when that state
        // has no entry.
        if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
            return resolveColorStateList.getColorForState(DISABLED_STATE_SET, resolveColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = TL_TYPED_VALUE;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Otherwise the resolved color's alpha is scaled by a float theme attribute. For example,
        // alpha 255 with factor 0.5 gives round(127.5) = 128.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f2 = typedValue.getFloat();
        int resolveColor = resolveColor(context, i);
        return ColorHelper.withAlpha(resolveColor, Math.round(Color.alpha(resolveColor) * f2));
    }

    public static int resolveColor(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, iArr);
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, iArr);
        try {
            // A color resource id is tried first through ColorResources. With no id, or when that
            // returns null, the attribute is read directly as a ColorStateList.
            if (typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList a2 = ColorResources.getColorStateList(context, resourceId);
                    if (a2 != null) {
                        return a2;
                    }
                }
            }
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }
}
