package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The producers of MainActivity's compatibility view model (a ViewModelLazy): kind 0 the activity's
 * view model store, kind 1 its default creation extras, kind 2 the factory that builds the view
 * model on the core's compatibility view model.
 */
public final class ViewModelFactoryLambda implements Function0 {
    private final MainActivity activity;
    private final int kind;

    public ViewModelFactoryLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return ViewModelProvider.Factory.Companion.from(new ViewModelInitializer(
                        Reflection.getOrCreateKotlinClass(CompatibilityViewModel.class), extras -> {
                            CompatibilityViewModelNative nativeModel = new CompatibilityViewModelNative();
                            nativeModel.ownsNative = true;
                            nativeModel.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getCompatibilityViewModel();
                            return new CompatibilityViewModel(new Parent(), nativeModel);
                        }));
        }
    }
}
