/*
 * Re-exports the two marking toolbar background drawable ids from the app's R class as shared
 * constants.
 */
package shared;

import com.ixnevan.pilot.R;

/** The end backgrounds of pilot/toolbar's marking toolbar. */
public final class ToolbarDrawables {
    public static final int marking_toolbar_background_rounded_top = R.drawable.marking_toolbar_background_rounded_top;
    public static final int marking_toolbar_background_rounded_bottom = R.drawable.marking_toolbar_background_rounded_bottom;
}
