package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * ChatViewModel's callbacks from the native chat (kind): 0 an incoming message, 1 a transcription
 * (system) message, 2 a message of the chat history, 3 the partner's new language; and 4, the send
 * button's state: enabled while the input holds more than blanks.
 */
public final class ChatCallbackLambda implements Function0, Function1 {
    private final ChatViewModel viewModel;
    private final int kind;

    public ChatCallbackLambda(ChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return !StringsKt.isBlank((String) viewModel.inputTextState.getValue());
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 2:
                viewModel.onIncomingMessage((IncomingChatMessage) value);
                break;
            case 1:
                // A system notice has no sender: it is shown as a line of its own, without a header.
                viewModel.messages.add(new ChatMessageItem(-1 - viewModel.messages.size(), false, "", null, null,
                        (String) value, false));
                break;
            default: {
                String code = (String) value;
                ChatViewModelNative chat = viewModel.nativeChatViewModel;
                viewModel.languageTextState.setValue(code);
                viewModel.languageLabelState.setValue(
                        IChatViewModelSWIGJNI.ChatViewModelNative_GetLanguageNameFromCode(chat.swigCPtr, chat, code));
                // The translation notice is offered unless the user asked never to see it again.
                if (!Boolean.TRUE.equals(viewModel.settingsStore.chatTranslationDialogNeverAgain.get())) {
                    viewModel.translationState.setValue(Boolean.TRUE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
