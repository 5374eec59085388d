/*
 * Constants for view ids in the toolbar item layouts: the first four belong to marking items and
 * the SESSION_ ones to session items, so each must be looked up in its own layout.
 */
package core;

import com.ixnevan.pilot.R;

/** The ids of pilottoolbarlib's marking and session item layouts. */
public final class ToolbarIds {
    public static final int ICON = R.id.button_image_view;
    public static final int BADGE = R.id.text_description;
    public static final int BACKGROUND = R.id.button_frame_layout;
    public static final int SELECTED_INDICATOR = R.id.button_selected_background;
    public static final int SESSION_ICON = R.id.sessionToolbarButtonImageView;
    public static final int SESSION_BADGE = R.id.textDescription;
    public static final int SESSION_BACKGROUND = R.id.sessionToolbarButtonLayout;
}
