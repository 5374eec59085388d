/*
 * Hosts the in-session communication screen for the session id given in the intent, which is 0 if
 * absent. onCreate builds each view model from the activity's view model store, using factories
 * from ViewModelFactories that all take that session id. The session view model is built lazily on
 * first access. The file transfer view model is created only when a root storage directory is
 * available; otherwise it stays null and the screen receives null. The in-call settings callback
 * opens the settings activity for the same session.
 */
package com.ixnevan.pilotsessionlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelLazy
import app.core.Themed as AppTheme
import common.ClassicalFileTransferViewModel
import common.CommunicationScreen
import common.CommunicationViewModel
import common.FileTransferViewModel
import common.InCallSettingsRoute
import common.Logger
import common.SessionViewModel
import common.SessionViewModelImpl
import common.ViewModelFactories
import java.io.File
import shared.DeliverFileHelper

class CommunicationActivity :
    ComponentActivity() {
    private lateinit var communicationViewModel: CommunicationViewModel
    private lateinit var classicalFileTransferViewModel: ClassicalFileTransferViewModel
    private var fileTransferViewModel: FileTransferViewModel? = null
    /**
     * Must be read from the intent before any view model factory runs, since every factory
     * captures it when created.
     */
    private var sessionId = 0
    /**
     * Resolved on first access of sessionViewModel, which happens inside setContent, after
     * sessionId has been read.
     */
    private val sessionViewModelLazy = ViewModelLazy(
        SessionViewModelImpl::class,
        { viewModelStore },
        { communicationViewModelFactory() },
        { defaultViewModelCreationExtras })
    private val sessionViewModel: SessionViewModel
        get() = sessionViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        sessionId = intent.getIntExtra("sessionId", 0)
        // Tab the screen and the communication view model start on; 0 if the extra is missing.
        val initialTabIndex = intent.getIntExtra("Tab_item_index", 0)
        // The value is resolved at once. The factory runs only if the store holds no instance yet,
        // so an existing view model keeps the tab index and session id it was first built with.
        communicationViewModel =
            ViewModelLazy(
                CommunicationViewModel::class,
                { viewModelStore },
                { tabCommunicationViewModelFactory(initialTabIndex) },
                { defaultViewModelCreationExtras })
                .value
        communicationViewModel.setOnOpenInCallSettings {
            openInCallSettings()
        }
        val directoryPath = DeliverFileHelper.INSTANCE.getRootDirectory(this)
        // Without a directory the screen runs with no file transfer view model, and the listener's
        // added-file callback then does nothing.
        if (directoryPath == null) {
            Logger.error(LOG_TAG, "Storage directory not mounted or could not be accessed")
        } else {
            fileTransferViewModel =
                ViewModelLazy(
                    FileTransferViewModel::class,
                    { viewModelStore },
                    { fileTransferViewModelFactory(directoryPath) },
                    { defaultViewModelCreationExtras })
                    .value
        }
        classicalFileTransferViewModel =
            ViewModelLazy(
                ClassicalFileTransferViewModel::class,
                { viewModelStore },
                { classicalFileTransferViewModelFactory() },
                { defaultViewModelCreationExtras })
                .value
        setContent {
            AppTheme(content = {
                CommunicationScreen(
                    initialTabIndex = initialTabIndex,
                    sessionId = sessionId,
                    finishActivity = {
                        finishActivity()
                    },
                    sessionViewModel = sessionViewModel,
                    fileTransferViewModel = fileTransferViewModel,
                    classicalFileTransferViewModel = classicalFileTransferViewModel,
                    communicationViewModel = communicationViewModel
                )
            })
        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun openInCallSettings() {
        val intent = Intent(this, InCallSettingsActivity::class.java)
        intent.putExtra("sessionId", sessionId)
        // Asks the settings activity to open on its target language route.
        intent.putExtra("START_ROUTE", InCallSettingsRoute.TargetLanguage)
        startActivity(intent)
    }

    private fun communicationViewModelFactory() =
        ViewModelFactories.getInstance().createSessionViewModelFactory(sessionId)

    private fun tabCommunicationViewModelFactory(initialTabIndex: Int) =
        ViewModelFactories.getInstance().createCommunicationViewModelFactory(initialTabIndex, sessionId)

    private fun fileTransferViewModelFactory(directoryPath: File) =
        ViewModelFactories.getInstance().createFileTransferViewModelFactory(directoryPath, fileTransferListener, sessionId)

    private fun classicalFileTransferViewModelFactory() =
        ViewModelFactories.getInstance().createClassicalFileTransferViewModelFactory(sessionId)

    companion object {
        private const val LOG_TAG: String = "CommunicationActivity"
    }

    /**
     * Initialized at construction, so it is ready when fileTransferViewModelFactory passes it on
     * during onCreate.
     */
    val fileTransferListener = object : FileTransferViewModel.Listener {
        override fun onFileTransferred(file: File) {
            // Safe call, so nothing happens if no file transfer view model was created.
            fileTransferViewModel?.addTransferredFile(file)
        }

        override fun onOpenFile(file: File) {
            DeliverFileHelper.INSTANCE.openFile(
                file,
                applicationInfo?.packageName + ".fileprovider",
                this@CommunicationActivity,
                packageManager
            )
        }
    }
}
