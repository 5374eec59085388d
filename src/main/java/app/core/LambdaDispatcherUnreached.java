// Cases of the merged LambdaDispatcher that the build can't run yet: kind 21 is created only by a file still left out
// (PresenterViewModelFactory); the others by nothing in the tree (kind 12, IntroScreenKt's IntroText restart, and 13,
// the licence agreement's switches, are back in LambdaDispatcher). Kept out of the build until those come in:
// build/left-out.txt
package app.core;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.DerivedState;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import androidx.lifecycle.LiveData;
import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilot.service.PendingIncomingCallService;
import com.ixnevan.pilotoutofsessionlib.swig.application.TVApplicationAndroidPilotWrapper;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallback;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import app.core.bc7;
import app.core.d22;
import app.core.e95;
import app.core.hd4;
import app.core.hm0;
import app.core.ho;
import app.core.k44;
import app.core.kh0;
import app.core.lf3;
import app.core.nh4;
import app.core.ob2;
import app.core.qa3;
import app.core.rr2;
import app.core.s90;
import app.core.tj5;
import app.core.tu6;
import app.core.xo4;
import app.core.yo4;
import app.core.z10;
import app.core.z95;

            /**
             * The target is the TutorialInfoFragment whose view model supplies both the observed
             * error state and the four marking texts.
             */
            case 3: {
                TutorialInfoFragment target2 = (TutorialInfoFragment) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;
                // This test recurs in cases 14, 16, 19, 27 and 28: a2 is the changed-flags int,
                // and composer.R gets its bit 0 and whether its low two bits differ from 2, with
                // composer.U() running when R returns false. With changed = 2 it gets 0 and false;
                // with changed = 3 it gets 1 and true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    MarkingInstructionsViewModel markingInstructionsViewModel = target2.markingInstructionsViewModel;

                    // Both reads of markingInstructionsViewModel are checked separately, so the
                    // property is read and null-tested twice.
                    if (markingInstructionsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                        // The throw null is never reached, because
                        // throwUninitializedPropertyAccessException itself throws
                        // UninitializedPropertyAccessException.
                        throw null;
                    }
                    LiveData liveData2 = markingInstructionsViewModel.stateLiveData;
                    // The live data's current value is passed in as the starting value, and
                    // whatever the state returns is cast to ErrorState, so a value of another type
                    // fails here with ClassCastException.
                    ErrorState markingInstructionsState = (ErrorState) DerivedState.observeAsState(liveData2, liveData2.getValue(), composer, 0).getValue();
                    MarkingInstructionsViewModel markingInstructionsViewModel2 = target2.markingInstructionsViewModel;
                    if (markingInstructionsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                        throw null;
                    }
                    // The four marking texts all come from the second read of the property, in the
                    // first-to-fourth order in which MarkingInstructionsContent takes them.
                    MarkingText markingInstructionsFirstState = markingInstructionsViewModel2.firstState;
                    MarkingText markingInstructionsSecondState = markingInstructionsViewModel2.secondState;
                    MarkingText markingInstructionsThirdState = markingInstructionsViewModel2.thirdState;
                    MarkingText markingInstructionsFourthState = markingInstructionsViewModel2.fourthState;
                    boolean invalid = composer.h(target2);
                    Object current2 = composer.M();
                    // The SwitchFunction is rebuilt when composer.h(target2) is true or nothing
                    // has been cached yet. Otherwise the earlier instance is passed on.
                    if (invalid || current2 == Composer.Companion.getEmpty()) {
                        // The callback is kind 6 of SwitchFunction bound to target2, handed to
                        // MarkingInstructionsContent as its Function1 argument.
                        current2 = new SwitchFunction(6, target2);
                        composer.k0(current2);
                    }
                    MarkingContent.MarkingInstructionsContent(markingInstructionsState, markingInstructionsFirstState, markingInstructionsSecondState, markingInstructionsThirdState, markingInstructionsFourthState, null, (Function1) current2, composer, 0);
                } else {
                    composer.U();
                }
                // Of the cases here, only 9, 21 and 25 return something other than Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 8: {
                e95 state = (e95) this.target;
                hm0 composer = (hm0) a1;
                // Cases 8, 10, 11 and 17 ignore a2 and have no skip test: they always call
                // through, passing ChangedFlags.update(1) as the flags instead of a value read
                // from a2.
                bc7.f(state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 9: {
                StringHolder value = (StringHolder) this.target;
                hm0 composer = (hm0) a1;
                // Unlike the other branches, this one returns the string itself rather than fl5.a.
                composer.a0(666084174);
                // The read of value.value sits between composer.a0 and composer.q(false), the same
                // bracketing that case 27 uses around each of its branches.
                String text = value.value;
                composer.q(false);
                return text;
            }
            case 10: {
                ContentState contentState = (ContentState) this.target;
                hm0 composer = (hm0) a1;
                ContentStateKt.ContentStateFrame(contentState, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Renderer renderer = (Renderer) this.target;
                hm0 composer = (hm0) a1;
                // Here the flags come before the composer, the reverse of the order used by the
                // static calls in cases 8 and 10.
                renderer.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                IconParams iconParams = (IconParams) this.target;
                hm0 composer = (hm0) a1;
                int changed9 = (Integer) a2;

                if (composer.R(changed9 & 1, (changed9 & 3) != 2)) {
                    // Only iconParams.icon comes from the target; every other argument is a fixed
                    // value.
                    d22.b(iconParams.icon, null, null, 0L, composer, 56, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DragObserver target6 = (DragObserver) this.target;
                Resource seriesState = (Resource) a1;
                // a2 arrives as an lf3 whose a field holds the drag amount as a long, the only
                // value this case passes to onDrag.
                long dragAmount = ((lf3) a2).a;
                target6.onDrag(dragAmount);
                return Unit.INSTANCE;
            }
            case 16: {
                LayoutNode2 linesState = (LayoutNode2) this.target;
                hm0 composer = (hm0) a1;
                int changed10 = (Integer) a2;

                if (composer.R(changed10 & 1, (changed10 & 3) != 2)) {
                    // The line count is cast to Number and narrowed with intValue, so a
                    // non-numeric value throws ClassCastException and a long outside int range is
                    // truncated.
                    String stringResource = tu6.m(((Number) linesState.getValue()).intValue(), composer);
                    Modifier modifier = TextBuilder.build(ComposeDefaults2.DEFAULT, 86, 0.0f, 2);
                    // The value composer.j returns for tj5.a is cast to TextStyleHolder, and only
                    // its color field is used below.
                    TextStyleHolder textStyleHolder = (TextStyleHolder) composer.j(tj5.a);
                    z95.b(stringResource, modifier, TextColors.DEFAULT, 0L, null, null, 0L, new DefaultProvider(3), 0L, 0, false, 0, 0, textStyleHolder.color, composer, 432, 0, 130040);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CompositionRenderer target7 = (CompositionRenderer) this.target;
                hm0 composer = (hm0) a1;
                // As in case 11, the flags go first and the composer second.
                target7.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                Config2 composable = (Config2) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The content function gets 0 as its changed flags, not the a2 value tested
                    // above.
                    composable.content().invoke(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Context context = (Context) this.target;

                Function3 composable = (Function3) a1;

                Function0 onEachEmission = (Function0) a2;

                // This case has no composer: the target is a Context, a1 the composable and a2 the
                // per-emission callback. Each call bundles the first two into a new HolderRef and
                // returns a new GrabberBinding, with null as its third argument, rather than Unit.
                HolderRef holder = new HolderRef(context, composable);
                return new GrabberBinding(holder, onEachEmission, null);
            }
            case 22: {
                MarkingViewModelHolder holder = (MarkingViewModelHolder) this.target;
                Long markerId = (Long) a1;
                MarkingViewModel viewModel = holder.viewModel;
                // The id is added to the view model's ids on each call; whether a repeated id is
                // stored twice depends on the collection's type.
                viewModel.ids.add(markerId);
                return Unit.INSTANCE;
            }
            case 25: {
                ScaleController scaleController = (ScaleController) this.target;
                // a1 and a2 are unboxed from Float, so a null in either throws
                // NullPointerException before any coroutine is launched.
                float firstValue = (Float) a1; float secondValue = (Float) a2;
                // The coroutine is only launched here, and TRUE is returned without waiting for
                // it.
                BuildersKt.launch(scaleController.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleCoroutine(scaleController, firstValue, secondValue, null));
                return Boolean.TRUE;
            }
            case 26: {
                StateSlot slot = (StateSlot) this.target;
                Resource seriesState = (Resource) a1;
                // As in case 15, the drag amount is the long in the lf3 wrapper's a field.
                long dragAmount = ((lf3) a2).a;
                // seriesState is released before the drag amount is stored in the slot.
                seriesState.release();
                slot.value = dragAmount;
                return Unit.INSTANCE;
            }

            case 27: {
                SettingsActivity target9 = (SettingsActivity) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;
                int defaultCode = SettingsActivity.defaultCode;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    SettingsViewModel settingsViewModel = target9.getSettingsViewModel();
                    // A null selected item compares unequal to SettingsItems.DEFAULT_ITEM, unless
                    // that constant is null too, and so takes the branch with no button.
                    SettingsItem settingsItemSettingsItem = (SettingsItem) settingsViewModel.selectedItem.getValue();
                    // The navigation button is shown only when the selected item equals
                    // SettingsItems.DEFAULT_ITEM. Both branches make a matching a0/q(false) pair.
                    if (Intrinsics.areEqual(settingsItemSettingsItem, SettingsItems.DEFAULT_ITEM)) {
                        composer.a0(2093889811);
                        boolean invalid = composer.h(target9);
                        // The cache is consulted only in the button branch; the other branch reads
                        // nothing from it.
                        Object rememberedValue = composer.M();
                        // The BackAction is rebuilt only when target9 changes or nothing is cached
                        // yet.
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            BackAction dispatcher = new BackAction(target9, 0);
                            composer.k0(dispatcher);
                            // The new BackAction goes both into the composer and into
                            // rememberedValue, so this pass uses the same instance that later
                            // passes read back.
                            rememberedValue = dispatcher;
                        }
                        UiEncodingUtil.NavigationButton((Function0) rememberedValue, null, null, 0L, 0L, null, composer, 12582912);
                        composer.q(false);
                    } else {
                        composer.a0(2094441425);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ContentHolder holder = (ContentHolder) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // As in cases 11 and 17, render takes the flags first, here 0, and then the
                    // composer.
                    holder.content.render(0, composer);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
