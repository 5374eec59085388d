package o;

import com.ixnevan.pilot.R;

/** The styleable of avatarlib's RoundAvatarImageView (AvatarView in res/values/share.xml). */
public final class AvatarViewAttrs {
    public static final int[] styleable = R.styleable.AvatarView;
    public static final int placeholder = R.styleable.AvatarView_placeholder;
    public static final int isCircle = R.styleable.AvatarView_isCircle;

    private AvatarViewAttrs() {
    }
}
