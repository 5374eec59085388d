package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixnevan.pilotsessionlib.swig.viewmodel.factory.ViewManagerViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;

import java.util.Arrays;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;
import standin.Scenarios;

/** The session window's view model: its route rules, and the presenter's view models once the core shows the presenter. */
@RunWith(RobolectricTestRunner.class)
public class SessionActivityViewModelTest {
    @Before
    public void resetCore() {
        NativeCore.reset();
    }

    private static SessionActivityViewModel newViewModel() {
        IViewManagerViewModel viewManager = new IViewManagerViewModel();
        viewManager.ownsNative = true;
        viewManager.nativePtr = ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetViewManagerViewModel();
        return new SessionActivityViewModel(viewManager, Scenarios.SESSION_ID,
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND), (action, continuation) -> Unit.INSTANCE);
    }

    @Test
    public void routesFollowTheRules() {
        SessionActivityViewModel viewModel = newViewModel();
        // Without a shared screen the split view gives the main view; the initial route is dropped.
        viewModel.navigateTo(SplitRoute.INSTANCE);
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
        assertEquals(Boolean.TRUE, viewModel.onMainRoute.getValue());
        // The main view may not be left for the initial route (only the entry route leads there).
        viewModel.navigateTo(InitialRoute.INSTANCE);
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
        viewModel.navigateTo(DetailRoute.INSTANCE);
        viewModel.navigateTo(SecondaryRoute.INSTANCE);
        // Secondary is not reachable from Detail: blocked.
        assertEquals(Arrays.asList(MainRoute.INSTANCE, DetailRoute.INSTANCE), viewModel.routes);
        assertEquals(Boolean.FALSE, viewModel.onMainRoute.getValue());
        viewModel.popRoute();
        viewModel.popRoute();
        // The last route stays.
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
        assertEquals(Boolean.TRUE, viewModel.loading.getValue());
    }

    @Test
    public void presenterViewModelsAttachedAndSharedScreenAllowsSplitView() {
        // The core shows the presenter view (SessionViewType.Presenter).
        NativeCore.handlers.put("SessionData_getCurrentView", args -> 2);
        SessionActivityViewModel viewModel = newViewModel();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.panelShown.getValue());
        assertNotNull(viewModel.screenSharingTriggerViewModel);
        assertNotNull(viewModel.leaveSessionViewModel);
        assertNotNull(viewModel.markingViewModel);
        assertNotNull(viewModel.textRecognitionStateViewModel);

        long sharing = NativeCore.stablePointer("IScreenSharingTriggerViewModel_ScreenSharingActive@" + viewModel.screenSharingTriggerViewModel.nativePointer);
        NativeCore.setValue(sharing, true);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.isLandscape.getValue());
        viewModel.navigateTo(SplitRoute.INSTANCE);
        assertSame(SplitRoute.INSTANCE, viewModel.routes.get(viewModel.routes.size() - 1));
        assertTrue(viewModel.routes.size() == 1);
    }
}
