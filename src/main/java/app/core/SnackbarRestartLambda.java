package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SnackbarKt's restart lambdas: each reruns its composable with the arguments of its last run. */
final class SnackbarRestartLambda implements Function2<Composer, Integer, Unit> {
    static final int DISMISS_BUTTON = 2;
    static final int ACTION_BUTTON = 3;
    static final int IMAGE = 4;

    private final int kind;
    private final Object[] args;
    private final long color;
    private final float alpha;
    private final int changed;
    private final int defaults;

    /** ActionButton (kind 3) or DismissButton (kind 2). */
    SnackbarRestartLambda(Object target, long color, Modifier modifier, int changed, int kind) {
        this(kind, new Object[] {target, modifier}, color, 0f, changed, 0);
    }

    SnackbarRestartLambda(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, ColorFilter filter, int changed, int defaults) {
        this(IMAGE, new Object[] {painter, description, modifier, alignment, scale, filter}, 0L, alpha, changed, defaults);
    }

    private SnackbarRestartLambda(int kind, Object[] args, long color, float alpha, int changed, int defaults) {
        this.kind = kind;
        this.args = args;
        this.color = color;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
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
            default:
                SnackbarKt.ImageContent((Painter) a[0], (String) a[1], (Modifier) a[2], (Alignment) a[3], (ContentScale) a[4], alpha, (ColorFilter) a[5], composer, flags, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
