@file:JvmName("DialogCalls")

package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Calls of DialogContentRenderer's bodies that Java can't make (inline-class parameters), one per helper,
// in the manner of ComposeCalls. Colours are Color's packed long (0 = unspecified).

/** material3 Text that may be kept on one line (softWrap) and aligned (TextAlign value, 0 = none). */
@Composable
fun Text(text: String, modifier: Modifier, textAlign: Int, softWrap: Boolean, style: TextStyle?) {
    Text(
        text,
        modifier,
        textAlign = if (textAlign == 0) null else TextAlign.values()[textAlign - 1],
        softWrap = softWrap,
        style = style ?: LocalTextStyle.current,
    )
}

/** material3 Icon of a vector image with a tint (0 = the local content colour). */
@Composable
fun Icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    if (tint == 0L) Icon(image, contentDescription, modifier) else Icon(image, contentDescription, modifier, Color(tint.toULong()))
}

/** ImageVector.Builder of an icon: default size and viewport in dp, untinted. */
fun iconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, autoMirror: Boolean) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

/** Adds a filled path with the builder's defaults. */
fun addPath(builder: ImageVector.Builder, path: List<PathNode>, fill: Brush): ImageVector.Builder = builder.addPath(path, fill = fill)

/** SolidColor of a packed Color. */
fun solidColor(color: Long) = SolidColor(Color(color.toULong()))

/** The packed Color a material icon's path is filled with (black; tinted when drawn). */
val iconFillColor: Long = Color.Black.value.toLong()

/** Scrolls the content vertically, also when it is dragged (a mouse on a text), in [scope]. */
fun dragScroll(modifier: Modifier, state: ScrollState, scope: CoroutineScope): Modifier =
    modifier.verticalScroll(state).draggable(
        DraggableState { delta -> scope.launch { state.scrollBy(-delta) } },
        Orientation.Vertical,
    )

/** material3's light colour scheme with every colour at its default. */
fun lightColorScheme(): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme()

/** The local content colour as Color's packed long. */
@Composable
fun contentColor(): Long = androidx.compose.material3.LocalContentColor.current.value.toLong()
