/*
 * Draws a full-width button, capped in width by a dimension resource, that calls onClick. It is a
 * restartable Compose function: it skips its body when onClick is unchanged, and it registers a
 * lambda so Compose can redraw just this button later.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;

public abstract class ComposeButtons2 {
    public static final void ScanQrButton(Function0 onClick, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(2107859492);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composer.changed(onClick) ? 4 : 2;
        }
        // The modifier bits are always forced to 48. The execute path builds on
        // Modifier.Companion rather than the passed modifier.
        int i2 = dirty | 48;
        Modifier resultModifier;
        // When the caller passes no flags, dirty gets 4 if onClick changed and 2 if it did not.
        // Unchanged gives i2 = 50, and 50 & 19 = 18, so the body may skip. Changed gives i2 = 52,
        // and 52 & 19 = 16, so the body runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            float maxWidth = DimensionUtils.resourceToDp(R.dimen.button_max_width, composer);
            resultModifier = Modifier.Companion;
            TvButtonUtils.TvButton(onClick, SizeKt.fillMaxWidth(ComposeCalls.widthIn(resultModifier, 0, maxWidth), 1.0f), null, false, "AssistAR_scan_qr_code", null, ComposeFactories.screenLambda, composer, (i2 & 14) | 1597440, 44);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ScanQrButtonUpdate(onClick, resultModifier, i, 1));
    }
}
