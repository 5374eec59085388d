package app.core;

import androidx.compose.material3.SnackbarData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click of the app snackbar bound to its SnackbarData: kind 27 runs the action and reports it
 * performed, kind 28 runs the dismiss callback and dismisses the snackbar.
 */
final class BoundCallback implements Function0<Unit> {
    private final int kind;
    private final Object target;
    private final SnackbarData data;

    BoundCallback(int kind, Object target, SnackbarData data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public Unit invoke() {
        if (kind == 27) {
            ((SnackbarAction) target).onClick.invoke();
            data.performAction();
        } else {
            ((Function0) target).invoke();
            data.dismiss();
        }
        return Unit.INSTANCE;
    }
}
