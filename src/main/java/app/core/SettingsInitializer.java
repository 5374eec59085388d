package app.core;

import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SettingsViewModelNative;

import kotlin.jvm.functions.Function0;

/**
 * SettingsActivity's lazy values: kind 2 its view model (kept in the activity's view model store,
 * over the native settings view model from the main window's factory), kind 4 the config writer.
 */
public final class SettingsInitializer implements Function0<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsInitializer(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return new ConfigWriter();
        }
        SupportBox factory = new SupportBox(2, extras -> {
            SettingsViewModelNative model = new SettingsViewModelNative();
            model.ownsNative = true;
            model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getSettingsViewModel();
            return new SettingsOnlineViewModel(model, AppPreferences.sharedPreferences);
        });
        return new ViewModelProvider(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras())
                .get(SettingsOnlineViewModel.class);
    }
}
