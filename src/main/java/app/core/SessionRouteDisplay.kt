package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass

// The session window's route switch (ComposeLambda6 kind 0): the top route of the window's back stack
// (SessionActivityViewModel.backStack) is shown with the content given for its class.

/** The session window's routes: each route class with the content that shows it. */
class EntryPointBuilder {
    private val entries = LinkedHashMap<KClass<*>, ComposableLambda>()

    /** content: the route's composable lambda (its one parameter is the route). */
    fun addEntry(route: KClass<*>, content: Any) {
        entries[route] = content as ComposableLambda
    }

    fun contentFor(route: Any): ComposableLambda =
        entries[route::class] ?: throw IllegalStateException("No content for route $route")
}

/** Shows the back stack's top route; back pops it (onBack) while a route lies below it. */
object ContentSheet {
    @JvmStatic
    @Composable
    fun show(backStack: List<*>, modifier: Modifier, onBack: () -> Unit, entries: EntryPointBuilder) {
        val top = backStack.lastOrNull() ?: return
        BackHandler(enabled = backStack.size > 1, onBack = onBack)
        Box(modifier) {
            key(top) { entries.contentFor(top).invoke(top, currentComposer, 0) }
        }
    }
}
