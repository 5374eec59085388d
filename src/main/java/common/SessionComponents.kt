package common

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.core.LiveCaptionsViewModel2
import app.core.SessionIdInitializer
import app.core.SessionWindowHelpers
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.PilotParticipantListViewModelNative

/**
 * The view models of the session's own screens (participants, in-call settings), made from the
 * core's session-window factory for one session.
 */
class SessionComponents private constructor() {
    /** The core's session status (its end), kept in the asking screen's store. */
    fun sessionStatusViewModel(owner: ViewModelStoreOwner): ISessionStatusViewModel =
        ViewModelProvider(owner, viewModelFactory {
            initializer { SessionWindowHelpers.getSessionStatusViewModel()!! }
        })[ISessionStatusViewModel::class.java]

    @Suppress("UNUSED_PARAMETER")
    fun participantListFactory(sessionId: Int, context: Context): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            val list = PilotParticipantListViewModelNative()
            list.ownsNative = true
            list.nativePtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getParticipantListViewModel(sessionId)
            ParticipantListViewModel(list)
        }
    }

    /** The session's live-captions settings (its language), as the session window makes them (SessionIdInitializer kind 5). */
    fun inCallSettingsFactory(sessionId: Int): ViewModelProvider.Factory = viewModelFactory {
        initializer { SessionIdInitializer(sessionId, 5).invoke(this) as LiveCaptionsViewModel2 }
    }

    companion object {
        private val instance = SessionComponents()

        @JvmStatic
        fun get(): SessionComponents = instance
    }
}
