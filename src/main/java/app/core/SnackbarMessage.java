package app.core;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;
import kotlin.jvm.functions.Function0;

/**
 * What a session window snackbar shows (the visuals handed to its SnackbarHostState): type, text,
 * how long it stays, icon, an action button and a dismiss callback (a close button when set).
 */
public final class SnackbarMessage implements SnackbarVisuals {
    public final SnackbarType type;
    public final String message;
    public final SnackbarDuration duration;
    public final SnackbarIcon icon;
    public final SnackbarAction action;
    public final Function0 onDismiss;

    /** defaults: the mask of optional arguments the call sites leave out (they pass null for those). */
    public SnackbarMessage(SnackbarType type, String message, SnackbarDuration duration, SnackbarIcon icon,
            SnackbarAction action, Function0 onDismiss, int defaults) {
        this.type = type;
        this.message = message;
        this.duration = duration;
        this.icon = icon;
        this.action = action;
        this.onDismiss = onDismiss;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getActionLabel() {
        return action != null ? action.label : null;
    }

    @Override
    public boolean getWithDismissAction() {
        return onDismiss != null;
    }

    @Override
    public SnackbarDuration getDuration() {
        return duration;
    }
}
