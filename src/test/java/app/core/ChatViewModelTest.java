package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;
import standin.Scenarios;

/** In session: the chat sends the typed message to the core and shows a participant's message. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    @Before
    public void setUp() {
        NativeCore.reset();
        Context context = RuntimeEnvironment.getApplication();
        // Replaces the process-wide store with one on this test's application, not one left over
        // from an earlier test.
        SettingsStore.INSTANCE = new SettingsStore(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }

    private static ChatViewModel chat() {
        // As the session window's factory does: wrap the core's view models of the session and own them.
        ChatViewModelNative chat = new ChatViewModelNative();
        // Marks the wrapper as owner of the native object, so the wrapper frees the object on
        // delete, as SWIG wrappers do.
        chat.swigCMemOwn = true;
        // Same session id that Scenarios.chatMessage posts to below, so injected messages reach
        // this view model.
        chat.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getChatViewModel(Scenarios.SESSION_ID);
        ILiveCaptionsSettingsViewModel captions = new ILiveCaptionsSettingsViewModel();
        captions.swigCMemOwn = true;
        captions.swigCPtr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLiveCaptionsSettingsViewModel(Scenarios.SESSION_ID);
        return new ChatViewModel(chat, captions);
    }

    @Test
    public void typedMessageIsSentAndIncomingMessageShows() {
        ChatViewModel viewModel = chat();
        // Lets the work posted while the view model is built run before the test types anything.
        ShadowLooper.idleMainLooper();

        viewModel.inputTextState.setValue("  ");
        // Whitespace-only input: the assertion below shows that it never reaches the core.
        viewModel.sendMessage();
        viewModel.inputTextState.setValue(" Where is the valve? ");
        viewModel.sendMessage();
        // Only the second send arrives, and it arrives trimmed of its leading and trailing spaces.
        assertEquals(List.of("Where is the valve?"), Scenarios.sentMessages(viewModel.nativeChatViewModel.swigCPtr));
        // The input field is emptied after a send the core accepted.
        assertEquals("", viewModel.inputTextState.getValue());
        ShadowLooper.idleMainLooper();
        // The core shows the sent message in the chat as the user's own.
        assertEquals(1, viewModel.messages.size());
        assertEquals("Where is the valve?", ((ChatMessageItem) viewModel.messages.get(0)).text);
        // The user's own message takes the presenter colour resource.
        assertEquals(Integer.valueOf(com.ixnevan.pilot.R.color.tv_color_participant_presenter), ((ChatMessageItem) viewModel.messages.get(0)).colorRes);

        Scenarios.chatMessage("Supporter", "Behind the left panel");
        ShadowLooper.idleMainLooper();
        assertEquals(2, viewModel.messages.size());
        ChatMessageItem shown = (ChatMessageItem) viewModel.messages.get(1);
        assertEquals("Supporter", shown.participantName);
        assertEquals("Behind the left panel", shown.text);
    }

    @Test
    public void messageRaisesChatPreviewOnlyWhileChatIsClosed() {
        ChatViewModel viewModel = chat();
        ShadowLooper.idleMainLooper();

        // The chat is still closed here, so an incoming message raises the preview.
        Scenarios.chatMessage("Supporter", "Look at the label");
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, viewModel.isVisible.getValue());
        viewModel.dismissChatPreview();
        assertEquals(Boolean.FALSE, viewModel.isVisible.getValue());

        // Once the chat is open, a new message is still appended (two in all) but no longer shows
        // the preview.
        viewModel.chatOpenState.setValue(Boolean.TRUE);
        Scenarios.chatMessage("Supporter", "Now the switch");
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, viewModel.isVisible.getValue());
        assertEquals(2, viewModel.messages.size());
    }

    @Test
    public void previewPagesCountTheLastPartialPage() {
        ChatViewModel viewModel = chat();
        ShadowLooper.idleMainLooper();
        // the session window hands the preview this reference (SessionEndDialogLambda)
        ReceiverInvoker onTextLayout = new ReceiverInvoker(2, viewModel, ChatState.class, "onTextLayout", "onTextLayout(II)V", 0, 0, 22);
        // The counts match rounding the second value up over the first: 60/120 gives 1, 150/120
        // gives 2 (the partial page counts), and 240/120 is exactly 2.
        onTextLayout.invoke(120, 60);
        assertEquals(1, viewModel.pagingCounter.getIntValue());
        onTextLayout.invoke(120, 150);
        assertEquals(2, viewModel.pagingCounter.getIntValue());
        // The direct call takes the same path as the reference and keeps the same count.
        viewModel.onTextLayout(120, 240);
        assertEquals(2, viewModel.pagingCounter.getIntValue());
    }
}
