/*
 * ViewModel that exposes a native toolbar view model and a native chat view model to the UI. The
 * constructor wraps native boolean handles as Flows and integer handles as LiveData. It builds a
 * ToolbarTabs entry plus three fixed toolbar items into toolbarItems, registers forever observers
 * on the two unread counts, and launches two ToolbarCoroutine jobs in viewModelScope. onCleared
 * undoes the parts not tied to a lifecycle: it removes those observers and frees the native
 * objects, while the coroutines end with viewModelScope.
 */
package app.core;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModelSWIGJNI;

import java.util.List;
import java.util.Objects;

public final class ToolbarViewModel extends ViewModel {
    public final MutableStateFlow sessionState;
    public final IToolbarServerViewModel viewModel;
    public final ChatViewModelNative chatViewModel;
    public final List toolbarItems;
    public final ToolbarTabs toolbarTabs;
    public TaggedWrapper pendingAction;

    public final Flow textRecognitionAvailable;

    /**
     * Both tab flags start true and isTranscribing starts false; ToolbarTabs receives all three as
     * shared mutable state.
     */
    public final MutableStateFlow isChatTabOpen;
    public final MutableStateFlow isParticipantTabOpen;

    public final NativeLiveDataInt unreadMessageCount;
    public final NativeLiveDataInt unreadFileCount;
    public final MutableStateFlow isTranscribing;

    /**
     * Observers with variants 0 and 1 for the message and file counts. They are held in fields so
     * onCleared can remove the same instances that were registered.
     */
    public final ObserverAdapter unreadMessagesObserver =
            new ObserverAdapter(this, 0);
    public final ObserverAdapter unreadFilesObserver =
            new ObserverAdapter(this, 1);

    public ToolbarViewModel(IToolbarServerViewModel serverViewModel, ChatViewModelNative chatViewModel, MutableStateFlow sessionState,
                            Function2 chatNotifier) {
        // Only sessionState is checked up front. The native wrappers are dereferenced directly
        // below, so a null wrapper also throws at once.
        Objects.requireNonNull(sessionState);
        this.viewModel = serverViewModel;
        this.chatViewModel = chatViewModel;
        this.sessionState = sessionState;
        this.isChatTabOpen = StateFlowKt.MutableStateFlow(true);
        this.isParticipantTabOpen = StateFlowKt.MutableStateFlow(true);
        // Each native boolean handle becomes a NativeLiveDataBool and then a Flow. Only
        // textRecognitionAvailable is kept in a field; the others go straight into ToolbarTabs.
        this.textRecognitionAvailable =
                FlowLiveDataConversions.asFlow(new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetClientHasTextRecognitionFeature(serverViewModel.nativePtr, serverViewModel), false));
        Flow liveCaptionsAvailable =
                FlowLiveDataConversions.asFlow(
                        new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetLiveCaptionsAvailable(serverViewModel.nativePtr, serverViewModel), false));
        Flow translationAllowed =
                FlowLiveDataConversions.asFlow(
                        new NativeLiveDataBool(IChatViewModelSWIGJNI.ChatViewModelNative_IsTranslationAllowed(chatViewModel.swigCPtr, chatViewModel), false));
        Flow isTranscriptionRunning =
                FlowLiveDataConversions.asFlow(
                        new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_IsTranscriptionRunning(serverViewModel.nativePtr, serverViewModel), false));
        this.isTranscribing = StateFlowKt.MutableStateFlow(false);
        ChatMessageTranslator chatMessageTranslator =
                new ChatMessageTranslator(5, this, chatNotifier);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.toolbarTabs = new ToolbarTabs(scope, this.isChatTabOpen, this.isTranscribing, this.isParticipantTabOpen, liveCaptionsAvailable, translationAllowed, isTranscriptionRunning, chatMessageTranslator, new ToolbarClick(this, 0));
        // Items 0, 1 and 2 get ToolbarClick variants 1, 2 and 3, while ToolbarTabs, the fourth
        // entry, got variant 0 above. ArraysKt.asList returns a fixed-size list backed by the
        // array.
        this.toolbarItems = ArraysKt.asList(new ToolbarItem[]{new ToolbarItem(0, R.drawable.tv_ic_chat, true, "open_chat", new ToolbarClick(this, 1)), new ToolbarItem(1, R.drawable.tv_ic_participant_list, true, "open_participant_list", new ToolbarClick(this, 2)), new ToolbarItem(2, R.drawable.tv_ic_file, false, "open_files_tab", new ToolbarClick(this, 3)), this.toolbarTabs});
        this.unreadMessageCount = new NativeLiveDataInt(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_UnreadMessageCount(serverViewModel.nativePtr, serverViewModel), false);
        // observeForever is not bound to a lifecycle, so these observers stay registered until
        // onCleared removes them.
        this.unreadMessageCount.observeForever(this.unreadMessagesObserver);
        this.unreadFileCount = new NativeLiveDataInt(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetUnreadFilesCount(serverViewModel.nativePtr, serverViewModel), false);
        this.unreadFileCount.observeForever(this.unreadFilesObserver);
        // Both coroutines start at once in viewModelScope and are cancelled with it when the
        // ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolbarCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolbarCoroutine(this, null, 1));
    }

    @Override
    public final void onCleared() {
        LiveData liveData = this.unreadMessageCount;
        if (liveData != null) {
            liveData.removeObserver(this.unreadMessagesObserver);
        }
        LiveData fileCountData = this.unreadFileCount;
        if (fileCountData != null) {
            fileCountData.removeObserver(this.unreadFilesObserver);
        }
        IToolbarServerViewModel viewModel = this.viewModel;
        viewModel.release();
        this.chatViewModel.delete();
        viewModel.release();
    }
}
