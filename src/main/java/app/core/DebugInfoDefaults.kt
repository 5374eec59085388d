package app.core

import kotlin.time.Duration.Companion.seconds

/**
 * The debug overlay's refresh interval (DebugCoroutine): the 3 s that ComposeScreens.TIMEOUT holds as a raw
 * Duration, which Kotlin code can't take from a Java long.
 */
object DebugInfoDefaults {
    val REFRESH_INTERVAL = 3.seconds
}
