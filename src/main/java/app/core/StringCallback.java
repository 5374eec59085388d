package app.core;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that holds a text, one per kind: 12 describes a node (its semantics) by the text. */
public final class StringCallback implements Function1 {
    public final String text;
    public final int kind;

    public StringCallback(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 12) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("no string callback of kind " + kind);
    }
}
