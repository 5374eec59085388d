package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import kotlin.jvm.functions.Function1;

/**
 * Creates the intro's view model around the native one the main window's factory hands out, as
 * ViewModelFactory's intro kind does; a zero pointer gives null.
 */
final class IntroViewModelInitializer implements Function1<CreationExtras, IntroViewModelNative> {
    @Override
    public IntroViewModelNative invoke(CreationExtras extras) {
        long introPtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getIntroViewModel();
        if (introPtr == 0) {
            return null;
        }
        IntroViewModelNative viewModel = new IntroViewModelNative();
        viewModel.ownsNative = true;
        viewModel.nativePtr = introPtr;
        return viewModel;
    }
}
