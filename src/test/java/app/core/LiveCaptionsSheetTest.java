/*
 * Composes the live captions sheet for a scenario session, with a ServiceLocator hub installed
 * through SentryHolder.config, and checks what its dialogs send to NativeCore. The sheet opens
 * when a Unit is emitted on the hub's liveCaptionsFlow. The language request opens once the value
 * NativeCore keeps behind a stable pointer turns true. Both show as dialogs with their own
 * windows, so the private helpers search each dialog's Compose roots rather than the activity's
 * tree. nodes flattens the unmerged semantics trees, texts gathers their strings, and click finds
 * a text and invokes the nearest clickable ancestor.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

import core.SentryHolder;
import core.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.NativeCore;
import standin.Scenarios;

/** In session: the toolbar's live captions request opens the captions sheet; its switches and save reach the core. */
@RunWith(RobolectricTestRunner.class)
public class LiveCaptionsSheetTest {
    private ServiceLocator hub;
    private ComponentActivity activity;

    @Before
    public void showSheetHost() {
        NativeCore.reset();
        // The hub reaches the composed screen through factory.U and SentryHolder.config.
        // forgetFactory clears config after each test so the static doesn't leak.
        io.sentry.android.core.d factory = new io.sentry.android.core.d();
        hub = new ServiceLocator();
        factory.U = hub;
        SentryHolder.config = factory;
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // Navigation is ignored: the route lambda does nothing and returns Unit.
            LiveCaptionsSheetKt.LiveCaptionsSheet(Scenarios.SESSION_ID, route -> Unit.INSTANCE, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        ComposeTree.settle();
    }

    @After
    public void forgetFactory() {
        SentryHolder.config = null;
    }

    @Test
    public void requestOpensSheetAndSaveTellsTheCoreTheSwitches() {
        // No dialog may exist before the captions request is emitted.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // emit suspends, so it is launched as a coroutine on the main dispatcher. settle then runs
        // it along with the recomposition that shows the sheet.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> hub.liveCaptionsFlow.emit(Unit.INSTANCE, continuation));
        ComposeTree.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet).toString(), texts(sheet).contains(activity.getString(R.string.live_captions_sheet_translation)));

        // Turns translation on, then saves. Save is what must hand the switches to the core.
        click(sheet, activity.getString(R.string.live_captions_sheet_translation));
        click(sheet, activity.getString(R.string.live_captions_sheet_save));
        // The core keeps the captions' state (shown, translated) and the language confirmed with them.
        long bottomSheet = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel(Scenarios.SESSION_ID);
        // The two values are shown and translated: both true after translation was switched on and
        // saved.
        assertEquals(Arrays.asList(true, true), NativeCore.values.get(bottomSheet + ":livecaptionsstate"));
        assertTrue(NativeCore.journal.contains("ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ChangeLanguageSettings"));
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void languageRequestShownUntilConfirmed() {
        // Relies on stablePointer returning the same handle for the same key. That lets the test
        // rebuild the keys for the session's confirm-language view model and its should-show flag,
        // then set the flag true.
        long confirm = NativeCore.stablePointer("PilotPresenterViewModelFactoryNative_GetLiveCaptionsConfirmLanguageViewModel@" + Scenarios.SESSION_ID);
        NativeCore.setValue(NativeCore.stablePointer("LiveCaptionsConfirmLanguageViewModelNative_GetShouldShowEnforcedLanguageRequest@" + confirm), true);
        // Lets the screen read the flag and open the request dialog.
        ComposeTree.settle();
        Dialog request = ShadowDialog.getLatestDialog();
        assertTrue(request.isShowing());

        click(request, activity.getString(R.string.live_captions_activated_by_remote_dialog_confirm));
        assertTrue(NativeCore.journal.contains("ILiveCaptionsConfirmLanguageViewModelSWIGJNI.LiveCaptionsConfirmLanguageViewModelNative_ShouldShowLanguageRequestFinished"));
        // The core asks no more.
        assertTrue(!request.isShowing());
    }

    private static List<SemanticsNode> nodes(Dialog dialog) {
        List<SemanticsNode> out = new ArrayList<>();
        // A dialog has its own window, so its Compose roots are searched from its decor view.
        for (ViewRootForTest root : ComposeTree.roots(dialog.getWindow().getDecorView())) {
            // The unmerged tree keeps a text node and its clickable ancestor as separate nodes,
            // which click depends on.
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Depth-first walk that adds each node before its children.
     */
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
            // The node holding the text may not be clickable itself. The loop walks parent by
            // parent to the first node carrying OnClick and invokes only that one.
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    // Settles after the click so effects and recomposition run before the caller
                    // asserts.
                    ComposeTree.settle();
                    return;
                }
            }
        }
        // Lists every text in the dialog in the message, so a failed lookup shows what was there.
        throw new AssertionError("no clickable '" + text + "' in " + texts(dialog));
    }
}
