/*
 * Keeps the session window's navigation and UI state for Compose and bridges it to native view
 * models. Routes live in one snapshot list, backStack, which routes also points to. navigateTo
 * pushes a route only when the current top allows the move, and popRoute removes the top entry but
 * never the last one. Snapshot states carry dialog and panel flags, four rendezvous channels and
 * isLandscape carry events and orientation, and sessionData turns the native session LiveData into
 * a Flow. Refreshes and post-navigation work run as coroutines on the view model scope.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.FlowLiveDataConversions;

import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataSessionData;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the session's route back stack, UI state flags and event channels. Native view models
 * assigned to its fields are released in onCleared().
 */
public final class SessionActivityViewModel extends ViewModel {
    public boolean needsRefresh;
    public int lastWidth;
    public int lastHeight;
    public float lastScale;
    public boolean screenshotRequested;
    /**
     * The native view models below start null and are assigned from outside. onCleared releases or
     * deletes each one that has been set.
     */
    public IScreenSharingTriggerViewModel screenSharingTriggerViewModel;
    public VideoStreamViewModelNative videoStreamViewModel;
    public MarkingViewModelNative markingViewModel;
    public TextRecognitionStateViewModelNative textRecognitionStateViewModel;
    public LeaveSessionViewModelNative leaveSessionViewModel;
    public NativeLiveDataWrapper firstLiveData;
    public NativeLiveDataWrapper secondLiveData;
    /**
     * This comes from the constructor. Its native pointer is used once to read the session data,
     * and onCleared always releases it.
     */
    public final IViewManagerViewModel viewManagerViewModel;
    public final Function2 receiverInvoker;
    /**
     * routes and backStack are the same SnapshotStateList, so a change made through either name is
     * seen through both, including by Compose readers.
     */
    public final SnapshotStateList backStack;
    public final SnapshotStateList routes;
    public final MutableState loading;
    /**
     * In this class, dialogShown is only ever set to false, by dismissStoragePermissionRequest.
     */
    public final MutableState overlayShown;
    public final MutableState panelShown;
    public final MutableState onMainRoute;
    public final MutableState dialogShown;
    public final MutableState bannerShown;
    /** The session-end dialog shows (asked before the window leaves the session). */
    public final MutableState sessionEndDialogVisible;
    /**
     * Created with capacity 0 and SUSPEND, so each send waits until a receiver takes the element.
     */
    public final Channel eventChannel;
    public final Channel commandChannel;
    public final Channel messageChannel;
    public final MutableStateFlow isLandscape;
    public final Channel actionChannel;
    public final Flow sessionData;
    /**
     * firstStart is true after construction, and nothing in this class clears it.
     */
    public boolean firstStart;
    public boolean storagePermissionDenied;
    /** The presenter's view is drawn (the window is resumed); read by refresh, SuspendActionRunner kind 10. */
    public boolean isStreaming;

    /**
     * eventSource must not be null. Four coroutines are launched on the view model's scope at the end of
     * construction, after every field is assigned.
     */
    public SessionActivityViewModel(IViewManagerViewModel iViewManagerViewModel, int i, Flow eventSource, Function2 receiverInvoker) {
        super();
        eventSource.getClass();
        this.viewManagerViewModel = iViewManagerViewModel;
        this.receiverInvoker = receiverInvoker;
        // The back stack starts as [InitialRoute]. navigateTo drops InitialRoute once another
        // route is pushed on top of it.
        ProfileChange[] profileChangeArr = {InitialRoute.INSTANCE};
        SnapshotStateList stack = new SnapshotStateList();
        stack.addAll(ArraysKt.asList(profileChangeArr));
        this.backStack = stack;
        this.routes = this.backStack;
        // Every flag starts false and uses structural equality, so setting an equal value does not
        // notify readers.
        Boolean bool = Boolean.FALSE;
        this.loading = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.overlayShown = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.panelShown = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.onMainRoute = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.dialogShown = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.bannerShown = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.sessionEndDialogVisible = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.commandChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.messageChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.isLandscape = StateFlowKt.MutableStateFlow(bool);
        this.actionChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // GetSessionData is read once here. asFlow then observes the resulting LiveData while the
        // flow is collected.
        this.sessionData = FlowLiveDataConversions.asFlow(new NativeLiveDataSessionData(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_GetSessionData(iViewManagerViewModel.nativePtr, iViewManagerViewModel)));
        this.firstStart = true;
        // All four tasks start on the view model scope, so they are cancelled when it is cleared.
        // Only the first receives i, and only the last receives eventSource.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(this, i, null, 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(this, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(eventSource, this, null, 4));
    }

