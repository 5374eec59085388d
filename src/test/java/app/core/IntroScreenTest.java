/*
 * Composes the intro pager in a Robolectric activity, with counting lambdas for its primary action
 * and its dismissal. The tests drive it through the ComposeTree helpers by clicking the visible
 * button texts. Each test then reads the composed texts and NativeCore.reports, the report calls
 * NativeCore recorded, to check which page shows and what the screen reported. setUp resets
 * NativeCore and fills the factory holder before setContent, so the first composition starts from
 * clean recorded state.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;
import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.NativeCore;

/** The intro pages (IntroScreenKt.IntroScreen) composed in an activity, as the launcher shows them. */
@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {
    private ComponentActivity activity;
    /**
     * These are one-element arrays because lambdas can only capture effectively final locals. The
     * array stays fixed while its single slot is incremented.
     */
    private final int[] primaryActions = {0};
    private final int[] dismissals = {0};

    @Before
    public void showIntro() {
        NativeCore.reset();
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // The first lambda counts primary actions and the second counts dismissals. The
            // assertions below show that install is a primary action, while skip and
            // continue-without-install are dismissals.
            IntroScreenKt.IntroScreen(false, true, () -> {
                primaryActions[0]++;
                return Unit.INSTANCE;
            }, () -> {
                dismissals[0]++;
                return Unit.INSTANCE;
            }, Modifier.Companion, null, composer, 6);
            return Unit.INSTANCE;
        });
        // Lets composition and its effects run, so the first page and its opening report exist
        // before any test looks.
        ComposeTree.settle();
    }

    @Test
    public void firstPageShowsItsTextAndButtonsAndReportsOpening() {
        List<String> texts = ComposeTree.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.intro_page_one_message)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.intro_continue_button)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.intro_skip_button)));
        // Opening the screen reports once and nothing else yet. Any extra report would make this
        // list differ.
        assertEquals(List.of("IntroViewModelNative_ReportIntroOpened"), NativeCore.reports);
    }

    @Test
    public void continueTurnsThePageAndSkipDismisses() {
        ComposeTree.clickText(activity, activity.getString(R.string.intro_continue_button));
        ComposeTree.settle();
        List<String> texts = ComposeTree.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.intro_page_two_message)));
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.intro_page_one_message)));
        // Turning a page must be neither a primary action nor a dismissal, so both counters are
        // still 0.
        assertEquals(0, primaryActions[0] + dismissals[0]);

        ComposeTree.clickText(activity, activity.getString(R.string.intro_skip_button));
        assertEquals(1, dismissals[0]);
        assertEquals(0, primaryActions[0]);
        assertTrue(NativeCore.reports.toString(), NativeCore.reports.contains("IntroViewModelNative_ReportIntroSkipped"));
    }

    @Test
    public void lastPageOffersInstallAndContinuingWithoutIt() {
        // Clicks each page's own button, taken from IntroPage's buttonRes, once for every page
        // except the last. With length pages that is length minus one clicks, which ends on the
        // last page. The assertion below expects that page to be page five.
        for (int page = 1; page < IntroPage.values().length; page++) {
            ComposeTree.clickText(activity, activity.getString(IntroPage.values()[page - 1].buttonRes));
            ComposeTree.settle();
        }
        List<String> texts = ComposeTree.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.intro_page_five_message)));
        // The last page drops the skip button and offers install or continuing without it instead.
        assertFalse(texts.toString(), texts.contains(activity.getString(R.string.intro_skip_button)));

        ComposeTree.clickText(activity, activity.getString(R.string.intro_install_button));
        // Install counts as the primary action and must not count as a dismissal.
        assertEquals(1, primaryActions[0]);
        assertTrue(NativeCore.reports.toString(), NativeCore.reports.contains("IntroViewModelNative_ReportArCoreInstallationRequested"));

        ComposeTree.clickText(activity, activity.getString(R.string.intro_continue_without_install_button));
        // Continuing without install is the dismissal and reports the intro finished.
        assertEquals(1, dismissals[0]);
        assertTrue(NativeCore.reports.toString(), NativeCore.reports.contains("IntroViewModelNative_ReportIntroFinished"));
    }
}
