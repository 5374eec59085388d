package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A changed freeze state of the marking layer (MarkingManager.setPaused, through StateHolder5), in the
 * view model's scope: the window hears whether the image is frozen (saveRequests), and, where an
 * unfreeze cleared markers (changed), that they were cleared (stopRequests).
 */
class ActiveStateUpdate(
    val holder: MarkingViewModelHolder,
    val active: Boolean,
    val changed: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        holder.saveRequests.trySend(active)
        if (changed) {
            holder.stopRequests.trySend(Unit)
        }
        return Unit
    }
}
