/*
 * Relays the core's incoming chat messages into preview live data. The constructor registers a
 * callback with the native chat view model through its JNI pointers, and each message's text
 * replaces the preview.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;

import app.core.MessageSignalHandler;
import kotlin.Unit;

/** The old session screens' chat view model: the text of the core's latest incoming message, which ChatPreviewTextView shows. */
public final class ChatViewModel extends ViewModel {
    private final MutableLiveData<String> previewText = new MutableLiveData<>();
    /**
     * postValue lets the core call from any thread; messages posted before the main thread runs
     * leave only the last text.
     */
    private final MessageSignalHandler incomingMessageCallback = new MessageSignalHandler(message -> {
        previewText.postValue(((IncomingChatMessage) message).getText());
        return Unit.INSTANCE;
    });

    public ChatViewModel(ChatViewModelNative chatViewModelNative) {
        // The callback object is passed along with its native pointer; keeping it in a field keeps
        // it reachable for this view model's lifetime.
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForIncomingMessage(chatViewModelNative.swigCPtr, chatViewModelNative,
                IncomingMessageSignalCallback.getCPtr(incomingMessageCallback), incomingMessageCallback);
    }

    public LiveData<String> getPreviewText() {
        return previewText;
    }
}