    @Override
    public final void onCleared() {
        // The live-data wrappers are unregistered first. Each native object is then released or
        // deleted only if it was assigned, except viewManagerViewModel, which is final and always
        // released.
        NativeLiveDataWrapper nativeLiveDataWrapper = this.firstLiveData;
        if (nativeLiveDataWrapper != null) {
            nativeLiveDataWrapper.unregisterFromNativeValue();
        }
        NativeLiveDataWrapper nativeLiveDataWrapper2 = this.secondLiveData;
        if (nativeLiveDataWrapper2 != null) {
            nativeLiveDataWrapper2.unregisterFromNativeValue();
        }
        this.viewManagerViewModel.release();
        IScreenSharingTriggerViewModel iScreenSharingTriggerViewModel = this.screenSharingTriggerViewModel;
        if (iScreenSharingTriggerViewModel != null) {
            iScreenSharingTriggerViewModel.release();
        }
        VideoStreamViewModelNative videoStreamViewModelNative = this.videoStreamViewModel;
        if (videoStreamViewModelNative != null) {
            videoStreamViewModelNative.deleteNative();
        }
        // Once closed, these channels reject any later send.
        Channel channel = this.eventChannel;
        channel.close(null);
        channel.close(null);
        this.commandChannel.close(null);
        this.messageChannel.close(null);
        this.actionChannel.close(null);
        TextRecognitionStateViewModelNative textRecognitionStateViewModelNative = this.textRecognitionStateViewModel;
        if (textRecognitionStateViewModelNative != null) {
            textRecognitionStateViewModelNative.delete();
        }
        LeaveSessionViewModelNative leaveSessionViewModelNative = this.leaveSessionViewModel;
        if (leaveSessionViewModelNative != null) {
            leaveSessionViewModelNative.release();
        }
        MarkingViewModelNative markingViewModelNative = this.markingViewModel;
        if (markingViewModelNative != null) {
            markingViewModelNative.delete();
        }
    }

    public final void popRoute() {
        SnapshotStateList routeStack = this.routes;
        // The root entry is never removed. With one route left, popRoute sets loading to true
        // instead, so [MainRoute] stays as it is.
        if (routeStack.size() == 1) {
            setLoading(true);
            return;
        }
        // A null from removeLastOrNull is only logged, and onMainRoute is still recomputed.
        ProfileChange profileChange = (ProfileChange) CollectionsKt.removeLastOrNull(this.backStack);
        if (profileChange != null) {
            Platform.logInfo("SessionActivityViewModel", "removed " + profileChange + " from backstack");
        } else {
            Platform.logError("SessionActivityViewModel", "there is nothing to remove!");
        }
        // onMainRoute is true when the new top is MainRoute or SplitRoute. For example, popping
        // [MainRoute, DetailRoute] leaves MainRoute on top and sets it true.
        this.onMainRoute.setValue(Boolean.valueOf(CollectionsKt.contains(CollectionsKt.listOf(new ProfileChange[]{MainRoute.INSTANCE, SplitRoute.INSTANCE}), CollectionsKt.lastOrNull(routeStack))));
    }

    public final void refresh() {
        // This returns at once and the work runs later on the view model scope. Any state set
        // before the call, as onPresenterRenderingResume does with isStreaming, is already in
        // place when the task runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(this, null, 10));
    }

    public final void showSessionEndDialog() {
        this.sessionEndDialogVisible.setValue(Boolean.TRUE);
    }

    public final void dismissSessionEndDialog() {
        this.sessionEndDialogVisible.setValue(Boolean.FALSE);
    }

    /** The user confirmed the session-end dialog: it closes and the session is left. */
    public final void confirmSessionEndDialog() {
        // The dialog is hidden before leaving, so it closes even when no leave view model is set
        // and nothing else happens.
        dismissSessionEndDialog();
        leaveSession();
    }

    /** Leaves the session through the native leave view model, once the presenter view has set it. */
    public final void leaveSession() {
        LeaveSessionViewModelNative leave = this.leaveSessionViewModel;
        // Until leaveSessionViewModel is assigned, this call does nothing.
        if (leave != null) {
            ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(leave.nativePtr, leave);
        }
    }

    /** The presenter's view is drawn again: the core hears the stream's state (refresh). */
    public final void onPresenterRenderingResume() {
        this.isStreaming = true;
        refresh();
    }

    /** The presenter's view stops drawing (the window is paused): the core hears the stream's state (refresh). */
    public final void onPresenterRenderingPause() {
        this.isStreaming = false;
        refresh();
    }

    /** A recognised text was sent: the window shows so (commandChannel's snackbar). */
    public final void showTextRecognitionSendSnackbar() {
        // Launches SessionViewModelTask kind 10 and returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(this, null, 10));
    }

    /** With the camera allowed, the core hears the stream's state again (refresh). */
    public final void onCameraPermissionGranted() {
        refresh();
    }

    /** Closes the storage prompt (dialogShown); it is not raised again in this window. */
    public final void storagePermissionDeniedPermanently() {
        // storagePermissionDenied stays true for the life of this view model, since nothing here
        // resets it.
        this.storagePermissionDenied = true;
        dismissStoragePermissionRequest();
    }

