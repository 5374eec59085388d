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

public final class ChatViewModel extends ViewModel implements ChatState {
    public final StateFlowValue messageFlagFlow;
    public final SettingsStore settingsStore;
    public final CoroutineFlow selectedLanguage;
    public final StringSignalCallback newLanguageCallback;
    public final ChatViewModelNative nativeChatViewModel;
    public final ILiveCaptionsSettingsViewModel liveCaptionsSettingsViewModel;
    public final CoroutineFlow chatSendAllowed;
    public final CoroutineFlow unreadMessageCount;
    public final BackStack messages;
    public final StateHolder chatOpenState;
    public final StateHolder inputTextState;
    public final DerivedValue derivedSendState;
    public final CaptionSession scrollGate;
    public final CaptionSession readGate;
    public final StateHolder draftTextState;
    public final StateHolder typingState;
    public final StateHolder translationState;
    public final EventChannel scrollEvents;
    public final EventChannel focusEvents;
    public final IconView selectedIndex;
    public final StateHolder autoScrollState;
    public final CoroutineFlow settingsFlow;
    public final MessageSignalHandler incomingMessageCallback;
    public final SystemMessageSignalHandler transcriptionCallback;
    public final MessageSignalHandler chatHistoryCallback;
    public final StateHolder languageTextState;
    public final StateHolder languageLabelState;

