/*
 * Builds the settings screen from R.xml.preferences and sets which entries are visible from the
 * environment and from stored flags. ARCore presence and log-file availability each gate one
 * entry. A triple tap on one preference toggles a stored advanced-settings flag, and the verbose
 * logging switch updates the logger as it changes.
 */
package com.ixnevan.pilot.fragment

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.ixnevan.commonresourcelib.preferences.GenericIntentPreference
import com.ixnevan.pilot.R
import com.ixnevan.pilotcommonlib.settings.TeamViewerIdPreference
import o.ArCoreHelper
import shared.LogFiles as LogFileUtils
import o.Logger
import app.core.SettingsStore
import core.PreferencesHelper

class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * Counts taps toward MAX_TAP_COUNT; it lasts only as long as this fragment instance and is
     * reset after each toggle.
     */
    private var tapCount = 0

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences)
        val preferences = PreferencesHelper.getPreferences(requireContext())
        val settingsStore = SettingsStore(preferences)

        val arCoreInstalled = ArCoreHelper().run {
            isInstalled(requireContext())
        }
        findPreference<SwitchPreference>("KEY_PLANE_AND_FEATURE_POINTS_VISIBILITY")?.run {
            isVisible = arCoreInstalled
        }
        val logFileVisible = LogFileUtils.isAvailable(context)
        findPreference<GenericIntentPreference>("KEY_LOG_FILE")?.run {
            isVisible = logFileVisible
        }
        findPreference<TeamViewerIdPreference>("KEY_SHOW_ADVANCED_SETTINGS")?.run {
            // Every third tap flips the stored flag and the advanced category's visibility
            // together; taps one and two change nothing visible. Returning true marks the click as
            // handled.
            setOnPreferenceClickListener {
                tapCount += 1

                if (tapCount == MAX_TAP_COUNT) {
                    tapCount = 0
                    val advancedVisibility = settingsStore.showAdvancedSettings.get() as Boolean
                    settingsStore.showAdvancedSettings.set(!advancedVisibility)

                    findPreference<PreferenceCategory>("KEY_ADVANCED")?.run {
                        isVisible = !advancedVisibility
                    }
                }
                true
            }
        }
        // Initial visibility comes from the stored flag, so a toggle persists when the screen is
        // reopened.
        findPreference<PreferenceCategory>("KEY_ADVANCED")?.run {
            isVisible = settingsStore.showAdvancedSettings.get() as Boolean
        }
        val termsOfServiceVisible = settingsStore.serviceTermsAvailable.get() as Boolean
        findPreference<Preference>("KEY_TERMS_OF_SERVICE_VISIBILITY")?.run {
            isVisible = termsOfServiceVisible
        }
        // Returning true lets the switch store the new value once the logger has been updated.
        findPreference<SwitchPreference>(VERBOSE_LOGGING)?.setOnPreferenceChangeListener { _, newValue ->
            Logger.setVerbose(newValue as Boolean)
            true
        }
    }

    companion object {
        private const val MAX_TAP_COUNT = 3
        private const val VERBOSE_LOGGING = "VERBOSE_LOGGING"
    }
}
