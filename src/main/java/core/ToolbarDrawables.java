package core;

import com.ixnevan.pilot.R;

/** The end backgrounds of pilottoolbarlib's marking toolbar (its first and last item). */
public final class ToolbarDrawables {
    public static final int LEFT_BACKGROUND = R.drawable.marking_toolbar_background_rounded_top;
    public static final int RIGHT_BACKGROUND = R.drawable.marking_toolbar_background_rounded_bottom;
}
