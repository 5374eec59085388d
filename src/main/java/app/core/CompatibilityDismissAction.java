package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ICompatibilityViewModelSWIGJNI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closing the compatibility dialog (its dismiss button or a dismiss request): the core hears "got it", the dialog hides for good. */
public final class CompatibilityDismissAction implements Function0 {
    private final CompatibilityViewModel viewModel;

    public CompatibilityDismissAction(CompatibilityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        CompatibilityViewModelNative nativeModel = viewModel.nativeModel;
        ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportArCoreGotIt(nativeModel.nativePtr, nativeModel);
        viewModel.hideDialog();
        SettingsStore.INSTANCE.compatibilityDialogDismissed.set(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
