/*
 * One Function2 class whose variant field picks the behavior. Variants 1 to 4 each compose a TV
 * settings list item with its own label and icon and a click handler that wraps action. Variant 0
 * throws, and any other variant just calls action with the first argument. In the composable
 * variants, p1 is the Composer and p2 the int change flags.
 */
package app.core;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsMenuLambda implements Function2 {
    /**
     * Set at construction and never changed; every invoke switches on it.
     */
    public final int variant;
    public final Function1 action;

    public SettingsMenuLambda(Function1 action, int i) {
        this.variant = i;
        this.action = action;
    }

    public final Object invoke(Object p1, Object p2) {
        int i = this.variant;
        Function1 action = this.action;
        Object empty = Composer.Companion.getEmpty();
        // changed is never set to true, so the execute condition depends only on the flag bits.
        boolean changed = false;
        Unit result = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Variant 0 throws IllegalArgumentException instead of rendering anything.
                throw new IllegalArgumentException("SettingsMenuLambda kind 0 waits in SettingsMenuLambdaUnreached.java");
            case 1: {
                Composer composer = (Composer) p1;
                int p_version = (Integer) p2;
                // True is passed whenever the low two bits are not 2. Otherwise shouldExecute
                // decides from bit 0 and may skip to the group end.
                if (composer.shouldExecute((p_version & 3) != 2 ? true : changed, p_version & 1)) {

                    // The label is a string resource resolved through the composer, and the icon
                    // is passed as an integer drawable id.
                    ListItemData item = new ListItemData(StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.settings_copyrights, composer, 0), null, Integer.valueOf(com.ixnevan.pilot.R.drawable.ic_people_community), 10);
                    boolean changedAction = composer.changed(action);
                    Object cached = composer.rememberedValue();
                    // The handler is rebuilt only when action changed or nothing is remembered
                    // yet. A stable action therefore keeps the same ActionInvoker across
                    // recompositions, and the list item sees the same callback. Each item passes
                    // its own second argument to ActionInvoker.
                    if (changedAction || cached == empty) {

                        cached = new ActionInvoker(action, 7);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeScreens2.TvListItem(item, null, null, (Function0) cached, null, composer, 0, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int p_version = (Integer) p2;
                if (composer.shouldExecute((p_version & 3) != 2 ? true : changed, p_version & 1)) {

                    // Same pattern as variant 1, with the log files label and icon.
                    ListItemData item = new ListItemData(StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.settings_logfiles, composer, 0), null, Integer.valueOf(com.ixnevan.pilot.R.drawable.ic_task_list_square), 10);
                    boolean changedAction = composer.changed(action);
                    Object cached = composer.rememberedValue();
                    if (changedAction || cached == empty) {

                        cached = new ActionInvoker(action, 12);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeScreens2.TvListItem(item, null, null, (Function0) cached, null, composer, 0, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int p_version = (Integer) p2;
                if (composer.shouldExecute((p_version & 3) != 2 ? true : changed, p_version & 1)) {

                    // Same pattern, with the EULA label and icon.
                    ListItemData item = new ListItemData(StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.tv_options_EULA, composer, 0), null, Integer.valueOf(com.ixnevan.pilot.R.drawable.ic_document_checkmark), 10);
                    boolean changedAction = composer.changed(action);
                    Object cached = composer.rememberedValue();
                    if (changedAction || cached == empty) {

                        cached = new ActionInvoker(action, 8);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeScreens2.TvListItem(item, null, null, (Function0) cached, null, composer, 0, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int p_version = (Integer) p2;
                if (composer.shouldExecute((p_version & 3) != 2 ? true : changed, p_version & 1)) {

                    // Same pattern, with the privacy policy label and icon.
                    ListItemData item = new ListItemData(StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.tv_options_PrivacyPolicy, composer, 0), null, Integer.valueOf(com.ixnevan.pilot.R.drawable.ic_shield_lock), 10);
                    boolean changedAction = composer.changed(action);
                    Object cached = composer.rememberedValue();
                    if (changedAction || cached == empty) {

                        cached = new ActionInvoker(action, 13);
                        composer.updateRememberedValue(cached);
                    }
                    ComposeScreens2.TvListItem(item, null, null, (Function0) cached, null, composer, 0, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // p2 is cast to Unit, so a second argument of another type throws
                // ClassCastException. Only p1 is passed to action.
                Unit value = (Unit) p2;
                action.invoke(p1);
                return result;
            }
        }
    }
}
