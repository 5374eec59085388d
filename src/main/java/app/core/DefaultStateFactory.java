package app.core;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Makes a screen's saveable state on first composition, one per kind: 2 is an unchecked box. */
public final class DefaultStateFactory implements Function0 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        throw new IllegalArgumentException("no state of kind " + kind);
    }
}
