/*
 * Renders the settings UI from a single piece of state: the view model's lastSettingsFlag holds
 * the SettingsItem on show. Every forward move, whether from the main page's section list or from
 * a link row's action, assigns a new item to it, and SettingsScreen reads it again on each
 * composition to choose the title and the body. Switch rows write their stored preference and then
 * mirror the value into view model state so the page recomposes. The show-advanced toggle and the
 * About page's triple tap both write flagN, which decides whether the main page lists the advanced
 * section.
 */
@file:JvmName("SettingsScreens")

package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings as SystemSettings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.KnowledgeBaseActivity
import com.ixnevan.pilot.activity.SettingsActivity
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISettingsViewModelSWIGJNI
import com.ixnevan.teamviewerlib.settings.Settings
import java.io.File

/**
 * The settings screen: the main page lists the notification warnings and the sections (the
 * advanced one only once advanced settings are shown); a section's page shows its settings. Back
 * (the bar's or the system's) goes through SettingsActivity.navigateBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(activity: SettingsActivity, arCoreSupported: Boolean, installedFromPlayStore: Boolean) {
    val model = activity.getSettingsViewModel()
    // The cast throws ClassCastException unless lastSettingsFlag holds a SettingsItem, so every
    // writer, such as MainPage and linkAction, stores one of the items.
    val page = model.lastSettingsFlag.value as SettingsItem
    // System back runs the same navigateBack as the bar's "<" button, so both leave a page the
    // same way.
    BackHandler { activity.navigateBack() }
    MaterialTheme {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(page.titleRes)) },
                navigationIcon = { TextButton(onClick = { activity.navigateBack() }) { Text("<") } },
            )
        }) { padding ->
            // The feedback form scrolls its own text, so it stands outside the pages' scrolling column.
            if (page == FeedbackItem) Column(Modifier.padding(padding)) {
                // The form's two callbacks both call navigateBack, so either way out returns one
                // step.
                FeedbackComposables.FeedbackScreen(true, stringResource(R.string.feedback_intro_text_assist_ar),
                    stringResource(R.string.knowledge_base_url), {}, activity::navigateBack, activity::navigateBack, Modifier, false, null,
                    currentComposer, 0)
            } else if (page == LicencesItem) {
                // The licences page shows the two raw resources in this order, aboutlibraries then
                // conanlibs, filling the area inside the scaffold padding.
                show(intArrayOf(R.raw.aboutlibraries, R.raw.conanlibs), Modifier.fillMaxSize(), padding)
            } else if (page == IntroItem) {
                // Like the feedback form, both exits of the introduction go back through
                // navigateBack.
                IntroScreenKt.IntroScreen(true, false, activity::navigateBack, activity::navigateBack, Modifier.padding(padding), null, currentComposer, 0)
            } else Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
                // ExitTarget stands for the main page. This when has no else branch, so an item
                // not listed here leaves the column empty.
                when (page) {
                    ExitTarget -> MainPage(activity, model)
                    // The switch's checked state comes from flagL, which optionSetter updates
                    // together with the stored microphone default. Each Block runs under its own
                    // key.
                    GeneralItem -> Block(-909084422, SettingsToggleLambda(model.flagL.value == true, optionSetter(model), 1, 0))
                    NetworkItem -> NetworkPage(model)
                    // The licence agreement page shows link rows whose clicks all go through
                    // linkAction.
                    EulaItem.INSTANCE -> Block(756776700, SettingsMenuLambda(linkAction(activity), 3))
                    SecurityItem -> SecurityPage(model)
                    AppearanceItem -> Toggle(R.string.chat_preview_enable, model.flagM, SettingsStore.INSTANCE.showChatPreview)
                    PrivacyItem -> {
                        // Checked comes from shouldShowPrompt, which optionSetter sets together
                        // with the stored crash report flag.
                        Block(-531986436, SettingsToggleLambda(model.shouldShowPrompt.value == true, optionSetter(model), 2, 0))
                        Toggle(R.string.settings_read_clipboard, model.flagK, SettingsStore.INSTANCE.shouldReadClipboard)
                    }
                    // AdvancedPage gets arCoreSupported so it can hide the compatibility switch on
                    // devices without ARCore.
                    AdvancedItem -> AdvancedPage(model, arCoreSupported)
                    AboutItem -> AboutPage(activity, model, installedFromPlayStore)
                }
            }
        }
    }
}

@Composable
private fun MainPage(activity: SettingsActivity, model: SettingsOnlineViewModel) {
    // The warning appears when either flag is exactly true. A null value counts as false.
    if (activity.notificationPermissionMissing.value == true || activity.notificationsBlocked.value == true) {
        // A missing permission takes precedence: with the permission missing false and
        // notifications blocked true, the incoming-call title is used.
        val title = if (activity.notificationPermissionMissing.value == true) R.string.settings_notification_permission_missing_title
        else R.string.settings_notification_permission_missing_incoming_call_title
        // Tapping the warning opens the system's notification settings for this app.
        SettingsComponents.showPermissionMissing(stringResource(title), { openNotificationSettings(activity) }, currentComposer, 0)
    }
    // Sections are listed in the enum's declaration order.
    for (section in SettingsSection.values()) {
        // The advanced section is skipped unless flagN is exactly true, so null hides it as well.
        if (section == SettingsSection.ADVANCED && model.flagN.value != true) continue
        val item = itemOf(section)
        // Opening a section is only an assignment to lastSettingsFlag. SettingsScreen then
        // recomposes with that page.
        Link(item.titleRes) { model.lastSettingsFlag.value = item }
    }
}

@Composable
private fun NetworkPage(model: SettingsOnlineViewModel) {
    // Online or offline reflects model.isOnline as read at this composition.
    ListItem(headlineContent = { Text(stringResource(if (model.isOnline) R.string.settings_online else R.string.settings_offline)) })
    // The LAN-only switch only shows the stored value: with onCheckedChange null, Compose makes
    // the Switch non-interactive.
    ListItem(headlineContent = { Text(stringResource(R.string.settings_lan_only)) }, trailingContent = {
        Switch(checked = Settings.Companion.getBoolean(PreferenceKeys.P_GENERAL_LAN_ONLY.key), onCheckedChange = null)
    })
}

@Composable
private fun SecurityPage(model: SettingsOnlineViewModel) {
    // The supporting text says custom only when customModuleConfigured is exactly true, and
    // default otherwise.
    ListItem(
        headlineContent = { Text(stringResource(R.string.settings_configuration)) },
        supportingContent = { Text(stringResource(if (model.customModuleConfigured.value == true) R.string.settings_custom_configuration else R.string.settings_default_configuration)) },
    )
}

@Composable
private fun AdvancedPage(model: SettingsOnlineViewModel, arCoreSupported: Boolean) {
    val store = SettingsStore.INSTANCE
    // Turning this off writes false into flagN, so the advanced section leaves the main page's
    // list when the user goes back.
    Toggle(R.string.settings_show_advanced, model.flagN, store.showAdvancedSettings)
    Toggle(R.string.settings_in_session_stats, model.flagO, store.advancedShowInSessionStats)
    // The compatibility-mode switch is shown only when ARCore is supported.
    if (arCoreSupported) Toggle(R.string.compatibility_mode_headline, model.flagP, store.advancedForceCompatibilityMode)
    Toggle(R.string.settings_shape_detection, model.flagQ, store.advancedEnableShapeDetection)
    Toggle(R.string.settings_instant_placement, model.flagR, store.advancedEnableInstantPlacement)
    Toggle(R.string.settings_eis, model.flagU, store.advancedEnableEis)
    // Verbose logging is stored under VERBOSE_LOGGING with apply(), which writes in the
    // background, and it is mirrored into the model for the switch.
    ListItem(headlineContent = { Text(stringResource(R.string.settings_logging)) }, trailingContent = {
        Switch(checked = model.verboseLogging.value == true, onCheckedChange = {
            AppPreferences.sharedPreferences.edit().putBoolean("VERBOSE_LOGGING", it).apply()
            model.verboseLogging.value = it
        })
    })
    // Besides storing the value, this switch marks the model dirty and reports the change to the
    // native view model through its pointer.
    ListItem(headlineContent = { Text(stringResource(R.string.settings_planes_and_points)) }, trailingContent = {
        Switch(checked = store.planeAndFeaturePointsVisible.get() == true, onCheckedChange = {
            store.planeAndFeaturePointsVisible.set(it)
            model.isDirty.value = true
            ISettingsViewModelSWIGJNI.SettingsViewModelNative_ReportShowSurfacesAndPointsChanged(model.viewModel.nativePtr, model.viewModel, it)
        })
    })
}

@Composable
private fun AboutPage(activity: SettingsActivity, model: SettingsOnlineViewModel, installedFromPlayStore: Boolean) {
    // Every third tap on the ID row shows or hides the advanced settings (pilot/fragment's SettingsFragment rule).
    val taps = remember { mutableIntStateOf(0) }
    // The taps counter lives in remember, so leaving the page and coming back starts the count at
    // zero again.
    ListItem(headlineContent = { Text(activity.versionName) }, supportingContent = { Text(model.formattedId.value as String) },
        modifier = Modifier.clickable {
            taps.intValue += 1
            // On the third tap the count resets. For example, six taps flip the setting twice, and
            // four taps flip it once with one tap left in the count.
            if (taps.intValue == 3) {
                taps.intValue = 0
                // The store and flagN both get the inverse of the stored value, so the main page's
                // section list agrees with the store.
                val shown = SettingsStore.INSTANCE.showAdvancedSettings.get() as Boolean
                SettingsStore.INSTANCE.showAdvancedSettings.set(!shown)
                model.flagN.value = !shown
            }
        })
    // Three groups of link rows, each under its own Block key, all route their clicks through
    // linkAction.
    Block(-76153861, SettingsMenuLambda(linkAction(activity), 2))
    Block(300944125, SettingsMenuLambda(linkAction(activity), 4))
    Block(-1408520513, SettingsMenuLambda(linkAction(activity), 1))
    // The knowledge base opens in the app's own web view, titled with the same string as the row.
    Link(R.string.settings_knowledge_base) {
        openWebPage(activity, activity.getString(R.string.knowledge_base_url), activity.getString(R.string.settings_knowledge_base))
    }
    // The session block gets the Play Store flag and a reference to the activity's launchMarket to
    // use as its action.
    Block(-1864423698, SessionContent(linkAction(activity), installedFromPlayStore,
        ActionFunction(0, activity, SettingsActivity::class.java, "launchMarket", "launchMarket()V", 0, 0, 0), 3))
}

/** The page of a section, as the main page opens it. */
private fun itemOf(section: SettingsSection): SettingsItem = when (section) {
    // This when lists every section, so adding a new SettingsSection stops compiling until it is
    // given a page here.
    SettingsSection.GENERAL -> GeneralItem
    SettingsSection.NETWORK -> NetworkItem
    SettingsSection.EULA -> EulaItem.INSTANCE
    SettingsSection.SECURITY -> SecurityItem
    SettingsSection.APPEARANCE -> AppearanceItem
    SettingsSection.PRIVACY -> PrivacyItem
    SettingsSection.ADVANCED -> AdvancedItem
    SettingsSection.ABOUT -> AboutItem
}

