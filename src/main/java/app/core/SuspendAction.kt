package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspend block shared by several coroutine bodies; [kind] selects which body runs,
 * [first] and [second] hold the values that body captured.
 */
class SuspendAction : suspend (CoroutineScope) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The native selected language, into the live captions view model's state.
            8 -> {
                val model = first as LiveCaptionsViewModel
                model.languageState.collect(CollectorAction(8, model, second as ProviderFactory))
            }
            // The session's live captions requests (the toolbar's button) open the live captions sheets.
            9 -> (first as Flow<*>).collect(CoroutineActionDispatcher(9, second as LiveCaptionsViewModel))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
