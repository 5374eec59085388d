/*
 * Helpers for a composable that shows content under a handler-wrapped modifier, and for reading a
 * layout state's offset along its main axis.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class OffsetUtils {
    public static final void LabeledContent(int i, Function1 function1, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-932836462);
        // Builds the changed flags: 4 or 2 records whether the modifier changed, 32 or 16 whether
        // function1 did.
        int i2 = i | (((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i) | (composer.changedInstance(function1) ? 32 : 16));
        // The body may be skipped only when the masked flags equal 18, meaning neither argument
        // changed.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            CoroutineUtils.Content(composer, ComposeViewModelUtils.modifierWithHandler(modifier, function1));
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateBlock = new LabeledContentRecompose(modifier, function1, i);
        }
    }

    public static final float mainAxisOffset(IntroViewModelState introViewModelState) {
        // The offset packs x in the high 32 bits and y in the low 32 bits as float bits;
        // horizontal layouts read x.
        return introViewModelState.layoutInfo().orientation == AxisOrientation.Horizontal ? Float.intBitsToFloat((int) (introViewModelState.offset() >> 32)) : Float.intBitsToFloat((int) (introViewModelState.offset() & 0xFFFFFFFFL));
    }

    public static final boolean isOffsetInRange(IntroViewModelState introViewModelState, float f) {
        introViewModelState.layoutInfo().getClass();
        // True when the chosen value is not positive; a reversed state tests the negated f instead
        // of the offset, e.g. f = 5 gives -5, so true.
        return !((introViewModelState.isReversed() ? -f : OffsetUtils.mainAxisOffset(introViewModelState)) > 0.0f);
    }
}
