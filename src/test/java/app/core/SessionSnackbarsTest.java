/*
 * Composes QualitySelector.collectEvents for the session with every other event flow empty, a
 * SnackbarHostState to read back, and a callback that records requested routes. Setup fills
 * FactoryHolder and SentryHolder first, and the After method clears them. Each test changes a
 * value or fires a callback in NativeCore, then lets composition settle. It then checks the
 * current snackbar's message and, for live captions, the route that the snackbar's action asks
 * for.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import core.FactoryHolder;
import core.SentryHolder;
import core.ServiceLocator;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.NativeCore;
import standin.Scenarios;

/** In session: the window's snackbars (QualitySelector.collectEvents) for the core's bandwidth and live-captions news. */
@RunWith(RobolectricTestRunner.class)
public class SessionSnackbarsTest {
    private ComponentActivity activity;
    /**
     * The host the composable shows snackbars on; tests read its current snackbar.
     */
    private final SnackbarHostState host = new SnackbarHostState();
    /**
     * Routes the composable asks for, in order; the list stays empty until a snackbar action is
     * performed.
     */
    private final List<Object> routes = new ArrayList<>();

    @Before
    public void showWindowContent() {
        NativeCore.reset();
        // The holders are static, so they are filled before composition and cleared again after
        // each test.
        FactoryHolder.factory = new SlotHolder();
        SentryHolder.config = new io.sentry.android.core.d();
        SentryHolder.config.U = new ServiceLocator();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            QualitySelector.collectEvents(Scenarios.SESSION_ID, FlowKt.emptyFlow(), FlowKt.emptyFlow(), FlowKt.emptyFlow(),
                    FlowKt.emptyFlow(), FlowKt.emptyFlow(), FlowKt.emptyFlow(), host, route -> {
                        routes.add(route);
                        return Unit.INSTANCE;
                    }, null, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        // Composition is settled before any test touches NativeCore.
        ComposeTree.settle();
    }

    @After
    public void forgetHolders() {
        FactoryHolder.factory = null;
        SentryHolder.config = null;
    }

    @Test
    public void badConnectionShowsTheBandwidthWarning() {
        long observer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetBandwidthObserverViewModel(Scenarios.SESSION_ID);
        // Setting the observer's flag must bring up a snackbar whose text joins the title and the
        // message with " - ".
        NativeCore.setValue(NativeCore.stablePointer("BandwidthObserverViewModelNative_ShouldShowLocalBadConnectionNotification@" + observer), true);
        ComposeTree.settle();
        SnackbarData shown = host.getCurrentSnackbarData();
        assertNotNull(shown);
        assertEquals(activity.getString(R.string.tv_low_bandwidth_snackbar_title) + " - " + activity.getString(R.string.tv_low_bandwidth_snackbar_message),
                shown.getVisuals().getMessage());
    }

    @Test
    public void spokenLanguageChangeOffersTheLanguageRoute() {
        // A new pointer carries the participant and language names from which the snackbar text is
        // built.
        long changed = NativeCore.freshPointer();
        NativeCore.values.put(changed + ":participantname", "Expert");
        NativeCore.values.put(changed + ":languagename", "German");
        // fire hands the pointer to whatever was registered under this call name, and it must
        // report 1.
        assertEquals(1, NativeCore.fire("LiveCaptionsSnackbarViewModelNative_RegisterForSpokenLanguageChanged", changed));
        ComposeTree.settle();
        SnackbarData shown = host.getCurrentSnackbarData();
        assertNotNull(shown);
        assertEquals(activity.getString(R.string.tv_live_captions_language_changed, "Expert", "German"), shown.getVisuals().getMessage());
        // Showing the snackbar asks for no route by itself; only its action leads to
        // SecondaryRoute.
        assertEquals(List.of(), routes);

        shown.performAction();
        ComposeTree.settle();
        assertEquals(List.of(SecondaryRoute.INSTANCE), routes);
    }
}
