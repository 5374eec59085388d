package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A line of extra information on the waiting screen (WaitingScreenUtils), centred. */
final class InfoText {
    private InfoText() {
    }

    static void show(String text, Modifier modifier, Composer composer, int changed) {
        ComposeCalls.Text(text, modifier, 0L, 3, null, composer, changed & 14);
    }
}
