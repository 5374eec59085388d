package app.core

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool
import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModelSWIGJNI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** When the session started (IToolbarServerViewModel's start time), in milliseconds. */
class SessionStartTime(@JvmField val millis: Long)

/**
 * The presenter toolbar's view model (the session window's overlay, ViewUtils.ViewModelScreen;
 * ViewModelFactory2 kind 1 builds it from the session's native view models and the window's
 * flows). Its items are the toolbar's buttons: the microphone, checked while the core reports it
 * muted (its click hands the opposite to onMicMuted, which the window's audio view model passes to
 * the core), and the speaker, whose click asks for the speaker sheet (onSpeaker). onFiles and onLeave
 * take the toolbar's other clicks, for which the overlay has no button.
 */
@Suppress("UNUSED_PARAMETER")
class ScreenViewModel(
    @JvmField val toolbar: IToolbarServerViewModel,
    @JvmField val audio: AudioVoipViewModelNative,
    @JvmField val screenSharing: IScreenSharingTriggerViewModel,
    @JvmField val startTime: SessionStartTime,
    onMicMuted: suspend (Any?) -> Unit,
    @JvmField val transcription: Flow<Any?>,
    onSpeaker: suspend (Any?) -> Unit,
    onFiles: suspend (Any?) -> Unit,
    onLeave: suspend (Any?) -> Unit,
) : ViewModel() {
    private val micMuted = NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_MicMuted(toolbar.nativePtr, toolbar), false)

    @JvmField
    val items: List<ToolbarItem> = listOf(
        ToolbarItem(0, R.drawable.tv_ic_pilot_session_toolbar_mic_on, false, "mute_microphone") {
            viewModelScope.launch { onMicMuted(micMuted.value != true) }
        },
        ToolbarItem(1, R.drawable.tv_ic_pilot_session_toolbar_speaker, false, "open_speaker_sheet") {
            viewModelScope.launch { onSpeaker(Unit) }
        },
    )

    private val micObserver = Observer<Boolean?> { items[0].checked.value = it == true }

    init {
        micMuted.observeForever(micObserver)
    }

    /** Frees the native view models it owns. */
    override fun onCleared() {
        micMuted.removeObserver(micObserver)
        toolbar.release()
        audio.delete()
        screenSharing.release()
    }
}
