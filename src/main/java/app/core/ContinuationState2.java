package app.core;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;
import kotlin.jvm.functions.Function0;

/**
 * What an app snackbar shows (the visuals handed to SnackbarHostState): its message, kind, action
 * and dismiss callback. SnackbarKt.Snackbar draws the app's layout for these and material3's own
 * snackbar for any other visuals.
 */
public final class ContinuationState2 implements SnackbarVisuals {
    public final String id;
    public final String message;
    public final SnackbarVariant kind;
    public final SnackbarConfig config;
    public final SnackbarAction action;
    public final Function0 onDismiss;
    public final String actionLabel;

    public ContinuationState2(String id, String message, SnackbarVariant kind, SnackbarConfig config, SnackbarAction action, Function0 onDismiss) {
        this.id = id;
        this.message = message;
        this.kind = kind;
        this.config = config;
        this.action = action;
        this.onDismiss = onDismiss;
        this.actionLabel = action != null ? action.label : null;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getActionLabel() {
        return actionLabel;
    }

    @Override
    public boolean getWithDismissAction() {
        return onDismiss != null;
    }

    /** Like SnackbarHostState.showSnackbar: a snackbar with an action stays until it is used. */
    @Override
    public SnackbarDuration getDuration() {
        return action != null ? SnackbarDuration.Indefinite : SnackbarDuration.Short;
    }
}
