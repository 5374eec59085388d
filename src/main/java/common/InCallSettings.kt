/*
 * Holds the in-call captions settings: an enum of its two pages, the names the communication
 * screen uses for the route and view model, a typed Serializable-extra reader for Intents, and the
 * screen. InCallSettingsScreen keeps the current page in saveable state, starting at startRoute.
 * The settings page shows the selected captions language and opens the list on tap; the list page
 * shows the view model's languageFlow under a search field bound to searchQuery. Tapping a
 * language sends its code to the native live-captions settings view model and then goes back.
 */
@file:JvmName("InCallSettings")

package common

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import app.core.CaptionLanguage
import app.core.LiveCaptionsViewModel2
import com.ixnevan.pilot.R
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI
import java.io.Serializable

/** The pages of the in-call settings: the settings, and the language that captions are shown in. */
enum class InCallRoute { Settings, TargetLanguage }

/** The name the communication screen opens the in-call settings with. */
typealias InCallSettingsRoute = InCallRoute

/** The in-call settings' view model: the session's live-captions settings. */
typealias InCallSettingsViewModel = LiveCaptionsViewModel2

/**
 * Delegates to IntentCompat, which returns the extra only when it is present and an instance of
 * clazz, and null otherwise, on old and new Android alike.
 */
fun <T : Serializable> Intent.getSerializableExtraCompat(name: String, clazz: Class<T>): T? =
    IntentCompat.getSerializableExtra(this, name, clazz)

/**
 * The in-call settings, opened on startRoute: the captions' language, and the language list (searched by
 * name) where a tap sets it in the core. Back leaves the list for the settings, or closes where it was
 * opened on the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InCallSettingsScreen(sessionId: Int, startRoute: InCallRoute, onClose: () -> Unit, viewModel: InCallSettingsViewModel) {
    // rememberSaveable keeps the page across recreation such as rotation; startRoute is read only
    // on first composition, so a later change to it doesn't move the page.
    var route by rememberSaveable { mutableStateOf(startRoute) }
    // Example: opened on Settings and now on TargetLanguage, back returns to Settings; opened on
    // TargetLanguage, or already on Settings, back calls onClose.
    val back = { if (route == InCallRoute.TargetLanguage && startRoute == InCallRoute.Settings) route = InCallRoute.Settings else onClose() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.live_captions_bottom_sheet_title)) },
            navigationIcon = { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.tv_cancel)) } },
        )
        // The settings page shows the language from this state, so it changes only when
        // selectedLanguageState does, not when a tap is sent.
        val selected = viewModel.selectedLanguageState.value as CaptionLanguage
        if (route == InCallRoute.Settings) {
            Text(
                stringResource(R.string.live_captions_bottom_sheet_language_title) + ": " + selected.name,
                Modifier.fillMaxWidth().clickable { route = InCallRoute.TargetLanguage }.padding(16.dp),
            )
        } else {
            // Collected only while the language page is composed.
            val languages by viewModel.languageFlow.collectAsState()
            OutlinedTextField(
                value = viewModel.searchQuery.value as String,
                onValueChange = { viewModel.searchQuery.value = it },
                modifier = Modifier.fillMaxWidth().padding(8.dp),
            )
            LazyColumn(Modifier.fillMaxSize()) {
                items(languages as List<*>) { item ->
                    val language = item as CaptionLanguage
                    Text(
                        language.name,
                        Modifier.fillMaxWidth().clickable {
                            val settings = viewModel.nativeViewModel
                            // The choice reaches the core as the language's code, through the
                            // native settings view model's pointer.
                            ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ChangeLanguageSettings(settings.swigCPtr, settings, language.code)
                            // Example: opened on Settings, a tap returns to the settings page;
                            // opened on the list, a tap closes the screen.
                            back()
                        }.padding(16.dp),
                    )
                }
            }
        }
    }
}
