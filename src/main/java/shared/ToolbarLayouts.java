package shared;

import com.ixnevan.pilot.R;

/** The item layouts of pilot/toolbar's marking and session toolbars. */
public final class ToolbarLayouts {
    public static final int marking_toolbar_button_item = R.layout.marking_toolbar_button_item;
    public static final int session_toolbar_button_item = R.layout.session_toolbar_button_item;
}
