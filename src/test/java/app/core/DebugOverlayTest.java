package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.MutableLiveData;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.NativeCore;

/**
 * The in-session debug overlay's rules (ComposeScreens.CameraSettingsPanel over LogTextViewModel, as the AR scene
 * builds it; SceneStatsOverlayTest shows it in the window): the scene's toggles, and the debug sheet's options applied.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugOverlayTest {
    /**
     * Each config handed to the panel's apply callback, in the order applied.
     */
    private final List<Object> configs = new ArrayList<>();
    private ComponentActivity activity;
    private LogTextViewModel model;
    /**
     * Raised once by each call of the depth-map toggle passed to the model.
     */
    private int depthToggles;

    @Before
    public void showOverlay() {
        NativeCore.reset();
        VideoStreamDebugInfo info = new VideoStreamDebugInfo();
        info.nativePointer = 42;
        // The scene hands the stream's debug info as a property reference (selector 0: a State's value).
        ViewModelPropertyReference debugInfo = new ViewModelPropertyReference(0, 0, State.class, SnapshotStateKt.mutableStateOf(info, SnapshotStateKt.structuralEqualityPolicy()),
                "value", "getValue()Ljava/lang/Object;");
        // The scene supports the depth map but not EIS.
        model = new LogTextViewModel(debugInfo, () -> "scene stats", new MutableLiveData<>(true), new MutableLiveData<>(false),
                () -> ++depthToggles, () -> Unit.INSTANCE, true);
        // A fully started activity, so setContent can compose at once.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            ComposeScreens.CameraSettingsPanel(model, config -> configs.add(config), null, composer, 0);
            return Unit.INSTANCE;
        });
        // Lets the first composition finish before any test looks up nodes.
        ComposeTree.settle();
    }

    @Test
    public void togglesOnlyWhatTheSceneSupports() {
        ComposeTree.clickText(activity, "Depth map");
        // Exactly one toggle call: the click ran the model's depth lambda once.
        assertEquals(1, depthToggles);
        // EIS is shown but marked disabled, because the model was built without EIS support.
        assertTrue(clickable(ComposeTree.nodes(activity), "EIS").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    @Test
    public void videoConfigSheetAppliesTheChosenOptions() {
        ComposeTree.clickText(activity, "Video config");
        // The sheet is the most recently shown dialog, not part of the activity's tree.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // One snapshot of nodes serves both option clicks, which happen before any recomposition.
        List<SemanticsNode> nodes = nodes(sheet);
        clickable(nodes, "50%").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        clickable(nodes, "15").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Settling before collecting again matters, because the chosen options can recompose the
        // sheet and replace its nodes.
        ComposeTree.settle();
        SemanticsNode apply = clickable(nodes(sheet), "Apply");
        // Below the option lists, not pushed out of the sheet by them.
        assertTrue(apply.getBoundsInRoot().getHeight() > 0);
        apply.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ComposeTree.settle();
        assertEquals(1, configs.size());
        long config = ((VideoStreamDebugConfig) configs.get(0)).nativePointer;
        // The "50%" choice is stored as a 0.5 factor and "15" as the fps; the test picks no
        // bitrate, so 4000 comes from the sheet itself.
        assertEquals(0.5F, NativeCore.values.get(config + ":resolutionfactor"));
        assertEquals(4000, NativeCore.values.get(config + ":bitrate"));
        assertEquals(15, NativeCore.values.get(config + ":fps"));
        // Applying a config also leaves the model's running flag false.
        assertFalse((Boolean) model.running.getValue());
    }

    /**
     * Walks every Compose root under the dialog's decor view, collecting each root's unmerged
     * semantics tree.
     */
    private static List<SemanticsNode> nodes(Dialog dialog) {
        List<SemanticsNode> out = new ArrayList<>();
        for (ViewRootForTest root : ComposeTree.roots(dialog.getWindow().getDecorView())) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Depth-first, parent before children, so list order follows the tree.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** The nearest clickable ancestor-or-self of the node showing {@code text}. */
    private static SemanticsNode clickable(List<SemanticsNode> nodes, String text) {
        for (SemanticsNode node : nodes) {
            if (!ComposeTree.textsOf(node).contains(text)) continue;
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return p;
            }
        }
        // When nothing matches, the error lists every text found, which shows what the screen
        // offered instead.
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes) texts.addAll(ComposeTree.textsOf(node));
        throw new AssertionError("no clickable '" + text + "' in " + texts);
    }
}