    public ChatViewModel(ChatViewModelNative chatViewModelNative, ILiveCaptionsSettingsViewModel iLiveCaptionsSettingsViewModel) {
        this.nativeChatViewModel = chatViewModelNative;
        this.liveCaptionsSettingsViewModel = iLiveCaptionsSettingsViewModel;
        this.chatSendAllowed = LiveDataFlows.asFlow(new NativeLiveDataBool(IChatViewModelSWIGJNI.ChatViewModelNative_IsChatSendAllowed(chatViewModelNative.swigCPtr, chatViewModelNative), false));
        LiveDataFlows.asFlow(new NativeLiveDataBool(IChatViewModelSWIGJNI.ChatViewModelNative_IsTranslationAllowed(chatViewModelNative.swigCPtr, chatViewModelNative), false));
        this.unreadMessageCount = LiveDataFlows.asFlow(new NativeLiveDataInt(IChatViewModelSWIGJNI.ChatViewModelNative_UnreadMessageCount(chatViewModelNative.swigCPtr, chatViewModelNative), false));
        this.messages = new BackStack();
        this.chatOpenState = StateFactory.mutable(Boolean.FALSE);
        this.inputTextState = StateFactory.mutable("");
        this.derivedSendState = StateFactory.derived(new TaskDispatcher(8, this));
        this.scrollGate = new CaptionSession(0, 0);
        this.readGate = new CaptionSession(0, 0);
        this.draftTextState = StateFactory.mutable("");
        this.typingState = StateFactory.mutable(Boolean.FALSE);
        this.translationState = StateFactory.mutable(Boolean.FALSE);
        this.scrollEvents = ChannelFactory.create(0, 7, null);
        this.focusEvents = ChannelFactory.create(0, 7, null);
        this.selectedIndex = new IconView(0);
        this.autoScrollState = StateFactory.mutable(Boolean.TRUE);
        this.messageFlagFlow = FeatureFlags.create(Boolean.FALSE);
        SettingsStore companion = SettingsStore.instance;
        if (companion == null) {
            ErrorUtils.throwUninitialized("instance not initialized please call init() before");
            throw null;
        }
        this.settingsFlow = (CoroutineFlow) companion.store.values;
        if (companion == null) {
            ErrorUtils.throwUninitialized("instance not initialized please call init() before");
            throw null;
        }
        this.settingsStore = companion;
        ChatCallbackLambda chatCallbackLambda = new ChatCallbackLambda(this, 0);
        this.incomingMessageCallback = new MessageSignalHandler(chatCallbackLambda);
        ChatCallbackLambda chatCallbackLambda2 = new ChatCallbackLambda(this, 1);
        this.transcriptionCallback = new SystemMessageSignalHandler(chatCallbackLambda2);
        ChatCallbackLambda chatCallbackLambda3 = new ChatCallbackLambda(this, 2);
        this.chatHistoryCallback = new MessageSignalHandler(chatCallbackLambda3);
        this.selectedLanguage = LiveDataFlows.asFlow(new NativeLiveDataLiveCaptionsLanguage(ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_GetSelectedLanguage(iLiveCaptionsSettingsViewModel.swigCPtr, iLiveCaptionsSettingsViewModel)));
        this.languageTextState = StateFactory.mutable("");
        this.languageLabelState = StateFactory.mutable("");
        this.newLanguageCallback = SignalCallbackFactory.Companion.getInstance().stringSignalCallback(new ChatCallbackLambda(this, 3));
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForTranscription(chatViewModelNative.swigCPtr, chatViewModelNative, IncomingSystemMessageSignalCallback.getCPtr(this.transcriptionCallback), this.transcriptionCallback);
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForIncomingMessage(chatViewModelNative.swigCPtr, chatViewModelNative, IncomingMessageSignalCallback.getCPtr(this.incomingMessageCallback), this.incomingMessageCallback);
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForChatHistory(chatViewModelNative.swigCPtr, chatViewModelNative, IncomingMessageSignalCallback.getCPtr(this.chatHistoryCallback), this.chatHistoryCallback);
        IChatViewModelSWIGJNI.ChatViewModelNative_RegisterForNewLanguage(chatViewModelNative.swigCPtr, chatViewModelNative, StringSignalCallback.getCPtr(this.newLanguageCallback), this.newLanguageCallback);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatEffectLambda(this, null, 19));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 1));
    }

    @Override
    public final void onCleared() {
        this.nativeChatViewModel.delete();
        this.liveCaptionsSettingsViewModel.delete();
        this.focusEvents.close(null);
        this.scrollEvents.close(null);
    }

    public final void onIncomingMessage(IncomingChatMessage incomingChatMessage) {
        int i;
        ParticipantChatColor participantColor = incomingChatMessage.getParticipantColor();
        if (participantColor == null) {
            i = -1;
        } else {
            i = ParticipantColorMapping.$SwitchMap$com$teamviewer$pilotsessionlib$swig$viewmodel$sessionwindow$ParticipantChatColor[participantColor.ordinal()];
        }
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
        participantName.getClass();
        String pictureUrl = incomingChatMessage.getPictureUrl();
        if (pictureUrl != null && pictureUrl.length() == 0) {
            pictureUrl = null;
        }
        Integer numValueOf = Integer.valueOf(i2);
        String text = incomingChatMessage.getText();
        text.getClass();
        ChatMessageItem chatMessageItem = new ChatMessageItem(messageId, showHeader, participantName, pictureUrl, numValueOf, text, incomingChatMessage.getIsTranslated(), 112);
        boolean zD = this.readGate.isSet();
        BackStack backStack = this.messages;
        ListIterator it = backStack.listIterator();
        ChatMessageItem existingItem;
        // Look for a message that already has this id
        while (true) {
            StateListIterator stateListIterator = (StateListIterator) it;
            if (stateListIterator.hasNext()) {
                Object next = stateListIterator.next();
                if (((ChatMessageItem) next).id == incomingChatMessage.getMessageId()) {
                    existingItem = (ChatMessageItem) next;
                    break;
                }
            } else {
                existingItem = null;
                break;
            }
        }
        if (existingItem != null) {
            backStack.set(backStack.indexOf(existingItem), chatMessageItem);
        } else {
            backStack.add(chatMessageItem);
        }
        Boolean bool = Boolean.FALSE;
        StateFlowValue flagFlow = this.messageFlagFlow;
        flagFlow.getClass();
        flagFlow.update(null, bool);
        if (!this.scrollGate.isSet()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 2));
        }
        if (!zD) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatCoroutineLambda(this, null, 3));
        }
    }
}
