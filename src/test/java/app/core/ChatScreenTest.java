/*
 * Tests ChatScreen composed into a ComponentActivity, with a ChatViewModel built over the native
 * chat and live-caption view models of the scenario's session. Helpers find semantics nodes by
 * text or content description and invoke their click or set-text actions, settling the composition
 * after each one. A dialog has its own window, so the dialog helpers walk the unmerged semantics
 * tree found from that window's decor view. Each test ends by taking the activity through pause,
 * stop and destroy, which also clears the view model held in the activity's store.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.NativeCore;
import standin.Scenarios;

/** In session: the chat screen sends the typed message to the core, shows the partner's messages and their translation. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /**
     * An array, so that the close lambda can increment it; it counts calls of the screen's close
     * callback.
     */
    private final int[] closed = {0};
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;
    private ChatViewModel chat;
    private ChatViewModelNative nativeChat;
    private ILiveCaptionsSettingsViewModel captions;

    @Before
    public void showChat() {
        NativeCore.reset();
        Context context = RuntimeEnvironment.getApplication();
        // A fresh store over the app's "settings" preferences, which is where the never-again flag
        // is read and written.
        SettingsStore.INSTANCE = new SettingsStore(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        // As the session window's factory does: the core's chat view models of the session, owned by the chat.
        nativeChat = new ChatViewModelNative();
        nativeChat.swigCMemOwn = true;
        nativeChat.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getChatViewModel(Scenarios.SESSION_ID);
        captions = new ILiveCaptionsSettingsViewModel();
        captions.swigCMemOwn = true;
        captions.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLiveCaptionsSettingsViewModel(Scenarios.SESSION_ID);
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
        // Owned by the window's view-model store, as the session window's chat is: cleared with it.
        chat = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Returns a new ChatViewModel over the same native models; ViewModelProvider calls
                // create only when its store holds none yet.
                return (T) new ChatViewModel(nativeChat, captions);
            }
        }).get(ChatViewModel.class);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // Called from Java, so the composer and the change flags are passed explicitly as the
            // last two arguments.
            ChatScreenKt.ChatScreen(0, Scenarios.SESSION_ID, () -> closed[0]++, chat, null, Modifier.Companion, null, null,
                    null, composer, 0);
            return Unit.INSTANCE;
        });
        ComposeTree.settle();
    }

    @After
    public void closeChat() {
        // Runs the lifecycle to destroy, so the store clears the chat view model before the next
        // test builds a new one.
        controller.pause().stop().destroy();
        ComposeTree.settle();
    }

    @Test
    public void typedMessageReachesTheCoreAndPartnersMessageShows() {
        // The surrounding spaces check that the message is trimmed: "  Where is the valve? " must
        // reach the core as "Where is the valve?".
        type("  Where is the valve? ");
        ComposeTree.clickText(activity, activity.getString(R.string.tv_send));
        assertEquals(List.of("Where is the valve?"), Scenarios.sentMessages(nativeChat.swigCPtr));
        assertEquals("", chat.inputTextState.getValue());
        assertTrue(ComposeTree.texts(activity).contains("Where is the valve?"));

        // A message from the partner arrives through the scenario and must show once the
        // composition settles.
        Scenarios.chatMessage("Supporter", "Behind the left panel");
        ComposeTree.settle();
        List<String> texts = ComposeTree.texts(activity);
        assertTrue(texts.toString(), texts.contains("Behind the left panel"));
        // The chat shows while its screen is open: no chat preview over the session view.
        assertFalse((Boolean) chat.isVisible.getValue());

        clickDescribed(activity.getString(R.string.chat_close));
        assertEquals(1, closed[0]);
    }

    @Test
    public void partnersLanguageIsNoticedAndTranslationSwitchReachesTheCore() {
        // Fires the core's new-language callback with "de", which the notice must show as the
        // language name "German".
        NativeCore.fire("ChatViewModelNative_RegisterForNewLanguage", "de");
        ComposeTree.settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(texts(notice).toString(), texts(notice).contains(activity.getString(R.string.chat_translation_notice, "German")));
        // Never-again is ticked before OK is clicked, so the confirmation stores the flag in
        // SettingsStore.
        click(notice, activity.getString(R.string.chat_translation_never_again));
        click(notice, activity.getString(R.string.tv_pilot_ok));
        assertFalse(notice.isShowing());
        assertEquals(Boolean.TRUE, SettingsStore.INSTANCE.chatTranslationDialogNeverAgain.get());

        ComposeTree.clickText(activity, activity.getString(R.string.tv_enable_chat_translation));
        // The switch's value is read under the key that NativeCore.stablePointer derives from the
        // getter's name and the captions pointer.
        assertEquals(Boolean.TRUE, NativeCore.values.get(NativeCore.stablePointer("ILiveCaptionsSettingsViewModel_GetTranslationEnabled@" + captions.swigCPtr)));
    }

    /** Clicks the button of the icon that text describes. */
    private void clickDescribed(String text) {
        // Returns after the first click; a node whose description contains text but has no
        // clickable ancestor is passed over, and the search goes on.
        for (SemanticsNode node : ComposeTree.nodes(activity)) {
            if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    || !node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(text)) continue;
            // Walks up from the described node, so an icon inside a button clicks the button.
            for (SemanticsNode p = node; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    ComposeTree.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no button described '" + text + "'");
    }

    private void type(String text) {
        for (SemanticsNode node : ComposeTree.nodes(activity)) {
            // The first node with a set-text action is taken as the chat's input field.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                // Replaces the whole text of the field, as typing into an empty field would.
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
                ComposeTree.settle();
                return;
            }
        }
        throw new AssertionError("no text field in " + ComposeTree.texts(activity));
    }

    /**
     * Unmerged nodes, so each child's texts are seen separately rather than merged into their
     * clickable parent.
     */
    private static List<SemanticsNode> nodes(Dialog dialog) {
        List<SemanticsNode> out = new ArrayList<>();
        for (androidx.compose.ui.platform.ViewRootForTest root : ComposeTree.roots(dialog.getWindow().getDecorView())) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Depth first, each parent before its children.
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

    /**
     * Clicks the nearest clickable node at or above the first node whose texts contain text, and
     * fails with the dialog's texts if there is none.
     */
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
