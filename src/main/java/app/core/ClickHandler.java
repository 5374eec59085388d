package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Semantics set on a window's root, by kind. Kind 27 (the launcher's window): test tags serve as
 * the views' resource ids, so UI automation finds home's tagged parts. Kinds 6 and 7 (the file
 * browser's back row and file row) are click handlers that call their action.
 */
public final class ClickHandler implements Function1<SemanticsPropertyReceiver, Unit>, Function0<Unit> {
    private final int kind;
    private final Function0 action;

    public ClickHandler(int kind) {
        this(kind, null);
    }

    public ClickHandler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        if (kind != 6 && kind != 7) {
            throw new IllegalArgumentException("kind " + kind);
        }
        action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        if (kind != 27) {
            throw new IllegalArgumentException("kind " + kind);
        }
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
        return Unit.INSTANCE;
    }
}
