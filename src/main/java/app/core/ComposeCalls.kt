@file:JvmName("ComposeCalls")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Calls that Java source can't make: these Compose functions take inline-class values (Dp,
// Color, TextAlign) and so have mangled JVM names. Each helper makes one such call. Colours come
// as Color's packed long (0 = unspecified), text alignment as TextAlign's value (1 = Left ... 6 = End).

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier =
    modifier.widthIn(if (min.isNaN()) Dp.Unspecified else min.dp, if (max.isNaN()) Dp.Unspecified else max.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier =
    modifier.heightIn(if (min.isNaN()) Dp.Unspecified else min.dp, if (max.isNaN()) Dp.Unspecified else max.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** `Modifier.clickable(onClick = ...)`, enabled, without label or role. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

@Composable
fun Text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle?) {
    Text(text, modifier, color, 0f, null, null, textAlign, 0f, 0, 0, style)
}

/**
 * material3 Text: colour as a packed Color (0 = unspecified), sizes in sp (0 = unspecified), alignment as
 * TextAlign's value (0 = none), overflow 2 = ellipsis (else clip), maxLines 0 = no limit.
 */
@Composable
fun Text(
    text: String, modifier: Modifier, color: Long, fontSize: Float, fontWeight: FontWeight?, fontFamily: FontFamily?,
    textAlign: Int, lineHeight: Float, overflow: Int, maxLines: Int, style: TextStyle?,
) {
    androidx.compose.material3.Text(
        text,
        modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = if (fontSize == 0f) TextUnit.Unspecified else fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = if (textAlign == 0) null else TextAlign.values()[textAlign - 1],
        lineHeight = if (lineHeight == 0f) TextUnit.Unspecified else lineHeight.sp,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        style = style ?: LocalTextStyle.current,
    )
}

/** material3 Icon with a tint given as Color's packed long (0 = the local content colour). */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
    if (tint == 0L) {
        Icon(painter, contentDescription, modifier)
    } else {
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
    }
}

@Composable
fun HorizontalPager(state: PagerState, modifier: Modifier, content: ComposableLambda) {
    HorizontalPager(state, modifier) { page -> content(this, page, currentComposer, 0) }
}

/** PagerState.animateScrollToPage is a suspend function: launched in [scope]. */
fun animateScrollToPage(scope: CoroutineScope, state: PagerState, page: Int) {
    scope.launch { state.animateScrollToPage(page) }
}

/**
 * Updater.set for Java (Updater is an inline class): a layout node's setter runs when the node is
 * being inserted or the value differs from the one remembered for it.
 */
fun setNode(value: Any?, composer: Composer, setter: Function2<*, *, *>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any.(Any?) -> Unit)
    }
}

/** The Compose key of an Android key event, as Key's packed long (key code in the upper half). */
fun keyOf(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

/** foundation Image with its defaults (centred, Fit, opaque, no colour filter). */
@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier) {
    androidx.compose.foundation.Image(painter, contentDescription, modifier)
}

/** material3 ListItem from the app's slot lambdas (called, not cast: see HorizontalPager). */
@Composable
fun ListItem(
    headline: ComposableLambda,
    modifier: Modifier,
    supporting: ComposableLambda,
    leading: ComposableLambda?,
    trailing: ComposableLambda,
    colors: ListItemColors,
) {
    androidx.compose.material3.ListItem(
        headlineContent = { headline(currentComposer, 0) },
        modifier = modifier,
        supportingContent = { supporting(currentComposer, 0) },
        leadingContent = leading?.let { { it(currentComposer, 0) } },
        trailingContent = { trailing(currentComposer, 0) },
        colors = colors,
    )
}

/** ListItemDefaults.colors with only the container colour given (a packed Color). */
@Composable
fun listItemColors(containerColor: Long): ListItemColors =
    ListItemDefaults.colors(containerColor = Color(containerColor.toULong()))

/** ListItemDefaults.colors with the container, headline and leading icon colours (0 = the default for the last two). */
@Composable
fun listItemColors(containerColor: Long, headlineColor: Long, leadingIconColor: Long): ListItemColors =
    ListItemDefaults.colors(
        containerColor = Color(containerColor.toULong()),
        headlineColor = if (headlineColor == 0L) Color.Unspecified else Color(headlineColor.toULong()),
        leadingIconColor = if (leadingIconColor == 0L) Color.Unspecified else Color(leadingIconColor.toULong()),
    )

/** material3 Button with a shape and optional colours; the content is the app's row lambda. */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier, shape: Shape, colors: androidx.compose.material3.ButtonColors?, content: ComposableLambda) {
    androidx.compose.material3.Button(
        onClick,
        modifier,
        shape = shape,
        colors = colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
    ) { content(this, currentComposer, 0) }
}

/** material3's own Snackbar for [data], with its default colours and shape. */
@Composable
fun Snackbar(data: androidx.compose.material3.SnackbarData, modifier: Modifier) {
    androidx.compose.material3.Snackbar(data, modifier)
}

/** material3 Snackbar with the app's action, dismiss and message slots on a container colour. */
@Composable
fun SnackbarBody(modifier: Modifier, action: ComposableLambda, dismissAction: ComposableLambda, shape: Shape, containerColor: Long, content: ComposableLambda) {
    androidx.compose.material3.Snackbar(
        modifier,
        action = { action(currentComposer, 0) },
        dismissAction = { dismissAction(currentComposer, 0) },
        shape = shape,
        containerColor = Color(containerColor.toULong()),
    ) { content(currentComposer, 0) }
}

/** ColorFilter.tint (SrcIn) of a packed Color. */
fun tintFilter(color: Long): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()))

/** BitmapPainter of the whole bitmap. */
fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap): Painter =
    androidx.compose.ui.graphics.painter.BitmapPainter(image)

/** Semantics of an image: its content description and the Image role. */
fun imageSemantics(description: String): (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = {
    it.contentDescription = description
    it.role = androidx.compose.ui.semantics.Role.Image
}

/** Measure policy of a leaf that takes its minimum constraints (an image node). */
val leafMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy { _, constraints ->
    layout(constraints.minWidth, constraints.minHeight) {}
}

/** material3 horizontal divider: thickness in dp, colour as a packed Color. */
@Composable
fun Divider(modifier: Modifier, thickness: Float, color: Long) {
    HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** material3 Surface with a shape and a colour (0 = the scheme's surface colour); the content is a body lambda. */
@Composable
fun Surface(modifier: Modifier, shape: Shape, color: Long, content: ComposableLambda) {
    val surface = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
    Surface(modifier, shape, surface) { content(currentComposer, 0) }
}
