/*
 * Drives MainScreenViewModel's back stack from settings kept in a SharedPreferences file that is
 * cleared before each test, so each test starts as a fresh install. The first test walks EULA,
 * intro and home, then rebuilds SettingsStore on the same preferences to show the choices were
 * kept. The second presets an accepted EULA, a skipped intro, service terms and a request
 * configuration id, then checks the stack and where a pushed session code lands.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenViewModelTest {
    private SharedPreferences prefs;

    @Before
    public void freshInstall() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("main_screen_test", Context.MODE_PRIVATE);
        // commit is synchronous, so the clear is done before SettingsStore reads the file.
        prefs.edit().clear().commit();
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        // An empty configuration id means no session request, so home is ScreenViewEvent.
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "");
    }

    private static List<Object> stack(MainScreenViewModel model) {
        // Copied, so later changes to the live stack can't alter a list already taken for
        // comparison.
        return new ArrayList<>(model.backStack);
    }

    @Test
    public void firstStartShowsEulaThenIntroThenHome() {
        MainScreenViewModel model = new MainScreenViewModel();
        // The stack is listed bottom first, so the last element, Eula, is on top and shows first.
        assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, IntroStep.INSTANCE, Eula.INSTANCE), stack(model));

        // Accepting the EULA stores it and leaves the screen (its navigate-up).
        model.app.eulaAccepted.set(Boolean.TRUE);
        model.navigateBack();
        assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE, IntroStep.INSTANCE), stack(model));

        model.onIntroFinished();
        assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), stack(model));
        // At the root, navigating back leaves the home entry in place.
        model.navigateBack();
        assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), stack(model));

        // The next start goes straight home.
        SettingsStore.INSTANCE = new SettingsStore(prefs);
        assertFalse((Boolean) SettingsStore.INSTANCE.shouldShowIntroThisTime.get());
        assertEquals(Arrays.asList(ScreenViewEvent.INSTANCE), stack(new MainScreenViewModel()));
    }

    @Test
    public void requestConfigIsHomeAndServiceTermsComeFirst() {
        SettingsStore store = SettingsStore.INSTANCE;
        store.eulaAccepted.set(Boolean.TRUE);
        store.shouldShowIntroThisTime.set(Boolean.FALSE);
        store.serviceTermsAvailable.set(Boolean.TRUE);
        store.serviceTermsConfigId.set("acme");
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, "req-1");

        MainScreenViewModel model = new MainScreenViewModel();
        // With a request configuration id, home becomes SessionRequestEvent, and the service terms
        // for the stored config id sit on top of it.
        assertEquals(Arrays.asList(SessionRequestEvent.INSTANCE, new TodoSessionCode("acme")), stack(model));

        // A session code link while the terms are open goes below them.
        model.navigator.pushTo(new ArrayList<>(model.backStack), new SessionCodeEvent("123"));
        assertEquals(Arrays.asList(SessionRequestEvent.INSTANCE, new SessionCodeEvent("123"), new TodoSessionCode("acme")),
                stack(model));
    }
}
