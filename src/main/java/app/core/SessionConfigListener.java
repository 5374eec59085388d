package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * Hears changes of the session request configuration id: the bottom of the main back stack
 * becomes the request screen while an id is set, and home otherwise.
 */
public final class SessionConfigListener implements Settings.ChangeListener {
    public final MainScreenViewModel viewModel;

    public SessionConfigListener(MainScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSettingChanged(String name) {
        Object home = Settings.getString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID).length() > 0
                ? SessionRequestEvent.INSTANCE : ScreenViewEvent.INSTANCE;
        java.util.List stack = viewModel.navigator.stack;
        if (stack.isEmpty() || stack.get(0).equals(home)) {
            return;
        }
        stack.set(0, home);
        Platform.logInfo("MainScreenNavigation", "(Home) New backstack is: " + stack);
    }
}
