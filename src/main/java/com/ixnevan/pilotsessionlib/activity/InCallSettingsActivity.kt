/*
 * Hosts the in-call settings Compose screen for one session, taking the session id and an optional
 * start route from the launching intent. Its view model is built lazily by a factory keyed on that
 * id. The activity finishes itself when the screen asks to close or when the session status view
 * model signals that the session has ended.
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
import common.InCallRoute
import common.InCallSettingsScreen
import common.InCallSettingsViewModel
import common.SessionComponents
import common.getSerializableExtraCompat

internal class InCallSettingsActivity : ComponentActivity() {
    private var sessionId: Int = 0
    private lateinit var startRoute: InCallRoute
    /**
     * Lazy: the factory producer first runs when the view model is touched during composition,
     * after onCreate has read sessionId; touching it earlier would build the factory with id 0.
     */
    private val viewModel: InCallSettingsViewModel by viewModels(factoryProducer = { createViewModelFactory() })
    private lateinit var sessionStatusViewModel: ISessionStatusViewModel

    private val finishCallback = object : VoidSignalCallbackImpl() {
        override fun OnCallback() = finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        sessionId = intent.getIntExtra("sessionId", 0)
        // A null result from the lookup opens the Settings route.
        startRoute = intent.getSerializableExtraCompat("START_ROUTE", InCallRoute::class.java)
            ?: InCallRoute.Settings
        sessionStatusViewModel = SessionComponents.get().sessionStatusViewModel(this)
        sessionStatusViewModel.registerForSessionEnd(finishCallback)
        setContent {
            AppTheme {
                InCallSettingsScreen(
                    sessionId = sessionId,
                    startRoute = startRoute,
                    onClose = { finish() },
                    viewModel = viewModel
                )
            }
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        SessionComponents.get().inCallSettingsFactory(sessionId)

    companion object
}
