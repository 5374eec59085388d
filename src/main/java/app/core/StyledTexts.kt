@file:JvmName("StyledTexts")

package app.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * A text with its markup (bold, italics, links as HTML tags) shown styled; color is Color's packed
 * long (0 = the local content colour), maxLines 0 = no limit.
 */
@Composable
fun styledText(text: String, modifier: Modifier = Modifier, color: Long = 0L, style: TextStyle? = null, maxLines: Int = 0) {
    Text(
        AnnotatedString.fromHtml(text),
        modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        style = style ?: LocalTextStyle.current,
    )
}
