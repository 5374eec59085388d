package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Publishes a changed marking state on the holder's markingActive, in the view model's scope. */
class ActiveStateUpdate(
    val holder: MarkingViewModelHolder,
    val active: Boolean,
    val changed: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (changed) {
            holder.markingActive.value = active
        }
        return Unit
    }
}
