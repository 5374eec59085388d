package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * The settings view model's listener on the core's settings: a new custom module config id
 * (or none, with the service terms' config id as fallback) updates whether one is configured.
 */
public final class SettingsChangeListener implements Settings.ChangeListener {
    public final SettingsOnlineViewModel viewModel;

    public SettingsChangeListener(SettingsOnlineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSettingChanged(String name) {
        String configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
        if (configId.length() == 0) {
            configId = (String) SettingsStore.INSTANCE.serviceTermsConfigId.get();
        }
        viewModel.customModuleConfigured.setValue(configId.length() > 0);
    }
}
