/*
 * A composable slot holding one string. When run with a Composer and a change mask, it draws the
 * string through ArDialogCalls.dialogText, or skips its group when Compose allows.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's title or message slot: shows the text it was made with. */
public final class TextLambda implements Function2 {
    private final String text;

    public TextLambda(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        int changed = (Integer) a2;
        // The text is drawn when (changed & 3) != 2 or the composer decides to run anyway.
        // Otherwise skipToGroupEnd keeps the last output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ArDialogCalls.dialogText(text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
