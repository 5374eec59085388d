package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.SettingsActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standin.NativeCore;

/** Settings, about page, "Give feedback": the form refuses an empty comment and sends a written one through the core. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest {
    @Before
    public void setUp() {
        // Starts from an empty journal, value map and report list, so the contains checks see only
        // this test's calls.
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Gives the package manager an install-source entry for this app, with null fields, for
        // the screens that ask for it.
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
    }

    @Test
    public void emptyCommentIsRefusedAndAWrittenOneIsSent() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
        // The controller closes when the block ends, so the activity does not outlive the test.
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = controller.get();
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
            ComposeTree.clickText(activity, activity.getString(R.string.settings_give_feedback));
            // The feedback item is now the current settings page.
            assertEquals(FeedbackItem.INSTANCE, activity.getSettingsViewModel().lastSettingsFlag.getValue());
            String send = activity.getString(R.string.feedback_send_button);
            // The send button starts disabled: no rating and no comment yet.
            assertTrue(isDisabled(activity, send));

            // Every node tagged as the fourth star is clicked through its semantics action, the
            // way a tap would.
            for (SemanticsNode node : ComposeTree.nodes(activity)) {
                if ("feedback_star_4".equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                }
            }
            ComposeTree.settle();
            for (SemanticsNode node : ComposeTree.nodes(activity)) {
                if ("feedback_comment".equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                    // The comment goes in through the SetText action, as typing would deliver it.
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString("The arrows are great", List.of(), List.of()));
                }
            }
            ComposeTree.settle();
            // With a rating and a comment, send becomes enabled.
            assertFalse(isDisabled(activity, send));

            ComposeTree.clickText(activity, send);
            ComposeTree.settle();
            // The failure message prints the whole journal, to show which calls did arrive.
            assertTrue(NativeCore.journal.toString(), NativeCore.journal.contains("IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetRating"));
            assertTrue(NativeCore.values.toString(), NativeCore.values.containsValue("The arrows are great"));
            // Sending shows the sent toast and returns to the settings' main page.
            assertEquals(activity.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
            // Sent: back on the settings' main page.
            assertEquals(ExitTarget.INSTANCE, activity.getSettingsViewModel().lastSettingsFlag.getValue());
        }
    }

    /** The form's category: security feedback is filed as such by the core's feedback view model (not always as an idea). */
    @Test
    public void securityFeedbackIsFiledAsSuch() {
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = openFeedback(controller);
            // Before any choice, the core holds the default category "Idea".
            assertEquals("Idea", kept(":category"));
            ComposeTree.clickText(activity, activity.getString(R.string.feedback_category_security));
            assertEquals("SecurityFeedback", kept(":category"));
        }
    }

    /** Ticking "Attach log files" reports it through the core's statistics handler and the feedback goes out with the log. */
    @Test
    public void logFilesGoAlongWithTheFeedback() {
        try (ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup()) {
            SettingsActivity activity = openFeedback(controller);
            // Clicks each node that has a toggleable state; this is how the attach-log box is
            // ticked here.
            for (SemanticsNode node : ComposeTree.nodes(activity)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                }
            }
            ComposeTree.settle();
            // Ticking reports a statistics event through the core.
            assertTrue(NativeCore.reports.toString(), NativeCore.reports.contains("IStatisticsHandler_ReportEvent"));
            for (SemanticsNode node : ComposeTree.nodes(activity)) {
                if ("feedback_comment".equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString("Log attached", List.of(), List.of()));
                }
            }
            ComposeTree.settle();
            ComposeTree.clickText(activity, activity.getString(R.string.feedback_send_button));
            // The comment and the log flag both end up in the core's values under their own keys.
            assertEquals("Log attached", kept(":uploadfeedback"));
            assertEquals(Boolean.TRUE, kept(":logfileattached"));
        }
    }

    /**
     * Same path as in the first test: settle, then About, then Give feedback.
     */
    private static SettingsActivity openFeedback(ActivityController<SettingsActivity> controller) {
        SettingsActivity activity = controller.get();
        ComposeTree.settle();
        ComposeTree.clickText(activity, activity.getString(R.string.settings_about));
        ComposeTree.clickText(activity, activity.getString(R.string.settings_give_feedback));
        return activity;
    }

    /** What the core keeps under a key ending so (the feedback view model's values). */
    private static Object kept(String suffix) {
        // Holds the value map's monitor while streaming its entries. Returns the first value whose
        // key string ends with the suffix, or null if none does; with several matches, the map's
        // iteration order picks the result.
        synchronized (NativeCore.values) {
            return NativeCore.values.entrySet().stream().filter(e -> String.valueOf(e.getKey()).endsWith(suffix))
                    .map(java.util.Map.Entry::getValue).findFirst().orElse(null);
        }
    }

    /**
     * Looks for the first node showing the text that has a clickable ancestor, and reports whether
     * that ancestor carries Disabled. A text node with no clickable ancestor is passed over, and
     * the search goes on.
     */
    private static boolean isDisabled(SettingsActivity activity, String text) {
        for (SemanticsNode node : ComposeTree.nodes(activity)) {
            if (!ComposeTree.textsOf(node).contains(text)) continue;
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    return p.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
                }
            }
        }
        // Fails with every text on the screen when no button shows the text.
        throw new AssertionError("no button " + text + " in " + ComposeTree.texts(activity));
    }
}
