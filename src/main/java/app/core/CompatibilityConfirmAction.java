/*
 * Reports the install request to the native compatibility view model, through its native pointer
 * and owner object, and only then calls the requestInstall function. An exception from the report
 * call would keep the install from starting.
 */
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ICompatibilityViewModelSWIGJNI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "not installed" dialog's install button: the core hears of the install request, then the install starts. */
public final class CompatibilityConfirmAction implements Function0 {
    private final Function0 requestInstall;
    private final CompatibilityViewModel viewModel;

    public CompatibilityConfirmAction(Function0 requestInstall, CompatibilityViewModel viewModel) {
        this.requestInstall = requestInstall;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        CompatibilityViewModelNative nativeModel = viewModel.nativeModel;
        ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportArCoreInstall(nativeModel.nativePtr, nativeModel);
        // requestInstall is whatever the dialog passed in; this class does not start anything
        // itself.
        requestInstall.invoke();
        return Unit.INSTANCE;
    }
}
