package common;

import com.ixnevan.pilot.R;

/** The expanded sizes of an item of pilottoolbarlib's toolbar. */
public final class ToolbarDimens {
    public static final int buttonSize = R.dimen.toolbar_item_content_size;
    public static final int buttonMargin = R.dimen.toolbar_item_content_margin;
    public static final int separatorHeight = R.dimen.toolbar_item_separator_height;
    public static final int separatorInset = R.dimen.toolbar_item_separator_margin;
}
