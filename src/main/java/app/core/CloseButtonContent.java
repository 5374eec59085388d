/*
 * A Compose content lambda that draws the close icon in a fixed tint color and skips the work when
 * nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.ixnevan.pilot.R;

public final class CloseButtonContent implements Function2 {
    public final long closeColor;

    public CloseButtonContent(long closeColor) {
        this.closeColor = closeColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        // Low two bits equal to 2 mean the inputs are unchanged, so the composer may skip to the
        // group end instead of redrawing. For example, a mask of 2 can skip and a mask of 3 draws.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.tv_close, composer, 0), null, Modifier.Companion, this.closeColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
