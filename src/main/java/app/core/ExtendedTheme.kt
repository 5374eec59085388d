package app.core

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// The app's colours beyond its main scheme (ChatColors), read by IncomingCallContent: the accept button.

class ExtendedColors(@JvmField val acceptColor: Long)

object ExtendedTheme {
    @JvmField
    val localColors = staticCompositionLocalOf { ExtendedColors(Color(0xFF388E3C).value.toLong()) }
}