    public final void dismissStoragePermissionRequest() {
        this.dialogShown.setValue(Boolean.FALSE);
    }

    public final void setLoading(boolean loading) {
        this.loading.setValue(Boolean.valueOf(loading));
    }

    // Only some transitions between routes are allowed; others are logged and ignored.
    public final void navigateTo(ProfileChange profileChange) {
        ProfileChange target;
        profileChange.getClass();
        SnapshotStateList routeStack = this.routes;
        ProfileChange profileChange2 = (ProfileChange) CollectionsKt.lastOrNull(routeStack);
        // Navigating to the route already on top changes nothing and logs nothing.
        if (Intrinsics.areEqual(profileChange2, profileChange)) {
            return;
        }
        // EntryRoute and MainRoute are allowed from anywhere, including an empty stack.
        // InitialRoute is allowed only from EntryRoute. SplitRoute is allowed from MainRoute,
        // InitialRoute, CommunicationTab, SecondaryRoute or DetailRoute. CommunicationTab and
        // SecondaryRoute are allowed from MainRoute, SplitRoute or each other. DetailRoute is
        // allowed from MainRoute or SplitRoute. A null target marks a blocked move.
        if (profileChange instanceof EntryRoute) {
            target = profileChange;
        } else {
            if (profileChange instanceof InitialRoute) {
                target = Intrinsics.areEqual(profileChange2, EntryRoute.INSTANCE) ? profileChange : null;
            } else if (profileChange instanceof MainRoute) {
                target = profileChange;
            } else if (profileChange instanceof SplitRoute) {
                // A move to SplitRoute from EntryRoute or from an empty stack is blocked here.
                if (!(profileChange2 instanceof MainRoute) && !(profileChange2 instanceof InitialRoute) && !(profileChange2 instanceof CommunicationTab) && !(profileChange2 instanceof SecondaryRoute) && !(profileChange2 instanceof DetailRoute)) {
                    target = null;
                } else if (((Boolean) this.isLandscape.getValue()).booleanValue()) {
                    target = profileChange;
                } else if (profileChange2 instanceof MainRoute) {
                    // In portrait the split route is shown as MainRoute, which is already on top.
                    return;
                } else {
                    target = MainRoute.INSTANCE;
                }
            } else if (profileChange instanceof CommunicationTab) {
                if (!(profileChange2 instanceof MainRoute) && !(profileChange2 instanceof SplitRoute) && !(profileChange2 instanceof SecondaryRoute)) {
                    target = null;
                } else {
                    target = profileChange;
                }
            } else if (profileChange instanceof SecondaryRoute) {
                if (!(profileChange2 instanceof MainRoute) && !(profileChange2 instanceof SplitRoute) && !(profileChange2 instanceof CommunicationTab)) {
                    target = null;
                } else {
                    target = profileChange;
                }
            } else {
                if (!(profileChange instanceof DetailRoute)) {
                    // An unknown route type throws and leaves the stack unchanged.
                    throw new NoWhenBranchMatchedException();
                }
                if (!(profileChange2 instanceof MainRoute) && !(profileChange2 instanceof SplitRoute)) {
                    target = null;
                } else {
                    target = profileChange;
                }
            }
        }
        // A blocked move is logged with both titles and leaves the stack and onMainRoute
        // untouched. A null top logs as "null".
        if (target == null) {
            StringBuilder sb = new StringBuilder("navigation blocked: from ");
            sb.append(profileChange2 != null ? profileChange2.getTitle() : null);
            sb.append(" to ");
            sb.append(profileChange.getTitle());
            Platform.logInfo("SessionActivityViewModel", sb.toString());
            return;
        }
        StringBuilder sb2 = new StringBuilder("update route from ");
        sb2.append(profileChange2 != null ? profileChange2.getTitle() : null);
        sb2.append(" to ");
        sb2.append(target.getTitle());
        Platform.logInfo("SessionActivityViewModel", sb2.toString());
        SnapshotStateList stack = this.backStack;
        // After the push, an InitialRoute still at the bottom is removed, so [InitialRoute] plus
        // MainRoute becomes [MainRoute].
        stack.add(target);
        if (Intrinsics.areEqual(CollectionsKt.firstOrNull(routeStack), InitialRoute.INSTANCE)) {
            stack.remove(InitialRoute.INSTANCE);
        }
        this.onMainRoute.setValue(Boolean.valueOf(CollectionsKt.contains(CollectionsKt.listOf(new ProfileChange[]{MainRoute.INSTANCE, SplitRoute.INSTANCE}), CollectionsKt.lastOrNull(routeStack))));
        // A SessionViewModelTask of kind 5 is launched after every accepted move, once the stack
        // and onMainRoute are updated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(this, null, 5));
    }
}
