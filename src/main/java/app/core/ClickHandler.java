package app.core;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics set on a window's root, by kind. Kind 27 (the launcher's window): test tags serve as
 * the views' resource ids, so UI automation finds home's tagged parts.
 */
public final class ClickHandler implements Function1<SemanticsPropertyReceiver, Unit> {
    private final int kind;

    public ClickHandler(int kind) {
        this.kind = kind;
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
