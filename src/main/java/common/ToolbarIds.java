package common;

import com.ixnevan.pilot.R;

/** The ids of pilottoolbarlib's toolbar item layout (res/layout/toolbar_item.xml). */
public final class ToolbarIds {
    public static final int buttonImage = R.id.buttonImageView;
    public static final int buttonContainer = R.id.toolbar_button_layout;
    public static final int separator = R.id.buttonSeparator;
    public static final int label = R.id.text_description;
}
