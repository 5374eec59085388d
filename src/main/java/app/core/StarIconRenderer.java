/*
 * Composes one star image for a rating row. The image uses the filled drawable when index is at
 * most filledCount and the empty drawable otherwise. Its content description is the index as text.
 * When the composer says no work is needed, it skips to the end of the group.
 */
package app.core;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarIconRenderer implements Function2 {
    public final int index;
    public final int filledCount;

    public StarIconRenderer(int index, int filledCount) {
        this.index = index;
        this.filledCount = filledCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int i = this.index;
            // Example: with filledCount 3, indexes 1 to 3 draw filled stars and index 4 draws an
            // empty one.
            ImageKt.Image(PainterResources_androidKt.painterResource(i <= this.filledCount ? com.ixnevan.pilot.R.drawable.tv_star_filled : com.ixnevan.pilot.R.drawable.tv_star_empty, composer, 0), String.valueOf(i), null, null, null, 0.0f, null, composer, 8, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
