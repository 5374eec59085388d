@file:JvmName("LegalCalls")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/** PaddingValues from plain floats (dp) for Java callers. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * [text] with each label of [links] (its first occurrence) made a clickable, underlined link that
 * runs the label's action.
 */
@Composable
fun buildAnnotated(text: String, links: Map<String, () -> Unit>, linkStyle: SpanStyle?): AnnotatedString =
    buildAnnotatedString {
        append(text)
        for ((label, action) in links) {
            val start = if (label.isEmpty()) -1 else text.indexOf(label)
            if (start < 0) continue
            addLink(
                LinkAnnotation.Clickable(label, TextLinkStyles(linkStyle ?: SpanStyle(textDecoration = TextDecoration.Underline))) { action() },
                start,
                start + label.length,
            )
        }
    }

/** material3 Text for an AnnotatedString (the full overload's name is mangled). */
@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier, style: TextStyle) {
    Text(text, modifier, style = style)
}
