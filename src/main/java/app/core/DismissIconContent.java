/*
 * Draws the tv_close drawable as an icon tinted with the colour fixed at construction, only when
 * the caller's flags require it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.ixnevan.pilot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of the app snackbar's dismiss button: the close icon in the dismiss colour. */
final class DismissIconContent implements Function3<Object, Composer, Integer, Unit> {
    private final long color;

    DismissIconContent(long color) {
        this.color = color;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // Only bits 0 and 4 are read and the row scope is ignored: 16 lets shouldExecute skip,
        // while 17 or 0 forces the icon; a null changed throws on unboxing.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.tv_close, composer, 0), null, Modifier.Companion, color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
