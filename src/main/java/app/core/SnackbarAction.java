package app.core;

import kotlin.jvm.functions.Function0;

/** The action button of an app snackbar: its label and what a click does. */
public final class SnackbarAction {
    public final String label;
    public final Function0 onClick;

    public SnackbarAction(String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
