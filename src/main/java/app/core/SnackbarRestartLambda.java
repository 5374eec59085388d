package app.core;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SnackbarKt's restart lambdas: each reruns its composable with the arguments of its last run. */
final class SnackbarRestartLambda implements Function2<Composer, Integer, Unit> {
    static final int DISMISS_BUTTON = 2;
    static final int ACTION_BUTTON = 3;
    static final int SNACKBAR = 25;
    static final int LAYOUT = 26;

    private final int kind;
    private final Object[] args;
    private final long color;
    private final int changed;

    /** ActionButton (kind 3) or DismissButton (kind 2). */
    SnackbarRestartLambda(Object target, long color, Modifier modifier, int changed, int kind) {
        this(kind, new Object[] {target, modifier}, color, changed);
    }

    SnackbarRestartLambda(SnackbarData data, Modifier modifier, String tag, int changed) {
        this(SNACKBAR, new Object[] {data, modifier, tag}, 0L, changed);
    }

    SnackbarRestartLambda(ContinuationState2 state, SnackbarColors colors, SnackbarAction action, Function0 onDismiss, Modifier modifier, int changed) {
        this(LAYOUT, new Object[] {state, colors, action, onDismiss, modifier}, 0L, changed);
    }

    private SnackbarRestartLambda(int kind, Object[] args, long color, int changed) {
        this.kind = kind;
        this.args = args;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Object[] a = args;
        switch (kind) {
            case ACTION_BUTTON:
                SnackbarKt.ActionButton((SnackbarAction) a[0], color, (Modifier) a[1], composer, flags);
                break;
            case DISMISS_BUTTON:
                SnackbarKt.DismissButton((Function0) a[0], color, (Modifier) a[1], composer, flags);
                break;
            case SNACKBAR:
                SnackbarKt.Snackbar((SnackbarData) a[0], (Modifier) a[1], (String) a[2], composer, flags);
                break;
            default:
                SnackbarKt.SnackbarLayout((ContinuationState2) a[0], (SnackbarColors) a[1], (SnackbarAction) a[2], (Function0) a[3], (Modifier) a[4], composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
