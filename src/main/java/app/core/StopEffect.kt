package app.core

import androidx.compose.runtime.State

/**
 * The presenter scene's unfreeze handler (ArSceneContent, kind 23): each stop request of the marking
 * view model (holder) runs the latest unfreeze callback (onStop: the window's snackbar that the markers
 * were cleared).
 */
class StopEffect(val holder: MarkingViewModelHolder, val onStop: State<*>,
                 @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
                 val kind: Int) : EffectBlock {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (onStop.value as () -> Unit)()
    }
}
