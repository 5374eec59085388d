/*
 * Checks that UsageLimitationDialogState starts with the dialog hidden and shows it when the core
 * fires its usage-limitation signal. The signal is delivered synchronously, so no looper idling is
 * needed between firing and the check.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IUsageLimitationViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.NativeCore;

@RunWith(RobolectricTestRunner.class)
public class UsageLimitationDialogStateTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    @Test
    public void theCoresSignalShowsTheDialog() {
        IUsageLimitationViewModel model = new IUsageLimitationViewModel();
        model.nativePtr = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getUsageLimitationViewModel();
        model.ownsNative = true;
        UsageLimitationDialogState state = new UsageLimitationDialogState(model);
        assertEquals(Boolean.FALSE, state.dialogVisible.getValue());

        // The state's constructor registered one listener, so firing reaches exactly 1 and the
        // dialog flag turns true.
        assertEquals(1, NativeCore.fire("IUsageLimitationViewModel_registerForUsageLimitationDialogSignal"));
        assertEquals(Boolean.TRUE, state.dialogVisible.getValue());
    }
}
