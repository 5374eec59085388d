/*
 * Composes SettingsActivity's settings screen from the activity and two flags fixed at
 * construction, and skips the call when Compose reports that nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;

import com.ixnevan.pilot.activity.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SettingsActivity's window content: the settings screen for its current page. */
public final class SettingsContent implements Function2<Composer, Integer, Unit> {
    public final SettingsActivity activity;
    public final boolean arCoreSupported;
    public final boolean installedFromPlayStore;

    public SettingsContent(SettingsActivity activity, boolean arCoreSupported, boolean installedFromPlayStore) {
        this.activity = activity;
        this.arCoreSupported = arCoreSupported;
        this.installedFromPlayStore = installedFromPlayStore;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in the low two bits of changed means no argument changed. In that case the
        // body may be skipped, and skipToGroupEnd then keeps the group's slots as they were.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as changed makes SettingsScreen compare its own arguments.
            SettingsScreens.SettingsScreen(activity, arCoreSupported, installedFromPlayStore, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
