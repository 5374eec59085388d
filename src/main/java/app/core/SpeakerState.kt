package app.core

import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.pilotsessionlib.service.SessionForegroundService
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioVoipViewModelSWIGJNI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One row of the speaker sheet: an audio route and what choosing it does. */
class SpeakerOption(@JvmField val route: AudioRoute, @JvmField val onClick: () -> Unit)

/**
 * The session window's speaker sheet: whether it shows (each element of requests, the presenter
 * toolbar's speaker button, opens it), the audio routes it offers and the one in use (the session
 * starts on the speaker). Choosing a route tells the core whether the partner is heard (muted only
 * for MUTED) and routes the call's audio: to the Bluetooth headset through the session's foreground
 * service, or to the speaker, leaving the headset through callback (which the activity sets to
 * release the service's headset route; it also runs when the window's view models are cleared).
 */
class SpeakerState(
    routes: List<AudioRoute>,
    requests: Flow<*>,
    private val audio: AudioVoipViewModelNative,
    private val audioManager: AudioManager?
) : ViewModel() {
    @JvmField val visible = MutableStateFlow(false)
    @JvmField val speakers = ArrayList(routes.map { SpeakerOption(it) { select(it) } })
    @JvmField val route = MutableStateFlow(AudioRoute.SPEAKER)
    @JvmField var callback: (() -> Any?)? = null

    init {
        viewModelScope.launch { requests.collect { visible.value = true } }
    }

    fun dismissSpeakerBottomSheet() {
        visible.value = false
    }

    fun select(option: AudioRoute) {
        val previous = route.value
        route.value = option
        IAudioVoipViewModelSWIGJNI.AudioVoipViewModelNative_setSpeakerMuted(audio.swigCPtr, audio, option == AudioRoute.MUTED)
        when (option) {
            AudioRoute.BLUETOOTH -> SessionForegroundService.instance?.takeIf { it.receiver == null }?.startBluetoothHeadset()
            AudioRoute.SPEAKER -> {
                if (previous == AudioRoute.BLUETOOTH) callback?.invoke()
                audioManager?.let { AudioRouteUtils.routeToSpeaker(it) }
            }
            AudioRoute.MUTED -> {}
        }
    }

    override fun onCleared() {
        callback?.invoke()
        audio.delete()
    }
}
