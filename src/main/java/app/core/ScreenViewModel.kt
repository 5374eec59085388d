package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixnevan.pilot.R
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** When the session started (IToolbarServerViewModel's start time), in milliseconds. */
class SessionStartTime(@JvmField val millis: Long)

/**
 * The view model of the session window's overlay (ViewUtils.ViewModelScreen; ViewModelFactory2
 * kind 1 builds it from the session's native view models and the window's toolbar flows). Its
 * items are the overlay's toolbar buttons: chat, participant list, files and leaving the session;
 * each click is handed to its own toolbar flow, in this view model's scope.
 */
class ScreenViewModel(
    @JvmField val toolbar: IToolbarServerViewModel,
    @JvmField val audio: AudioVoipViewModelNative,
    @JvmField val screenSharing: IScreenSharingTriggerViewModel,
    @JvmField val startTime: SessionStartTime,
    onChat: suspend (Any?) -> Unit,
    @JvmField val transcription: Flow<Any?>,
    onParticipants: suspend (Any?) -> Unit,
    onFiles: suspend (Any?) -> Unit,
    onLeave: suspend (Any?) -> Unit,
) : ViewModel() {
    @JvmField
    val items: List<ToolbarItem> = listOf(
        ToolbarItem(0, R.drawable.tv_ic_chat, false, "open_chat", emitting(onChat)),
        ToolbarItem(1, R.drawable.tv_ic_participant_list, false, "open_participant_list", emitting(onParticipants)),
        ToolbarItem(2, R.drawable.tv_ic_file, false, "open_files_tab", emitting(onFiles)),
        ToolbarItem(3, R.drawable.tv_ic_pilot_session_toolbar_end_call, false, "leave_session", emitting(onLeave)),
    )

    private fun emitting(emit: suspend (Any?) -> Unit): () -> Unit = { viewModelScope.launch { emit(Unit) } }
}
