/*
 * Shows the participant list Compose screen for the session whose id arrives in the launching
 * intent. The list view model comes from a factory keyed on that id and the application context.
 * The activity finishes when the session status view model signals that the session has ended,
 * while the close button goes through the back-press dispatcher instead.
 */
package com.ixnevan.pilotsessionlib.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl
import app.core.Themed as AppTheme
import common.ParticipantListViewModel
import common.ParticipantsScreen
import common.SessionComponents

internal class ParticipantsActivity : ComponentActivity() {
    private var sessionId: Int = 0
    private lateinit var sessionStatusViewModel: ISessionStatusViewModel
    private lateinit var participantListViewModel: ParticipantListViewModel

    private val sessionCallback = object : VoidSignalCallbackImpl() {
        override fun OnCallback() = finish()
    }
    /**
     * Closing goes through the back dispatcher, so any registered back callbacks run before the
     * default back handling.
     */
    private val closeAction: () -> Unit = {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        sessionId = intent.getIntExtra("sessionId", 0)
        sessionStatusViewModel = SessionComponents.get().sessionStatusViewModel(this)
        // Needs sessionId already set, because the view model is resolved here rather than on
        // first use.
        participantListViewModel = getParticipantListViewModel()
        setContent {
            AppTheme {
                ParticipantsScreen(
                    sessionId = sessionId,
                    onClosePressed = closeAction,
                    participantListViewModel = participantListViewModel
                )
            }
        }
        sessionStatusViewModel.registerForSessionEnd(sessionCallback)
    }

    private fun getParticipantListViewModel(): ParticipantListViewModel =
        viewModels<ParticipantListViewModel> { createViewModelFactory() }.value

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        SessionComponents.get().participantListFactory(sessionId, applicationContext)

    companion object
}
