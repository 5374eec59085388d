/*
 * Each constant is a drawable resource id, not a drawable, so callers still resolve it against
 * resources before drawing.
 */
package common;

import com.ixnevan.pilot.R;

/** The main item's arrows and the backgrounds of pilottoolbarlib's toolbar. */
public final class ToolbarDrawables {
    public static final int collapsedIcon = R.drawable.ic_toolbar_arrow_up;
    public static final int expandedIcon = R.drawable.ic_toolbar_arrow_down;
    public static final int collapsedBackground = R.drawable.toolbar_background_rounded;
    public static final int expandedBackground = R.drawable.toolbar_background_rounded_bottom;
    public static final int firstItemBackground = R.drawable.toolbar_background_rounded_top;
}
