package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Initial value of the intro's saveable "first opening" flag: a state holding true. */
final class IntroFirstOpenState implements Function0<Object> {
    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