/**
 * What a settings link row opens: the licence agreement or privacy policy in the browser, the log file in the app's web view,
 * the copyrights on the licences page, the app introduction and the feedback form on their pages.
 */
private fun linkAction(activity: SettingsActivity): (SettingsLink) -> Unit = { link ->
    when (link) {
        // Legal URLs go to an external viewer through openIntent, which only logs when no app can
        // open them.
        SettingsLink.EULA -> openUrl(activity, activity.getString(R.string.legal_agreement_EULA_url))
        SettingsLink.PRIVACY_POLICY -> openUrl(activity, activity.getString(R.string.settings_privacy_policy_url))
        // The log is opened as a file URI to TVLog.html in the app's files directory, shown in
        // KnowledgeBaseActivity.
        SettingsLink.LOG_FILES -> openWebPage(activity, Uri.fromFile(File(activity.filesDir, "TVLog.html")).toString(),
            activity.getString(R.string.settings_logfiles))
        // These three links stay inside the settings screen by switching the current page.
        SettingsLink.COPYRIGHTS -> activity.getSettingsViewModel().lastSettingsFlag.value = LicencesItem
        SettingsLink.INTRO -> activity.getSettingsViewModel().lastSettingsFlag.value = IntroItem
        SettingsLink.FEEDBACK -> activity.getSettingsViewModel().lastSettingsFlag.value = FeedbackItem
    }
}

