@file:JvmName("OverlayCalls")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R

// The session window's overlay (ViewUtils.ViewModelScreen): the parts Java can't call directly.

/** A material3 Surface in shape (its mangled name can't be called from Java). */
@Composable
fun Surface(shape: Shape, content: @Composable () -> Unit) {
    Surface(shape = shape, content = content)
}

/** What the overlay's round surface shows on the main route: the app's logo. */
@JvmField
val LogoContent: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_top_toolbar_logo), null, Modifier.padding(8.dp))
}

/** One toolbar button of the overlay's list: its icon, tinted while checked, and its click. */
@Composable
fun ToolbarButton(item: ToolbarItem) {
    IconButton(onClick = item.onClick, modifier = Modifier.testTag(item.tag)) {
        Icon(
            painterResource(item.icon),
            contentDescription = item.tag,
            tint = if (item.checked.value) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
        )
    }
}
