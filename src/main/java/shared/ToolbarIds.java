/*
 * Re-exports view ids from the app's R class as constants of the shared package, for the marking
 * and session toolbar item layouts.
 */
package shared;

import com.ixnevan.pilot.R;

/** The ids of pilot/toolbar's marking and session item layouts. */
public final class ToolbarIds {
    public static final int button_frame_layout = R.id.button_frame_layout;
    public static final int button_selected_background = R.id.button_selected_background;
    public static final int button_image_view = R.id.button_image_view;
    /**
     * Both spellings are separate ids in R, and each constant points to its own.
     */
    public static final int text_description = R.id.text_description;
    public static final int textDescription = R.id.textDescription;
    public static final int sessionToolbarButtonImageView = R.id.sessionToolbarButtonImageView;
    public static final int sessionToolbarButtonLayout = R.id.sessionToolbarButtonLayout;
}
