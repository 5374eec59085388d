/*
 * Composes the notice shown when the notification permission is missing. The first item is
 * warning-colored and shows the given title, a body string and a warning icon. The second item
 * takes its label from a settings string, and both items use the same click handler.
 */
package app.core;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;

public abstract class SettingsComponents {
   public static final void showPermissionMissing(final String title, final Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(839090516);
      int dirty;
      // These are the title bits: 32 when the composer reports the title changed and 16 when it
      // did not, unless the caller already set one of them.
      if ((changed & 0x30) == 0) {
         dirty = (composer.changed(title) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      // onClick uses the next pair of bits: 256 for a changed instance and 128 for an unchanged
      // one.
      int dirtyWithClick = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
      // 0x91 masks bits 1, 16 and 128. The first argument is false only when 16 and 128 are set
      // and 1 is clear, that is, when both arguments are unchanged.
      if (composer.shouldExecute((dirtyWithClick & 0x91) != 144, dirtyWithClick & 1)) {
         ListItemData notice = new ListItemData(
            title,
            StringResources_androidKt.stringResource(R.string.settings_notification_permission_missing_body, composer, 0),
            Integer.valueOf(R.drawable.ic_warning)
         );
         long color = 0L;
         ListItemColors colors = ComposeCalls.listItemColors(color, 0L, ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).warningColor, composer, 0);
         // Shifts onClick's bits up three places for TvListItem, so 256 becomes 2048 and 128
         // becomes 1024. Mask 0x1c00 drops everything else.
         int clickFlags = dirtyWithClick << 3 & 0x1c00;
         ComposeScreens2.TvListItem(notice, null, colors, onClick, null, composer, clickFlags, 50);
         ComposeScreens2.TvListItem(
            new ListItemData(StringResources_androidKt.stringResource(R.string.settings_notification_permission_missing_settings, composer, 0), null, null, 6),
            null,
            ComposeCalls.listItemColors(color, ((ChatColors) composer.consume(ChatTheme.localColors)).primary, 0L, composer, 0),
            onClick,
            null,
            composer,
            clickFlags,
            50
         );
      } else {
         composer.skipToGroupEnd();
      }

      // After the group closes, a non-null scope receives a lambda built from the same title,
      // handler and original flags.
      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope(new DelegatingLambda(title, onClick, changed, 10));
      }
   }
}
