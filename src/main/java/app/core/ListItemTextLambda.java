/*
 * Draws the headline or subtitle text of a TV list item, with a test tag built from the item's
 * tag, and skips when Compose allows it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Text slots of a TV list item: kind 0 the headline (the title), kind 1 the subtitle if any. */
final class ListItemTextLambda implements Function2<Composer, Integer, Unit> {
    private final ListItemData item;
    private final String tag;
    private final int kind;

    ListItemTextLambda(ListItemData item, String tag, int kind) {
        this.item = item;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Any kind other than 0 takes the subtitle branch, and a null subtitle draws nothing.
            // A tag of "home" gives "home-TVListItemTitle" or "home-TVListItemSubtitle".
            if (kind == 0) {
                ComposeCalls.Text(item.title, TestTagKt.testTag(Modifier.Companion, tag + "-TVListItemTitle"), 0L, 0, null, composer, 0);
            } else if (item.subtitle != null) {
                ComposeCalls.Text(item.subtitle, TestTagKt.testTag(Modifier.Companion, tag + "-TVListItemSubtitle"), 0L, 0, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
