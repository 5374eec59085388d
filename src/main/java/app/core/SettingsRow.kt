/*
 * Draws one settings switch row that the caller fully controls. Tapping the row or tapping the
 * switch reports the flipped value through onCheckedChange. The switch moves only when the caller
 * passes the new value back in as checked.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/** A settings row with a switch: the item's title, description and icon; a tap on the row or the switch flips it. */
object SettingsRow {
    @JvmStatic
    @Composable
    fun render(item: ListItemData, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, colors: ListItemColors?, testTag: String?) {
        // A null modifier falls back to the empty Modifier. A row click sends !checked, so with
        // checked true a tap reports false, the same value the switch itself would report.
        var rowModifier = (modifier ?: Modifier).clickable { onCheckedChange(!checked) }
        // The tag is added only when one is given, and it goes after clickable, so tests find it
        // on the same clickable row.
        if (testTag != null) rowModifier = rowModifier.testTag(testTag)
        // The subtitle and icon slots stay null when the item lacks them, so ListItem leaves those
        // areas out. The icon has no content description. Missing colours fall back to
        // ListItemDefaults.colors().
        ListItem(
            headlineContent = { Text(item.title) },
            modifier = rowModifier,
            supportingContent = item.subtitle?.let { { Text(it) } },
            leadingContent = item.icon?.let { { Icon(painterResource(it), null) } },
            trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange) },
            colors = colors ?: ListItemDefaults.colors(),
        )
    }
}
