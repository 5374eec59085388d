/*
 * invoke builds one object per call, chosen by the kind fixed at construction. Kinds 12 and 15 and
 * the default each take a native pointer from a MainWindowViewModelFactorySWIGJNI getter and put
 * it in a new wrapper with ownsNative set. Kind 15 then wraps that in UsageLimitationDialogState,
 * while 13 makes a PilotServerHolder with no native call.
 */
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IUsageLimitationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.InAppReviewHelperViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function1;

/**
 * The initializers of MainActivity's view models that sit directly on the core's main window view
 * model factory: 12 instant support (session code), 13 the server address, 15 the usage-limitation
 * notice, 16 the in-app review helper.
 */
public final class LameEncoding implements Function1 {
    public final int kind;

    public LameEncoding(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        switch (kind) {
            case 12: {
                IInstantSupportViewModel model = new IInstantSupportViewModel();
                // ownsNative and nativePtr are set as fields on a wrapper built with no arguments,
                // the same two steps in each native case.
                model.ownsNative = true;
                model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
                return model;
            }
            case 13:
                return new PilotServerHolder();
            case 15: {
                IUsageLimitationViewModel model = new IUsageLimitationViewModel();
                model.ownsNative = true;
                model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getUsageLimitationViewModel();
                return new UsageLimitationDialogState(model);
            }
            // Any kind other than 12, 13 or 15 lands here, so 16 and any unlisted value get an
            // in-app review helper.
            default: {
                InAppReviewHelperViewModelNative model = new InAppReviewHelperViewModelNative();
                model.ownsNative = true;
                model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_GetInAppReviewHelperViewModel();
                return model;
            }
        }
    }
}
