package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the app's status colours; StatusColors.DEFAULT where none is provided. */
public final class ColorSchemeLocal {
    public static final ProvidableCompositionLocal LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(() -> StatusColors.DEFAULT);

    private ColorSchemeLocal() {
    }
}
