package app.core;

/**
 * A snackbar told by resource ids (SnackbarEffect kind 2): the message with its format arguments,
 * an optional detail text put after it, and the icon.
 */
public final class SnackbarInfo {
    public final int messageRes;
    public final Object[] formatArgs;
    public final Integer detailRes;
    public final int iconRes;

    public SnackbarInfo(int messageRes, Object[] formatArgs, Integer detailRes, int iconRes) {
        this.messageRes = messageRes;
        this.formatArgs = formatArgs;
        this.detailRes = detailRes;
        this.iconRes = iconRes;
    }
}
