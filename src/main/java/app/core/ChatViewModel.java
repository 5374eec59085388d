/*
 * Connects a native chat view model, reached through SWIG/JNI calls, to the Compose state and
 * coroutine channels used by the chat screen and its preview. The constructor turns native live
 * values into Flows, creates the Compose states and channels, requires an initialized
 * SettingsStore, registers four signal callbacks with the native object and launches four
 * coroutines in viewModelScope. onIncomingMessage updates the shared messages list and the preview
 * state, while sendMessage and loadHistory call straight into native code. onCleared deletes both
 * native objects and closes the three channels, so neither native object may be used after it.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingSystemMessageSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataLiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantChatColor;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

import java.util.ListIterator;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChatViewModel extends ViewModel implements ChatState {
    /**
     * onIncomingMessage resets this to false on each message it handles.
     */
    public final MutableStateFlow messageFlagFlow;
    /**
     * The SettingsStore singleton captured at construction; the constructor cannot finish if it
     * has not been initialized.
     */
    public final SettingsStore settingsStore;
    /**
     * The live-captions language currently selected in the native settings view model, read as a
     * Flow.
     */
    public final Flow selectedLanguage;
    /**
     * Registered with the native chat view model for new-language signals; the field keeps the
     * Java callback object reachable for as long as this view model lives.
     */
    public final StringSignalCallback newLanguageCallback;
    /**
     * Owned by this view model: onCleared deletes it, so no caller may use it afterwards.
     */
    public final ChatViewModelNative nativeChatViewModel;
    /**
     * Also deleted in onCleared, although only its selected-language value is read here.
     */
    public final ILiveCaptionsSettingsViewModel liveCaptionsSettingsViewModel;
    /**
     * Whether the native side currently allows sending, observed through asFlow.
     */
    public final Flow chatSendAllowed;
    /**
     * The native unread-message count, observed through asFlow.
     */
    public final Flow unreadMessageCount;
    /**
     * Chat items in arrival order; onIncomingMessage replaces an item whose id matches instead of
     * adding a second one.
     */
    public final SnapshotStateList messages;
    /**
     * While true, incoming messages do not raise the chat preview.
     */
    public final MutableState chatOpenState;
    /**
     * Text in the chat input; sendMessage trims it and clears it only when the native send
     * succeeds.
     */
    public final MutableState inputTextState;
    /**
     * Recomputed by Compose whenever the state its lambda reads changes.
     */
    public final State derivedSendState;
    /**
     * onIncomingMessage launches one of its follow-up coroutines only when this list cannot scroll
     * further forward.
     */
    public final LazyListState scrollGate;
    /**
     * Read before the new message is added, so it tells whether this list was already at its end.
     */
    public final LazyListState readGate;
    public final MutableState draftTextState;
    public final MutableState typingState;
    public final MutableState translationState;
    /**
     * Rendezvous channel (capacity 0): a send suspends until a receiver takes it; closed in
     * onCleared.
     */
    public final Channel scrollEvents;
    /**
     * Same rendezvous behaviour as scrollEvents, and also closed in onCleared.
     */
    public final Channel focusEvents;
    public final MutableIntState selectedIndex;
    public final MutableState autoScrollState;
    /**
     * A one-element flow that emits the SettingsStore once and then completes.
     */
    public final Flow settingsFlow;
    /**
     * Wraps callback lambda 0 and is registered with native code for incoming messages.
     */
    public final MessageSignalHandler incomingMessageCallback;
    /**
     * Wraps callback lambda 1 and is registered for transcription signals.
     */
    public final SystemMessageSignalHandler transcriptionCallback;
    /**
     * Wraps callback lambda 2 and is registered for chat-history signals.
     */
    public final MessageSignalHandler chatHistoryCallback;
    public final MutableState languageTextState;
    public final MutableState languageLabelState;
    /** The chat preview (the newest messages over the session view) shows: raised by a message while the chat is closed. */
    public final MutableState isVisible;
    /** One event per incoming message, for the chat preview to follow the newest one. */
    public final Channel refreshEvents;
    /** How many pages the preview's text takes (onTextLayout), for its paging indicator. */
    public final MutableIntState pagingCounter;
    /** The core translates the chat's messages (its IsTranslationAllowed value). */
    public final MutableState isTranslationAllowed;

    /**
     * Every state, channel and callback object is created before the native registrations and
     * coroutine launches at the end that refer to them.
     */
    public ChatViewModel(ChatViewModelNative chatViewModelNative, ILiveCaptionsSettingsViewModel iLiveCaptionsSettingsViewModel) {
        this.nativeChatViewModel = chatViewModelNative;
        this.liveCaptionsSettingsViewModel = iLiveCaptionsSettingsViewModel;
        // Each native live value is wrapped in a NativeLiveData object and turned into a Flow with
        // asFlow, which observes it only while collected.
        this.chatSendAllowed = FlowLiveDataConversions.asFlow(new NativeLiveDataBool(IChatViewModelSWIGJNI.ChatViewModelNative_IsChatSendAllowed(chatViewModelNative.swigCPtr, chatViewModelNative), false));
        // Kept local: only the coroutine launched below together with isTranslationAllowed
        // receives it.
        Flow translationAllowed = FlowLiveDataConversions.asFlow(new NativeLiveDataBool(IChatViewModelSWIGJNI.ChatViewModelNative_IsTranslationAllowed(chatViewModelNative.swigCPtr, chatViewModelNative), false));
        this.unreadMessageCount = FlowLiveDataConversions.asFlow(new NativeLiveDataInt(IChatViewModelSWIGJNI.ChatViewModelNative_UnreadMessageCount(chatViewModelNative.swigCPtr, chatViewModelNative), false));
        this.messages = new SnapshotStateList();
        this.isTranslationAllowed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.chatOpenState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.inputTextState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.derivedSendState = SnapshotStateKt.derivedStateOf(new ChatCallbackLambda(this, 4));
        this.scrollGate = new LazyListState(0, 0);
        this.readGate = new LazyListState(0, 0);
        this.draftTextState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.typingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.translationState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.scrollEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.focusEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.autoScrollState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.messageFlagFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Capacity -1 is a conflated channel: a send never suspends and only the latest unreceived
        // event is kept.
        this.refreshEvents = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        // Starts at one page, before any text layout has been reported.
        this.pagingCounter = SnapshotIntStateKt.mutableIntStateOf(1);
        SettingsStore companion = SettingsStore.INSTANCE;
        // SettingsStore must be initialized before this view model is built; if INSTANCE is null
        // the error reporter runs, and should it return, throw null raises a NullPointerException.
        if (companion == null) {
            ErrorReporter2.illegalState("instance not initialized please call init() before");
            throw null;
        }
        // Built from the same instance that is stored in settingsStore just below.
        this.settingsFlow = kotlinx.coroutines.flow.FlowKt.flowOf(companion);
        if (companion == null) {
            ErrorReporter2.illegalState("instance not initialized please call init() before");
            throw null;
        }
        this.settingsStore = companion;
        // The numeric tag selects which body each lambda runs; tags 0 to 2 feed the three signal
        // handlers and 3 the language callback.
        ChatCallbackLambda chatCallbackLambda = new ChatCallbackLambda(this, 0);
        this.incomingMessageCallback = new MessageSignalHandler(chatCallbackLambda);
        ChatCallbackLambda chatCallbackLambda2 = new ChatCallbackLambda(this, 1);
        this.transcriptionCallback = new SystemMessageSignalHandler(chatCallbackLambda2);
        ChatCallbackLambda chatCallbackLambda3 = new ChatCallbackLambda(this, 2);
        this.chatHistoryCallback = new MessageSignalHandler(chatCallbackLambda3);
        this.selectedLanguage = FlowLiveDataConversions.asFlow(new NativeLiveDataLiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_GetSelectedLanguage(iLiveCaptionsSettingsViewModel.swigCPtr, iLiveCaptionsSettingsViewModel)));
        this.languageTextState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.languageLabelState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // The language callback is built by the shared SignalCallbackFactory rather than
        // constructed directly.
        this.newLanguageCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(new ChatCallbackLambda(this, 3));
        // Each registration hands the native object the callback's C pointer together with the
        // Java object itself.
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForTranscription(chatViewModelNative.swigCPtr, chatViewModelNative, IncomingSystemMessageSignalCallback.getCPtr(this.transcriptionCallback), this.transcriptionCallback);
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForIncomingMessage(chatViewModelNative.swigCPtr, chatViewModelNative, IncomingMessageSignalCallback.getCPtr(this.incomingMessageCallback), this.incomingMessageCallback);
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForChatHistory(chatViewModelNative.swigCPtr, chatViewModelNative, IncomingMessageSignalCallback.getCPtr(this.chatHistoryCallback), this.chatHistoryCallback);
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForNewLanguage(chatViewModelNative.swigCPtr, chatViewModelNative, StringSignalCallback.getCPtr(this.newLanguageCallback), this.newLanguageCallback);
        // viewModelScope is cancelled when the view model is cleared, which ends these four
        // coroutines.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEffectLambda(this, null, 19));
        // Gets the native translation flow and the isTranslationAllowed state together.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEffectLambda(translationAllowed, this.isTranslationAllowed, null, 22));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 1));
    }

    @Override
    public final void loadHistory() {
        // Only asks the native side to load history; chatHistoryCallback was registered for
        // history signals in the constructor.
        IChatViewModelSWIGJNI.ChatViewModelNative_LoadHistory(this.nativeChatViewModel.swigCPtr, this.nativeChatViewModel);
    }

    @Override
    public final void sendMessage() {
        // Surrounding whitespace is dropped before sending, so "  hi " is sent as "hi".
        String text = ((String) this.inputTextState.getValue()).trim();
        // Empty or whitespace-only input short-circuits, so the native send is never called for
        // it.
        if (text.length() > 0 && IChatViewModelSWIGJNI.ChatViewModelNative_SendChatMessage(this.nativeChatViewModel.swigCPtr, this.nativeChatViewModel, text)) {
            // Cleared only when the native send returns true, so a failed send keeps the typed
            // text.
            this.inputTextState.setValue("");
        }
    }

    /** Hides the chat preview until the next message. */
    public final void dismissChatPreview() {
        this.isVisible.setValue(Boolean.FALSE);
    }

    /** The preview's text was laid out: its height over the visible height gives the pages to show. */
    public final void onTextLayout(int visibleHeight, int textHeight) {
        // Rounds up: 250 px of text in a 100 px view gives ceil(2.5) = 3 pages; a visible height
        // of zero or less counts as 1, and empty text gives 0.
        this.pagingCounter.setIntValue((int) Math.ceil((double) textHeight / (visibleHeight > 0 ? visibleHeight : 1)));
    }

    @Override
    public final void onCleared() {
        // Both native objects are freed here; any later call through them would reach freed native
        // memory.
        this.nativeChatViewModel.delete();
        this.liveCaptionsSettingsViewModel.delete();
        // Closing the channels ends any coroutine still receiving from them.
        this.focusEvents.close(null);
        this.scrollEvents.close(null);
        this.refreshEvents.close(null);
    }

    /**
     * Turns a native chat message into a ChatMessageItem, adds or replaces it in messages, raises
     * the preview when the chat is closed, and launches follow-up coroutines depending on the two
     * list states.
     */
    public final void onIncomingMessage(IncomingChatMessage incomingChatMessage) {
        int i;
        ParticipantChatColor participantColor = incomingChatMessage.getParticipantColor();
        // A missing colour becomes -1, which falls through to the viewer colour below.
        if (participantColor == null) {
            i = -1;
        } else {
            i = participantColor.swigValue();
        }
        // Colour value 1 maps to the presenter colour, 2 to the expert colour and every other
        // value, -1 included, to the viewer colour.
        int i2 = R.color.tv_color_participant_presenter;
        if (i != 1) {
            if (i != 2) {
                i2 = R.color.tv_color_participant_viewer;
            } else {
                i2 = R.color.tv_color_participant_expert;
            }
        }
        long messageId = incomingChatMessage.getMessageId();
        boolean showHeader = incomingChatMessage.getShowHeader();
        String participantName = incomingChatMessage.getParticipantName();
        // Fails fast with a NullPointerException if the native message has no participant name.
        participantName.getClass();
        String pictureUrl = incomingChatMessage.getPictureUrl();
        // An empty picture URL is stored as null, so both cases look the same to readers of the
        // item.
        if (pictureUrl != null && pictureUrl.length() == 0) {
            pictureUrl = null;
        }
        Integer numValueOf = Integer.valueOf(i2);
        String text = incomingChatMessage.getText();
        // Same null check for the message text.
        text.getClass();
        ChatMessageItem chatMessageItem = new ChatMessageItem(messageId, showHeader, participantName, pictureUrl, numValueOf, text, incomingChatMessage.getIsTranslated());
        // Captured before the list changes; the new item would otherwise make the list scrollable
        // again.
        boolean zD = this.readGate.getCanScrollForward();
        SnapshotStateList backStack = this.messages;
        ListIterator it = backStack.listIterator();
        ChatMessageItem existingItem;
        // Look for a message that already has this id
        while (true) {
            ListIterator stateListIterator = it;
            if (stateListIterator.hasNext()) {
                Object next = stateListIterator.next();
                // The first item with the same id is the one replaced.
                if (((ChatMessageItem) next).id == incomingChatMessage.getMessageId()) {
                    existingItem = (ChatMessageItem) next;
                    break;
                }
            } else {
                existingItem = null;
                break;
            }
        }
        // An update to message 7 already at index 3 overwrites index 3 and keeps its place; an
        // unknown id is appended at the end.
        if (existingItem != null) {
            backStack.set(backStack.indexOf(existingItem), chatMessageItem);
        } else {
            backStack.add(chatMessageItem);
        }
        Boolean bool = Boolean.FALSE;
        MutableStateFlow flagFlow = this.messageFlagFlow;
        flagFlow.getClass();
        // Set only after the list has been updated.
        flagFlow.setValue(bool);
        // The preview is raised only while the chat itself is closed.
        if (!((Boolean) this.chatOpenState.getValue()).booleanValue()) {
            this.isVisible.setValue(Boolean.TRUE);
        }
        // Coroutine 4 runs for every message, unlike the two conditional ones below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 4));
        // Launched only when scrollGate is already at its end at this point.
        if (!this.scrollGate.getCanScrollForward()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 2));
        }
        // Launched only when readGate was at its end before this message was added.
        if (!zD) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 3));
        }
    }
}
