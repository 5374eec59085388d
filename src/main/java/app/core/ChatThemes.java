package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The chat's theme composition local; it holds null until a chat theme is provided. */
public final class ChatThemes {
    public static final ProvidableCompositionLocal<Object> DEFAULT_KEY = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ChatThemes() {
    }
}
