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
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataSessionData;

import app.core.a27;
import app.core.am1;
import app.core.g87;
import app.core.k97;
import app.core.kg0;
import app.core.mg0;
import app.core.pv4;
import app.core.rr2;
import app.core.su0;
import app.core.u07;
import app.core.us4;
import app.core.xq5;
import app.core.yn6;
import app.core.yo;
import app.core.z10;

/**
 * Holds the session's route back stack, UI state flags and event channels. Native view models
 * assigned to its fields are released in l().
 */
public final class SessionActivityViewModel extends xq5 {
    public boolean pendingRestore;
    public int lastWidth;
    public int lastHeight;
    public float lastScale;
    public boolean initialized;
    public IScreenSharingTriggerViewModel screenSharingTriggerViewModel;
    public VideoStreamViewModelNative videoStreamViewModel;
    public MarkingViewModelNative markingViewModel;
    public TextRecognitionStateViewModelNative textRecognitionStateViewModel;
    public LeaveSessionViewModelNative leaveSessionViewModel;
    public NativeLiveDataWrapper firstLiveData;
    public NativeLiveDataWrapper secondLiveData;
    public final IViewManagerViewModel viewManagerViewModel;
    public final ReceiverInvoker receiverInvoker;
    public final us4 backStack;
    public final us4 routes;
    public final MutableState loading;
    public final MutableState overlayShown;
    public final MutableState panelShown;
    public final MutableState onMainRoute;
    public final MutableState dialogShown;
    public final MutableState bannerShown;
    public final z10 eventChannel;
    public final z10 commandChannel;
    public final z10 messageChannel;
    public final pv4 isLandscape;
    public final z10 actionChannel;
    public final am1 sessionData;
    public boolean firstStart;

    /**
     * eventSource must not be null. Four coroutines are launched on a27.f(this) at the end of
     * construction, after every field is assigned.
     */
    public SessionActivityViewModel(IViewManagerViewModel iViewManagerViewModel, int i, SessionEventSource eventSource, ReceiverInvoker receiverInvoker) {
        super();
        eventSource.getClass();
        this.viewManagerViewModel = iViewManagerViewModel;
        this.receiverInvoker = receiverInvoker;
        // The stack starts with InitialRoute, so it is never empty at first, and popRoute never
        // removes the last entry.
        ProfileChange[] profileChangeArr = {InitialRoute.INSTANCE};
        us4 stack = new us4();
        stack.addAll(yo.B(profileChangeArr));
        this.backStack = stack;
        // routes and backStack are the same instance, so a change made through either is seen by
        // both.
        this.routes = this.backStack;
        Boolean bool = Boolean.FALSE;
        this.loading = yn6.g(bool);
        this.overlayShown = yn6.g(bool);
        this.panelShown = yn6.g(bool);
        this.onMainRoute = yn6.g(bool);
        this.dialogShown = yn6.g(bool);
        this.bannerShown = yn6.g(bool);
        this.eventChannel = k97.a(0, 7, null);
        this.commandChannel = k97.a(0, 7, null);
        this.messageChannel = k97.a(0, 7, null);
        this.isLandscape = u07.a(bool);
        this.actionChannel = k97.a(0, 7, null);
        this.sessionData = FlowLiveDataConversions.asFlow(new NativeLiveDataSessionData(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_GetSessionData(iViewManagerViewModel.a, iViewManagerViewModel)));
        this.firstStart = true;
        g87.d(a27.f(this), null, null, new CaptionPipelineJob(this, i, null, 2), 3);
        g87.d(a27.f(this), null, null, new SessionViewModelTask(this, null, 0), 3);
        g87.d(a27.f(this), null, null, new SuspendActionLambda(this, null, 3), 3);
        g87.d(a27.f(this), null, null, new SuspendActionLambda(eventSource, this, null, 4), 3);
    }

    @Override
    public final void l() {
        // A native field stays null if it was never assigned, and null fields are skipped.
        NativeLiveDataWrapper nativeLiveDataWrapper = this.firstLiveData;
        if (nativeLiveDataWrapper != null) {
            nativeLiveDataWrapper.unregisterFromNativeValue();
        }
        NativeLiveDataWrapper nativeLiveDataWrapper2 = this.secondLiveData;
        if (nativeLiveDataWrapper2 != null) {
            nativeLiveDataWrapper2.unregisterFromNativeValue();
        }
        this.viewManagerViewModel.a();
        IScreenSharingTriggerViewModel iScreenSharingTriggerViewModel = this.screenSharingTriggerViewModel;
        if (iScreenSharingTriggerViewModel != null) {
            iScreenSharingTriggerViewModel.m();
        }
        VideoStreamViewModelNative videoStreamViewModelNative = this.videoStreamViewModel;
        if (videoStreamViewModelNative != null) {
            videoStreamViewModelNative.m();
        }
        z10 channel = this.eventChannel;
        channel.g(null);
        channel.g(null);
        this.commandChannel.g(null);
        this.messageChannel.g(null);
        this.actionChannel.g(null);
        TextRecognitionStateViewModelNative textRecognitionStateViewModelNative = this.textRecognitionStateViewModel;
        if (textRecognitionStateViewModelNative != null) {
            textRecognitionStateViewModelNative.a();
        }
        LeaveSessionViewModelNative leaveSessionViewModelNative = this.leaveSessionViewModel;
        if (leaveSessionViewModelNative != null) {
            leaveSessionViewModelNative.m();
        }
        MarkingViewModelNative markingViewModelNative = this.markingViewModel;
        if (markingViewModelNative != null) {
            markingViewModelNative.a();
        }
    }

