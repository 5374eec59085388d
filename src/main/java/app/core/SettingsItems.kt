package app.core

import com.ixnevan.pilot.R

/** The settings screen's sections, in the order its main page lists them. */
enum class SettingsSection { GENERAL, NETWORK, EULA, SECURITY, APPEARANCE, PRIVACY, ADVANCED, ABOUT }

/** A page of the settings screen: its section (none for the main page) and its title. */
abstract class SettingsItem(@JvmField val section: SettingsSection?, @JvmField val titleRes: Int)

/** The main page, where back closes the settings screen. */
object ExitTarget : SettingsItem(null, R.string.launcher_home_settings)

object GeneralItem : SettingsItem(SettingsSection.GENERAL, R.string.settings_general)

object NetworkItem : SettingsItem(SettingsSection.NETWORK, R.string.settings_network)

object SecurityItem : SettingsItem(SettingsSection.SECURITY, R.string.settings_security)

object AppearanceItem : SettingsItem(SettingsSection.APPEARANCE, R.string.settings_appearance)

object PrivacyItem : SettingsItem(SettingsSection.PRIVACY, R.string.settings_privacy)

object AdvancedItem : SettingsItem(SettingsSection.ADVANCED, R.string.settings_advanced)

object AboutItem : SettingsItem(SettingsSection.ABOUT, R.string.settings_about)

/** The feedback form (FeedbackComposables.FeedbackScreen), given from the about page. */
object FeedbackItem : SettingsItem(SettingsSection.ABOUT, R.string.settings_give_feedback)

/** The app introduction (IntroScreenKt.IntroScreen, as opened from the settings), from the about page. */
object IntroItem : SettingsItem(SettingsSection.ABOUT, R.string.tv_pref_app_intro)

/** The about page's copyrights: the licences of the libraries the app ships. */
object LicencesItem : SettingsItem(SettingsSection.ABOUT, R.string.settings_copyrights)

/** What a settings link row (SettingsMenuLambda through ActionInvoker, the about rows through CallbackLambda) opens. */
enum class SettingsLink { COPYRIGHTS, EULA, FEEDBACK, INTRO, LOG_FILES, PRIVACY_POLICY }
