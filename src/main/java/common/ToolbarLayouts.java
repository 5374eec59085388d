package common;

import com.ixnevan.pilot.R;

/** The layout of an item of pilottoolbarlib's toolbar, also used for its main item. */
public final class ToolbarLayouts {
    public static final int toolbarItem = R.layout.toolbar_item;
}
