/*
 * Re-exports the RoundAvatarImageView styleable array and its two attribute indices from the app's
 * R class as constants of the shared package.
 */
package shared;

import com.ixnevan.pilot.R;

/** The styleable of commonuilib's RoundAvatarImageView (res/values/attrs.xml). */
public final class Styleables {
    public static final int[] RoundAvatarImageView = R.styleable.RoundAvatarImageView;
    public static final int RoundAvatarImageView_placeholder = R.styleable.RoundAvatarImageView_placeholder;
    public static final int RoundAvatarImageView_round = R.styleable.RoundAvatarImageView_round;

    private Styleables() {
    }
}