/** What a session option's switch row sets: the stored setting and the page's state. */
private fun optionSetter(model: SettingsOnlineViewModel): (SessionOption, Boolean) -> Unit = { option, on ->
    val store = SettingsStore.INSTANCE
    when (option) {
        // Each option writes the stored setting first, then the model state that the page's switch
        // reads.
        SessionOption.MICROPHONE -> { store.microphoneDefaultState.set(on); model.flagL.value = on }
        SessionOption.CRASH_REPORT -> { store.crashReportEnabled.set(on); model.shouldShowPrompt.value = on }
    }
}

/** A composable block of the first commit's settings rows, under its key. */
@Composable
private fun Block(key: Int, block: Any) {
    // rememberComposableLambda keeps one lambda per key across recompositions, and the lambda is
    // run here in the current composition.
    rememberComposableLambda(key, true, block).invoke(currentComposer, 1)
}

/** A switch for a stored setting; the page's state follows what is stored. */
@Composable
private fun Toggle(title: Int, state: MutableState<Any?>, preference: BooleanPreference) {
    // The preference is written before the state, so the recomposition the state change triggers
    // already sees the stored value.
    ListItem(headlineContent = { Text(stringResource(title)) }, trailingContent = {
        Switch(checked = state.value == true, onCheckedChange = {
            preference.set(it)
            state.value = it
        })
    })
}

@Composable
private fun Link(title: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(title)) }
}

private fun openWebPage(context: Context, url: String, title: String) {
    // KnowledgeBaseActivity receives the page as the "url" and "title" extras.
    context.startActivity(Intent(context, KnowledgeBaseActivity::class.java).putExtra("url", url).putExtra("title", title))
}

private fun openNotificationSettings(context: Context) {
    // The intent names this app's package, so the settings open on its own notification page.
    openIntent(context, Intent(SystemSettings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(SystemSettings.EXTRA_APP_PACKAGE, context.packageName))
}

private fun openUrl(context: Context, url: String) = openIntent(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

private fun openIntent(context: Context, intent: Intent) {
    // When no activity handles the intent, the failure is only logged and the user sees nothing.
    // For the notification settings intent, intent.data is null, so the log reads "Couldn't open
    // null: …".
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Platform.EMPTY.logWarn("SettingsActivityCompose", "Couldn't open " + intent.data + ": " + e.message)
    }
}
