package app.core;

/** The icon a session window snackbar shows in front of its text. */
public final class SnackbarIcon {
    public final int drawableRes;

    /** defaults: the mask of optional arguments the call sites leave out; the icon keeps none of them. */
    public SnackbarIcon(int drawableRes, int defaults) {
        this.drawableRes = drawableRes;
    }
}
