package core;

import com.ixnevan.pilot.R;

/** The item layouts of pilottoolbarlib's marking and session toolbars. */
public final class ToolbarLayouts {
    public static final int MARKING_ITEM = R.layout.marking_toolbar_item;
    public static final int SESSION_ITEM = R.layout.session_toolbar_item;
}
