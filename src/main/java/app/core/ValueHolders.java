package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local that holds null until a value is provided. */
public final class ValueHolders {
    public static final ProvidableCompositionLocal<Object> DEFAULT_VALUE = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ValueHolders() {
    }
}
