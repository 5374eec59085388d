package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.NativeCore;

/** Feedback (FeedbackComposables.FeedbackScreen): an empty comment can't be sent; a comment goes to the core's feedback view model. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest {
    private ComponentActivity activity;
    private final List<Object[]> uploads = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private final int[] closed = {0};

    @Before
    public void showFeedback() {
        NativeCore.reset();
        // What PilotApplication sets up before the feedback view models can be made.
        PathGeometry.cache = new core.SizedCache(14);
        NativeCore.handlers.put("IFeedbackViewModel_UploadFeedback", args -> {
            uploads.add(args);
            NativeCore.perform(args[4], true);
            return null;
        });
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FeedbackComposables.FeedbackScreen(true, "intro", "", result -> {
                results.add(result);
                return Unit.INSTANCE;
            }, () -> {
                closed[0]++;
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, Modifier.Companion, false, null, composer, 0);
            return Unit.INSTANCE;
        });
        ComposeTree.settle();
    }

    @After
    public void tearDown() {
        PathGeometry.cache = null;
    }

    @Test
    public void emptyCommentIsRefusedAndAWrittenOneIsSent() {
        String send = activity.getString(R.string.feedback_send_button);
        assertTrue(isDisabled(send));

        ComposeTree.clickText(activity, "\u2606");
        for (SemanticsNode node : ComposeTree.nodes(activity)) {
            if ("feedback_comment".equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                Function1<AnnotatedString, Boolean> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction();
                setText.invoke(new AnnotatedString("The arrows are great", new ArrayList<>(), new ArrayList<>()));
            }
        }
        ComposeTree.settle();
        assertFalse(isDisabled(send));

        ComposeTree.clickText(activity, send);
        ComposeTree.settle();
        assertEquals(1, uploads.size());
        assertEquals("The arrows are great", uploads.get(0)[2]);
        assertEquals(List.of(Boolean.TRUE), results);
        assertEquals(1, closed[0]);
        assertTrue(NativeCore.journal.toString(), NativeCore.journal.contains("IFeedbackViewModelSWIGJNI.IFeedbackViewModel_SetRating"));
    }

    private boolean isDisabled(String text) {
        for (SemanticsNode node : ComposeTree.nodes(activity)) {
            if (!ComposeTree.textsOf(node).contains(text)) continue;
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    return p.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
                }
            }
        }
        throw new AssertionError("no button " + text + " in " + ComposeTree.texts(activity));
    }
}
