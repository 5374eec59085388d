// Cases of the merged ReceiverInvoker that nothing in the build makes (ids 0-21 and the settings-key
// default: no maker in the tree, or only the left-out PresenterViewModelFactoryUnreached for 17 and 18;
// only 22 is made, by SessionEndDialogLambda); moved back when a maker comes in: build/left-out.txt
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.SharedPreferences;
import androidx.compose.ui.node.NodeCoordinator;
import com.ixnevan.pilot.activity.SettingsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

class ReceiverInvokerUnreached {
    public int $id;
    public Object receiver;

    Object unreached(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                FocusStatus focusState = (FocusStatus) obj;
                FocusStatus focusState2 = (FocusStatus) obj2;
                Controller controller = (Controller) this.receiver;
                // A disabled controller ignores every focus change, including loss of focus. A
                // subscription taken while enabled therefore stays active until a change arrives
                // while enabled again.
                if (controller.enabled) {
                    boolean isFocused = focusState2.isFocused();
                    // Acts only on a real transition. Repeated events with the same focus value
                    // leave the subscription alone, so it is never activated twice in a row.
                    if (isFocused != focusState.isFocused()) {
                        if (isFocused) {
                            // The callback given to subscribe may fill resultHolder. If value is
                            // still null afterwards, nothing is activated and focusSubscription
                            // becomes null.
                            ResultHolder resultHolder = new ResultHolder();
                            SubscriptionHelper.subscribe(controller, new io.sentry.android.sqlite.d(7, resultHolder, controller));
                            Subscription activated = null;
                            Subscription subscription = (Subscription) resultHolder.value;
                            if (subscription != null) {
                                subscription.activate();
                                activated = subscription;
                            }
                            controller.focusSubscription = activated;
                        } else {
                            Subscription subscription = controller.focusSubscription;
                            if (subscription != null) {
                                subscription.deactivate();
                            }
                            // Cleared after deactivation, so a later loss of focus finds null and
                            // deactivates nothing.
                            controller.focusSubscription = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FocusStatus focusState3 = (FocusStatus) obj;
                FocusStatus focusState4 = (FocusStatus) obj2;
                ChildNodeOwner childNodeOwner = (ChildNodeOwner) this.receiver;
                if (childNodeOwner.enabled) {
                    boolean isFocused2 = focusState4.isFocused();
                    if (isFocused2 != focusState3.isFocused()) {
                        // The callback runs first and gets the new focus value before the
                        // subscription, layout and placeholder state have changed.
                        Function1 function1 = childNodeOwner.focusCallback;
                        if (function1 != null) {
                            function1.invoke(Boolean.valueOf(isFocused2));
                        }
                        if (isFocused2) {
                            BuildersKt.launch(childNodeOwner.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugCoroutine(childNodeOwner, null, 6));
                            ResultHolder resultHolder2 = new ResultHolder();
                            SubscriptionHelper.subscribe(childNodeOwner, new ChatLambdaFactory(24, resultHolder2, childNodeOwner));
                            Subscription subscription = (Subscription) resultHolder2.value;
                            if (subscription != null) {
                                subscription.activate();
                            } else {
                                subscription = null;
                            }
                            childNodeOwner.focusSubscription = subscription;
                            NodeCoordinator nodeCoordinator = childNodeOwner.coordinator;
                            // On gain, relayout happens only when a coordinator exists and its
                            // U0().e0 flag is set. On loss, relayout always happens.
                            if (nodeCoordinator != null && nodeCoordinator.U0().e0) {
                                childNodeOwner.relayout();
                            }
                        } else {
                            Subscription subscription2 = childNodeOwner.focusSubscription;
                            if (subscription2 != null) {
                                subscription2.deactivate();
                            }
                            childNodeOwner.focusSubscription = null;
                            childNodeOwner.relayout();
                        }
                        // Listeners are notified on every real transition: after the subscription
                        // and layout changes, before the placeholder swap.
                        ChangeNotifier.notifyListeners(childNodeOwner);
                        Container container = childNodeOwner.container;
                        if (container != null) {
                            Placeholder placeholder = childNodeOwner.placeholder;
                            // On gain, any held placeholder is attached wrapped and dropped, then
                            // a fresh one is attached and kept. On loss, the held one is attached
                            // wrapped and dropped. Without a container, the placeholder field is
                            // left untouched.
                            if (isFocused2) {
                                if (placeholder != null) {
                                    childNodeOwner.attach(container, new PlaceholderWrapper(placeholder));
                                    childNodeOwner.placeholder = null;
                                }
                                Placeholder placeholder2 = new Placeholder();
                                childNodeOwner.attach(container, placeholder2);
                                childNodeOwner.placeholder = placeholder2;
                            } else if (placeholder != null) {
                                childNodeOwner.attach(container, new PlaceholderWrapper(placeholder));
                                childNodeOwner.placeholder = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                Paginator paginator = (Paginator) ((PageCountSource) this.receiver);
                // getClass() only forces an early NullPointerException on a null receiver. Integer
                // division truncates: a page size of 10 with 25 gives 2, and a page size of 0 with
                // 25 gives 25.
                paginator.getClass();
                // a non-positive page size counts as 1
                paginator.sizeState.set(intValue2 / (intValue > 0 ? intValue : 1));
                return Unit.INSTANCE;
            case 3:
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                CaptionViewModel captionViewModel = (CaptionViewModel) this.receiver;
                // The first value is dispatched before the height changes, so anything reacting to
                // the dispatch still sees the old height.
                captionViewModel.dispatcher.dispatch(null, Integer.valueOf(intValue3));
                // Height is 0 when the second value is zero or negative, which avoids dividing by
                // zero. Otherwise it is the second value capped at maxLines, times the integer
                // quotient of the first by the second. For 10 and 3 with maxLines 2: min(3, 2) *
                // (10 / 3) = 2 * 3 = 6.
                captionViewModel.heightState.set(intValue4 > 0 ? Math.min(intValue4, captionViewModel.maxLines) * (intValue3 / intValue4) : 0);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                // Cases 4, 8 and 12 unbox first, so a null Boolean throws NullPointerException
                // before run is reached. run receives the boxed value.
                return ((SuspendAction) this.receiver).run((Boolean) obj, (SuspendContinuation) obj2);
            case 5:
                // The plain forwarding cases return whatever run returns, not necessarily
                // Unit.INSTANCE.
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 6:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 7:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 8:
                ((Boolean) obj).booleanValue();
                return ((SuspendAction) this.receiver).run((Boolean) obj, (SuspendContinuation) obj2);
            case 9:
                ((Dispatcher) ((ScopedLifecycleOwner) this.receiver)).handle((IncomingEvent) obj, (SuspendContinuation) obj2);
                return Unit.INSTANCE;
            case 10:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 11:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 12:
                ((Boolean) obj).booleanValue();
                return ((SuspendAction) this.receiver).run((Boolean) obj, (SuspendContinuation) obj2);
            case 13:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 14:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 15:
                return ((SuspendAction) this.receiver).run((GrabberBinding) obj, (SuspendContinuation) obj2);
            case 16:
                return ((SuspendAction) this.receiver).run((GrabberBinding) obj, (SuspendContinuation) obj2);
            case 17:
                return ((SuspendAction) this.receiver).run((GrabberBinding) obj, (SuspendContinuation) obj2);
            case 18:
                return ((SuspendAction) this.receiver).run((GrabberBinding) obj, (SuspendContinuation) obj2);
            case 19:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 20:
                return ((SuspendAction) this.receiver).run((Unit) obj, (SuspendContinuation) obj2);
            case 21:
                int intValue5 = ((Number) obj).intValue();
                int intValue6 = ((Number) obj2).intValue();
                ChatState chatState = (ChatState) this.receiver;
                ChatViewModel chatViewModel = (ChatViewModel) chatState;
                chatViewModel.getClass();
                // The reference's target, as in ReceiverInvoker's case 22.
                chatViewModel.onTextLayout(intValue5, intValue6);
                return Unit.INSTANCE;
            default:
                SettingKey settingKey = (SettingKey) obj;
                Boolean bool = (Boolean) obj2;
                // Unboxing makes a null value throw NullPointerException before any key is
                // handled. The stores receive the boxed bool.
                boolean booleanValue = bool.booleanValue();
                settingKey.getClass();
                // unit stays null when SettingsStore is not initialised. In that case the problem
                // is reported and null is returned rather than thrown.
                Unit unit = null;
                int code = SettingsActivity.defaultCode;
                // Branches follow SettingKey declaration order, so reordering its constants
                // changes which setting each key writes.
                switch (settingKey.ordinal()) {
                    case 0:
                        SettingsStore settingsStore = SettingsStore.INSTANCE;
                        if (settingsStore != null) {
                            settingsStore.microphoneDefaultState.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 1:
                        SettingsStore settingsStore2 = SettingsStore.INSTANCE;
                        if (settingsStore2 != null) {
                            settingsStore2.planeAndFeaturePointsVisible.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 2:
                        SettingsStore settingsStore3 = SettingsStore.INSTANCE;
                        if (settingsStore3 != null) {
                            settingsStore3.advancedShowInSessionStats.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 3:
                        SettingsStore settingsStore4 = SettingsStore.INSTANCE;
                        if (settingsStore4 != null) {
                            settingsStore4.advancedForceCompatibilityMode.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 4:
                        // This key alone goes to SharedPreferences under "VERBOSE_LOGGING", and a
                        // missing preferences instance throws instead of being reported. apply()
                        // commits to disk asynchronously.
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("VERBOSE_LOGGING", booleanValue);
                            edit.apply();
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            ObjectUtils.requireInitialized("sharedPreferences");
                            throw null;
                        }
                    case 5:
                        SettingsStore settingsStore5 = SettingsStore.INSTANCE;
                        if (settingsStore5 != null) {
                            settingsStore5.advancedEnableInstantPlacement.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 6:
                        SettingsStore settingsStore6 = SettingsStore.INSTANCE;
                        if (settingsStore6 != null) {
                            settingsStore6.advancedEnableEis.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 7:
                        SettingsStore settingsStore7 = SettingsStore.INSTANCE;
                        if (settingsStore7 != null) {
                            settingsStore7.advancedUseSimulcast.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 8:
                        SettingsStore settingsStore8 = SettingsStore.INSTANCE;
                        if (settingsStore8 != null) {
                            settingsStore8.advancedEnableShapeDetection.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    case 9:
                        SettingsStore settingsStore9 = SettingsStore.INSTANCE;
                        if (settingsStore9 != null) {
                            settingsStore9.crashReportEnabled.set(bool);
                            unit = Unit.INSTANCE;
                            break;
                        } else {
                            Intrinsics.throwIllegalState("instance not initialized please call init() before");
                            break;
                        }
                    default:
                        // Every ordinal above 9 ends here, and unit is still null if fail returns.
                        FirebaseAdapter.fail();
                        break;
                }
                return unit;
        }
    }
}
