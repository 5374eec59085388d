/*
 * Draws a TV list item's icon from a drawable resource id, skipping the work when Compose allows
 * it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Leading slot of a TV list item: the item's icon, in the list item's content colour. */
final class ListItemIconLambda implements Function2<Composer, Integer, Unit> {
    private final int iconRes;

    ListItemIconLambda(int iconRes, int kind) {
        this.iconRes = iconRes;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The check is false when the low two bits of changed are 2 (e.g. changed 2), and the
        // composer may then skip. Otherwise (e.g. changed 3) the icon is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, Modifier.Companion, 0L, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
