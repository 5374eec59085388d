package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button content that is just its label (the intro's secondary button). */
final class TextLabel implements Function3<RowScope, Composer, Integer, Unit> {
    private final String text;

    TextLabel(String text) {
        this.text = text;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeCalls.Text(text, androidx.compose.ui.Modifier.Companion, 0L, 0, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
