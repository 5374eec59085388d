/*
 * Fills a scaffold with a card by passing the scaffold's padding and the stored text, title, click
 * action and enabled flag to CardSurface.content, skipping the body when the change flags allow.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ComposeUtils3.Card's scaffold content: its text and title, run on click while enabled. */
public final class CardContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final String text;
    private final String title;
    private final Function0<Unit> onClick;
    private final boolean enabled;

    public CardContent(String text, String title, Function0<Unit> onClick, boolean enabled) {
        this.text = text;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Masked with 19, flags of 18 skip the body; a value such as 19, with bit 0 set, forces it
        // to run.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Only bits 1-3, the padding parameter's flags, are passed on; for example, 19 & 14
            // gives 2.
            CardSurface.content(padding, text, title, onClick, enabled, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
