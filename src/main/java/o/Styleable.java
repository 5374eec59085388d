package o;

import com.ixnevan.pilot.R;

/** The styleable of pilot's SwipeToActivateImageView (res/values/attrs.xml; the view reads it by position). */
public final class Styleable {
    public static final int[] SwipeToActivateImageView = R.styleable.SwipeToActivateImageView;

    private Styleable() {
    }
}
