package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * TranscriptionState's remote transcription signals (kind 0: started by the remote side, 1: stopped
 * by it): the signal's text goes to startedFlow or stoppedFlow, sent from the view model's scope.
 */
class TranscriptionCallback(private val state: TranscriptionState, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.viewModelScope.launch {
            (if (kind == 0) state.startedFlow else state.stoppedFlow).send(value)
        }
    }
}

/** Sends value on channel from the view model's scope (TranscriptionState's indicator taps). */
fun sendFromScope(state: TranscriptionState, channel: SendChannel<Any?>, value: Any) {
    state.viewModelScope.launch { channel.send(value) }
}
