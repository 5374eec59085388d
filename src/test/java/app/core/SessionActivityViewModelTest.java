package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import core.ServiceLocator;

import java.util.Arrays;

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

    /** As the session window makes it (the core shows the presenter): its factory builds the view model from the app's session component. */
    private static SessionActivityViewModel newViewModel() {
        Scenarios.sessionView(2);
        io.sentry.android.core.d component = new io.sentry.android.core.d();
        component.U = new ServiceLocator();
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(),
                new SessionViewModelFactory(0, new DispatchTask(Scenarios.SESSION_ID, component)), CreationExtras.Empty.INSTANCE);
        return provider.get(SessionActivityViewModel.class);
    }

    @Test
    public void routesFollowTheRules() {
        SessionActivityViewModel viewModel = newViewModel();
        ShadowLooper.idleMainLooper();
        // The core's presenter view is the main route; the initial route is dropped.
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
        // The core shows no view (the session ended): the entry route, allowed from every route.
        Scenarios.sessionView(0);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(MainRoute.INSTANCE, EntryRoute.INSTANCE), viewModel.routes);
    }

    @Test
    public void presenterViewModelsAttachedAndSharedScreenAllowsSplitView() {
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
        assertEquals(Arrays.asList(MainRoute.INSTANCE, SplitRoute.INSTANCE), viewModel.routes);
    }

    @Test
    public void aSplitViewAskedForInPortraitOnTheMainViewAddsNoSecondMainView() {
        SessionActivityViewModel viewModel = newViewModel();
        ShadowLooper.idleMainLooper();
        viewModel.navigateTo(SplitRoute.INSTANCE);
        assertEquals(Arrays.asList(MainRoute.INSTANCE), viewModel.routes);
    }

    @Test
    public void thePresenterIsSetUpWhenTheCoreHasNoScreenSharingTrigger() {
        NativeCore.handlers.put("PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel", args -> 0L);
        SessionActivityViewModel viewModel = newViewModel();
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.panelShown.getValue());
        assertNull(viewModel.screenSharingTriggerViewModel);
        assertNotNull(viewModel.textRecognitionStateViewModel);
    }
}