    public final void popRoute() {
        us4 routeStack = this.routes;
        // The last remaining route is never popped; the loading flag is raised instead.
        if (routeStack.size() == 1) {
            setLoading(true);
            return;
        }
        // A null from kg0.T is only logged, and onMainRoute is still recomputed.
        ProfileChange profileChange = (ProfileChange) kg0.T(this.backStack);
        if (profileChange != null) {
            rr2.m("SessionActivityViewModel", "removed " + profileChange + " from backstack");
        } else {
            rr2.o("SessionActivityViewModel", "there is nothing to remove!");
        }
        // True only when the top route is MainRoute or SplitRoute.
        this.onMainRoute.setValue(Boolean.valueOf(kg0.x(mg0.m(new ProfileChange[]{MainRoute.INSTANCE, SplitRoute.INSTANCE}), kg0.M(routeStack))));
    }

    public final void refresh() {
        g87.d(a27.f(this), null, null, new SuspendActionRunner(this, null, 10), 3);
    }

    public final void setLoading(boolean loading) {
        this.loading.setValue(Boolean.valueOf(loading));
    }

    // Only some transitions between routes are allowed; others are logged and ignored.
    public final void navigateTo(ProfileChange profileChange) {
        ProfileChange target;
        profileChange.getClass();
        us4 routeStack = this.routes;
        ProfileChange profileChange2 = (ProfileChange) kg0.M(routeStack);
        // Asking for the current top route does nothing, not even a log entry.
        if (Intrinsics.areEqual(profileChange2, profileChange)) {
            return;
        }
        // EntryRoute and MainRoute are allowed from any route.
        if (profileChange instanceof EntryRoute) {
            target = profileChange;
        } else {
            if (profileChange instanceof InitialRoute) {
                // InitialRoute is allowed only on top of EntryRoute.
                target = Intrinsics.areEqual(profileChange2, EntryRoute.INSTANCE) ? profileChange : null;
            } else if (profileChange instanceof MainRoute) {
                target = profileChange;
            } else if (profileChange instanceof SplitRoute) {
                if (!(profileChange2 instanceof MainRoute) && !(profileChange2 instanceof InitialRoute) && !(profileChange2 instanceof CommunicationTab) && !(profileChange2 instanceof SecondaryRoute) && !(profileChange2 instanceof DetailRoute)) {
                    target = null;
                } else if (((Boolean) this.isLandscape.getValue()).booleanValue()) {
                    target = profileChange;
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
                    // An unknown route type goes to su0.c() and leaves the stack unchanged.
                    su0.c();
                    return;
                }
                if (!(profileChange2 instanceof MainRoute) && !(profileChange2 instanceof SplitRoute)) {
                    target = null;
                } else {
                    target = profileChange;
                }
            }
        }
        // A blocked move is logged and changes nothing.
        if (target == null) {
            StringBuilder sb = new StringBuilder("navigation blocked: from ");
            sb.append(profileChange2 != null ? profileChange2.routeName() : null);
            sb.append(" to ");
            sb.append(profileChange.routeName());
            rr2.m("SessionActivityViewModel", sb.toString());
            return;
        }
        StringBuilder sb2 = new StringBuilder("update route from ");
        sb2.append(profileChange2 != null ? profileChange2.routeName() : null);
        sb2.append(" to ");
        sb2.append(target.routeName());
        rr2.m("SessionActivityViewModel", sb2.toString());
        us4 stack = this.backStack;
        // A route is pushed even if an equal one is deeper in the stack.
        stack.add(target);
        // Once another route is pushed, InitialRoute at the bottom is dropped.
        if (Intrinsics.areEqual(kg0.E(routeStack), InitialRoute.INSTANCE)) {
            stack.remove(InitialRoute.INSTANCE);
        }
        this.onMainRoute.setValue(Boolean.valueOf(kg0.x(mg0.m(new ProfileChange[]{MainRoute.INSTANCE, SplitRoute.INSTANCE}), kg0.M(routeStack))));
        // Runs after every accepted move.
        g87.d(a27.f(this), null, null, new SessionViewModelTask(this, null, 5), 3);
    }
}
