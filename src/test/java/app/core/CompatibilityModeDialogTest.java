package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.NativeCore;

/** The main screen's compatibility dialog (ARCore missing): its buttons reach the core and close it. */
@RunWith(RobolectricTestRunner.class)
public class CompatibilityModeDialogTest {
    private ComponentActivity activity;
    private CompatibilityViewModel viewModel;
    private int installRequests;
    private int learnMoreRequests;

    @Before
    public void showDialog() {
        NativeCore.reset();
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The one the dialog finds in the activity's store, as MainActivity's own is.
        viewModel = new ViewModelProvider(activity, (ViewModelProvider.Factory) new ViewModelFactoryLambda(null, 2).invoke()).get(CompatibilityViewModel.class);
        viewModel.reported.setValue(Boolean.TRUE);
    }

    @After
    public void forgetManager() {
        ViewModelFactoryHolder.viewModelFactoryManager = null;
    }

    private Dialog compose() {
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            ArComposables.CompatibilityModeDialog(() -> ++installRequests, () -> ++learnMoreRequests, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        ComposeTree.settle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void dismissTellsTheCoreGotItAndHides() {
        Dialog dialog = compose();
        assertTrue(texts(dialog).contains(activity.getString(R.string.compatibility_mode_dialog_not_supported_title)));
        click(dialog, activity.getString(R.string.compatibility_mode_dialog_dismiss_button));
        assertTrue(NativeCore.journal.contains("ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportArCoreGotIt"));
        assertFalse(viewModel.getReported());
        assertTrue(installRequests + learnMoreRequests == 0);
    }

    @Test
    public void installReportsAndRequestsTheInstall() {
        viewModel.visible.setValue(Boolean.TRUE);
        Dialog dialog = compose();
        click(dialog, activity.getString(R.string.arcore_request_install_button));
        assertTrue(NativeCore.journal.contains("ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportArCoreInstall"));
        assertTrue(installRequests == 1 && learnMoreRequests == 0);
        assertFalse(viewModel.getReported());
    }

    private static List<SemanticsNode> nodes(Dialog dialog) {
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest root : ComposeTree.roots(dialog.getWindow().getDecorView())) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(dialog)) out.addAll(ComposeTree.textsOf(node));
        return out;
    }

    private static void click(Dialog dialog, String text) {
        for (SemanticsNode node : nodes(dialog)) {
            if (!ComposeTree.textsOf(node).contains(text)) continue;
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    ComposeTree.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable '" + text + "' in " + texts(dialog));
    }
}
