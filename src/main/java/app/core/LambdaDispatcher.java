package app.core;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.DerivedState;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;

import androidx.lifecycle.LiveData;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.AfterSalesActivity;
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

import kotlin.jvm.functions.Function0;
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

// Two-argument function whose behaviour is selected by kind; target holds the captured value.
public final class LambdaDispatcher implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object a1, Object a2) {
        // Every branch casts target, a1 and a2 to the types that kind expects, so a mismatched
        // argument throws ClassCastException. Most branches return fl5.a. Kinds 2, 9, 18, 21, 24
        // and 25 return a value of their own, and any kind above 28 falls into the default branch.
        switch (this.kind) {
            case 0: {
                AfterSalesActivity target = (AfterSalesActivity) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;
                int defaultCode = AfterSalesActivity.defaultCode;
                // The same test recurs in each composable branch: bit 0 of changed goes in as is,
                // and the second argument is false only when the low two bits equal 2 (for example
                // changed = 6 gives false).
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    qa3[] valueArray = new qa3[0];
                    ProvidedValues providedValues = ProvidedValuesFactory.create(valueArray, composer);
                    Object current = composer.M();
                    rr2 empty = Composer.Companion.getEmpty();
                    // The state is created once, when the read value is Composer.Companion.getEmpty().
                    // Later passes reuse the object already returned by composer.M().
                    if (current == empty) {
                        current = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.k0(current);
                    }
                    ValueSetter attachmentSheetVisible = (ValueSetter) current;
                    // The limit of 10 is passed as the format argument of the string resource.
                    String attachmentLimitMessage = tu6.n(R.string.after_sales_attachment_limit, new Object[]{10}, composer);
                    Object[] saveableInputs = new Object[0];
                    Object initializer = composer.M();
                    if (initializer == empty) {
                        initializer = new DefaultValueFactory(3);
                        composer.k0(initializer);
                    }
                    // The initializer is cached the same way as the visibility state above, so
                    // rememberSaveable2 receives the same Function0 on each pass.
                    ValueSetter savedState = (ValueSetter) SaveableUtilsKt.rememberSaveable2(saveableInputs, (Function0) initializer, composer, 48);
                    ComposeSurfaceKt.Surface(48, ComposableLambdaKt.rememberComposableLambda(-1184014608, true, new ProviderLambda(target, attachmentLimitMessage, savedState, attachmentSheetVisible, providedValues), composer, 54), composer, false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ValueSetter externalSourceCoordinates = (ValueSetter) this.target;
                ContentSize localLayoutCoordinates = (ContentSize) a1;
                ContentSize alignmentAnchorValue = (ContentSize) a2;
                float f = InternalConstants.VALUE;
                float horizontal;
                // The horizontal fraction is the midpoint of the overlap, measured from the
                // anchor's left edge and divided by the anchor's width. It is 1 when the anchor
                // lies wholly left of the local box, and 0 when it lies wholly right of it or has
                // zero width.
                if (alignmentAnchorValue.left < localLayoutCoordinates.right) {
                    if (alignmentAnchorValue.right <= localLayoutCoordinates.left) {
                        horizontal = 1.0f;
                    } else if (alignmentAnchorValue.width() != 0) {
                        int max = Math.max(localLayoutCoordinates.left, alignmentAnchorValue.left);
                        // The midpoint is computed with int division before the cast. For example,
                        // with local 0..100 and anchor 50..150: max = 50, min = 100, (100 + 50) /
                        // 2 = 75, 75 - 50 = 25, and 25 / 100 = 0.25.
                        horizontal = (float) ((Math.min(localLayoutCoordinates.right, alignmentAnchorValue.right) + max) / 2 - alignmentAnchorValue.left) / alignmentAnchorValue.width();
                    } else {
                        horizontal = 0.0f;
                    }
                } else {
                    horizontal = 0.0f;
                }
                // There is no explicit zero-height branch. vertical starts at 0, so a zero-height
                // anchor that overlaps keeps 0, matching the horizontal case.
                float vertical = 0.0f;
                if (alignmentAnchorValue.top < localLayoutCoordinates.bottom) {
                    if (alignmentAnchorValue.bottom <= localLayoutCoordinates.top) {
                        vertical = 1.0f;
                    } else if (alignmentAnchorValue.height() != 0) {
                        int max = Math.max(localLayoutCoordinates.top, alignmentAnchorValue.top);
                        vertical = (float) ((Math.min(localLayoutCoordinates.bottom, alignmentAnchorValue.bottom) + max) / 2 - alignmentAnchorValue.top) / alignmentAnchorValue.height();
                    }
                }
                externalSourceCoordinates.setValue(new OffsetValue(PackedOffset.of(horizontal, vertical)));
                return Unit.INSTANCE;
            }
            case 2: {
                SqliteTransportStore mode = (SqliteTransportStore) this.target;
                RectF localRect = (RectF) a1;
                RectF clipRect = (RectF) a2;
                FloatRect first = GeometryConverters.fromRectF(localRect);
                FloatRect second = GeometryConverters.fromRectF(clipRect);
                int ordinal = mode.mode;
                // A mode of 15 asks only whether the two rects overlap. Any other mode requires
                // the clip rect to fully contain the local rect.
                if (ordinal == 15) {
                    return Boolean.valueOf(first.overlaps(second));
                }
                return Boolean.valueOf(second.contains(first.toRect()));
            }
            case 3: {
                TutorialInfoFragment target2 = (TutorialInfoFragment) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    MarkingInstructionsViewModel markingInstructionsViewModel = target2.markingInstructionsViewModel;

                    // Both reads of markingInstructionsViewModel are checked separately, so the
                    // property is read and null-tested twice.
                    if (markingInstructionsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                        throw null;
                    }
                    LiveData liveData2 = markingInstructionsViewModel.stateLiveData;
                    ErrorState markingInstructionsState = (ErrorState) DerivedState.observeAsState(liveData2, liveData2.getValue(), composer, 0).getValue();
                    MarkingInstructionsViewModel markingInstructionsViewModel2 = target2.markingInstructionsViewModel;
                    if (markingInstructionsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markingInstructionsViewModel");
                        throw null;
                    }
                    MarkingText markingInstructionsFirstState = markingInstructionsViewModel2.firstState;
                    MarkingText markingInstructionsSecondState = markingInstructionsViewModel2.secondState;
                    MarkingText markingInstructionsThirdState = markingInstructionsViewModel2.thirdState;
                    MarkingText markingInstructionsFourthState = markingInstructionsViewModel2.fourthState;
                    boolean invalid = composer.h(target2);
                    Object current2 = composer.M();
                    // The SwitchFunction is rebuilt when composer.h(target2) is true or nothing
                    // has been cached yet. Otherwise the earlier instance is passed on.
                    if (invalid || current2 == Composer.Companion.getEmpty()) {
                        current2 = new SwitchFunction(6, target2);
                        composer.k0(current2);
                    }
                    MarkingContent.MarkingInstructionsContent(markingInstructionsState, markingInstructionsFirstState, markingInstructionsSecondState, markingInstructionsThirdState, markingInstructionsFourthState, null, (Function1) current2, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ChatActions target3 = (ChatActions) this.target;
                hm0 composer = (hm0) a1;
                int changed2 = (Integer) a2;
                if (composer.R(changed2 & 1, (changed2 & 3) != 2)) {
                    kh0 rowMeasurePolicy = RowLayout.measurePolicy(ho.c, rr2.g0, composer, 0);
                    int identityHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a currentComposable = composer.l();
                    Modifier materializedFileBrowserModifier = ModifierFactory.materialize(composer, ComposeDefaults2.DEFAULT);
                    ComposeNodeHolder.CONSTRUCTOR.getClass();
                    ConfigDefaults setDefaults = NodeSetters.SET_DEFAULTS;
                    composer.e0();
                    // Exactly one of composer.k(setDefaults) or composer.n0() runs before the
                    // property setters below.
                    if (composer.S) {
                        composer.k(setDefaults);
                    } else {
                        composer.n0();
                    }
                    LifecycleComposeKt.setIfChanged(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    LifecycleComposeKt.setIfChanged(currentComposable, composer, NodeSetters.SET_COMPOSABLE_LAMBDA);
                    LifecycleComposeKt.setIfInserting(composer, identityHash, NodeSetters.SET_COMPOUND_KEY_HASH);
                    LifecycleComposeKt.applyUnitEffect(composer, NodeSetters.APPLY_BLOCK);
                    LifecycleComposeKt.setIfChanged(materializedFileBrowserModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    // Both branches pass a different key to composer.a0 and end with
                    // composer.q(false), so each path makes the same pairing calls before the
                    // closing composer.q(true).
                    if (target3 == null) {
                        composer.a0(-115822201);
                        composer.q(false);
                    } else {
                        composer.a0(-115822200);
                        // This cast assumes every non-null ChatActions reaching this kind is a
                        // FileDownloadController.
                        FileDownloadController fileBrowserData = (FileDownloadController) target3;
                        File rootDir = fileBrowserData.rootFile;
                        File currentDirectory = (File) fileBrowserData.currentFileState.getValue();
                        boolean invalid2 = composer.h(target3);
                        Object current3 = composer.M();
                        if (invalid2 || current3 == Composer.Companion.getEmpty()) {
                            // The navigateUp reference is cached and is recreated only when
                            // target3 changes or the slot is still empty.
                            current3 = new ReceiverDispatchFunction(0, target3, ChatActions.class, "navigateUp", "navigateUp()V", 0, 0, 13);
                            composer.k0(current3);
                        }
                        FileBrowserViews.showFolderHeader(rootDir, currentDirectory, (Function0) current3, null, composer, 6);
                        FileBrowserViews.showFileList(fileBrowserData.actionQueue, tu6.m(R.string.empty_files_title, composer), tu6.m(R.string.empty_files_description, composer), null, composer, 0);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ChatState target4 = (ChatState) this.target;
                hm0 composer = (hm0) a1;
                int changed3 = (Integer) a2;
                if (composer.R(changed3 & 1, (changed3 & 3) != 2)) {
                    ChatViewModel chatViewModel = (ChatViewModel) target4;
                    // Both branches make a matching a0/q(false) pair with different keys, and only
                    // the allowed branch emits ChatText.
                    if (((Boolean) chatViewModel.isTranslationAllowed.getValue()).booleanValue()) {
                        composer.a0(-509131153);
                        ChatTextKt.ChatText((String) chatViewModel.chatInput.getValue(), null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.a0(-509028326);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CompatibilityViewModel viewModel2 = (CompatibilityViewModel) this.target;
                hm0 composer = (hm0) a1;
                int changed4 = (Integer) a2;
                if (composer.R(changed4 & 1, (changed4 & 3) != 2)) {
                    boolean invalid3 = composer.h(viewModel2);
                    Object current4 = composer.M();
                    if (invalid3 || current4 == Composer.Companion.getEmpty()) {
                        current4 = new ViewModelFunction(viewModel2, 1);
                        composer.k0(current4);
                    }
                    ComposeButtonKt.ComposeButton((Function0) current4, null, null, false, null, ComposeDefaultsHolder.DEFAULT, composer, 196608, 30);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                k44 target5 = (k44) this.target;
                // The three instanceof checks are independent, so a value implementing several of
                // these types is handled by each matching block.
                if (a2 instanceof Callbacks) {
                    Callbacks element = (Callbacks) a2;
                    NodeSet nodeSet = (NodeSet) target5.h;
                    // The node set is created lazily on the first Callbacks value and stored back
                    // on target5.h, so later calls add to the same set.
                    if (nodeSet == null) {
                        nodeSet = Empty.NODE_SET;
                        NodeSet newSet = new NodeSet();
                        target5.h = newSet;
                        nodeSet = newSet;
                    }
                    nodeSet.add(element);
                    TaskQueue taskQueue = (TaskQueue) target5.e;
                    taskQueue.enqueue(element);
                }
                if (a2 instanceof Event) {
                    target5.e((Event) a2);
                }
                if (a2 instanceof ComposerScope) {
                    ((ComposerScope) a2).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                e95 state = (e95) this.target;
                hm0 composer = (hm0) a1;
                bc7.f(state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 9: {
                StringHolder value = (StringHolder) this.target;
                hm0 composer = (hm0) a1;
                // Unlike the other branches, this one returns the string itself rather than fl5.a.
                composer.a0(666084174);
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
                renderer.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                IntroViewModelState state = (IntroViewModelState) this.target;
                hm0 composer = (hm0) a1;
                IntroScreenKt.IntroText(state, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 13: {
                StateHandle route = (StateHandle) this.target;
                ConsentAction action = (ConsentAction) a1;
                boolean isChecked = (Boolean) a2;
                // Each action replaces one boolean field through a compare-and-set retry loop, so
                // an update that races with another writer is recomputed from the fresh value
                // rather than lost.
                if (action.equals(AcceptConsentAction.INSTANCE)) {
                    MutableStateValue slot = ((ScreenRoute) route).stateFlow;
                    while (true) {
                        Object currentState = slot.getValue();
                        LegalAgreementState currentData = (LegalAgreementState) currentState;
                        // The last argument clears only the bit of the field being set: 30 = 31 -
                        // 1, 29 = 31 - 2, 27 = 31 - 4, and 23 = 31 - 8 in the branches below.
                        if (slot.compareAndSet(currentState, LegalAgreementState.copy(currentData, isChecked, false, false, false, null, 30))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (action.equals(CollectionConsentAction.INSTANCE)) {
                    MutableStateValue slot2 = ((ScreenRoute) route).stateFlow;
                    while (true) {
                        Object currentState = slot2.getValue();
                        LegalAgreementState currentData2 = (LegalAgreementState) currentState;
                        LegalAgreementState currentData = LegalAgreementState.copy(currentData2, false, isChecked, false, false, null, 29);
                        if (slot2.compareAndSet(currentState, currentData)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (action.equals(TransferCheckedState.INSTANCE)) {
                    MutableStateValue slot3 = ((ScreenRoute) route).stateFlow;
                    while (true) {
                        Object currentState = slot3.getValue();
                        LegalAgreementState currentData3 = (LegalAgreementState) currentState;
                        LegalAgreementState currentData = LegalAgreementState.copy(currentData3, false, false, isChecked, false, null, 27);
                        if (slot3.compareAndSet(currentState, currentData)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (action.equals(MarketingConsentAction.INSTANCE)) {
                    MutableStateValue slot4 = ((ScreenRoute) route).stateFlow;
                    while (true) {
                        Object currentState = slot4.getValue();
                        LegalAgreementState currentData4 = (LegalAgreementState) currentState;
                        LegalAgreementState currentData = LegalAgreementState.copy(currentData4, false, false, false, isChecked, null, 23);
                        if (slot4.compareAndSet(currentState, currentData)) {
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // An action outside the four listed ones reaches FirebaseAdapter.fail(), and
                    // the branch then returns null.
                    FirebaseAdapter.fail();
                }
                return null;
            }
            case 14: {
                IconParams iconParams = (IconParams) this.target;
                hm0 composer = (hm0) a1;
                int changed9 = (Integer) a2;

                if (composer.R(changed9 & 1, (changed9 & 3) != 2)) {
                    d22.b(iconParams.icon, null, null, 0L, composer, 56, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                DragObserver target6 = (DragObserver) this.target;
                Resource seriesState = (Resource) a1;
                long dragAmount = ((lf3) a2).a;
                target6.onDrag(dragAmount);
                return Unit.INSTANCE;
            }
            case 16: {
                LayoutNode2 linesState = (LayoutNode2) this.target;
                hm0 composer = (hm0) a1;
                int changed10 = (Integer) a2;

                if (composer.R(changed10 & 1, (changed10 & 3) != 2)) {
                    String stringResource = tu6.m(((Number) linesState.getValue()).intValue(), composer);
                    Modifier modifier = TextBuilder.build(ComposeDefaults2.DEFAULT, 86, 0.0f, 2);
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
                target7.render(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                // The anchors map the sheet states to offsets. Hidden always sits at targetValue,
                // the full distance.
                yo4 partiallyExpanded = yo4.PartiallyExpanded;
                yo4 expanded = yo4.Expanded;
                xo4 target8 = (xo4) this.target;
                PackedSize it = (PackedSize) a1;
                float targetValue = DpValue.toPx(((DpValue) a2).value);
                Map anchors = new LinkedHashMap();
                yo4 hidden = yo4.Hidden;
                anchors.put(hidden, targetValue);
                long packedValue = it.packedValue;
                // The low 32 bits of packedValue are read as the content height.
                int packed = (int) (packedValue & 0xffffffffL);
                // The partially expanded anchor is added only when the content is taller than half
                // the distance and target8.a is false. For example, with targetValue = 1000 and a
                // height of 600, this gives 500.
                if (packed > targetValue / 2 && !target8.a) {
                    anchors.put(partiallyExpanded, targetValue / 2.0f);
                }
                int packedHeight = (int) (packedValue & 0xffffffffL);
                // Zero-height content gets no expanded anchor. Otherwise the offset is the
                // distance minus the height, clamped at 0: 1000 - 600 = 400, and a height of 1200
                // gives 0.
                if (packedHeight != 0) {
                    float w2 = Math.max(0.0f, targetValue - packedHeight);
                    anchors.put(expanded, w2);
                }
                AnchorsMap anchors2 = new AnchorsMap(anchors);
                yo4 sheetValue = (yo4) ((StateCell) target8.e.e).getValue();

                // The current value picks its starting state by falling back to an anchor that
                // exists. Ordinal 1 falls back from expanded to hidden, and ordinal 2 falls back
                // from partially expanded to expanded to hidden. Any other ordinal fails and
                // returns null.
                int i = sheetValue.ordinal();
                yo4 from;
                if (i == 0) {
                    from = hidden;
                } else if (i == 1) {
                    from = anchors.containsKey(expanded) ? expanded : hidden;
                } else if (i == 2) {
                    from = anchors.containsKey(partiallyExpanded) ? partiallyExpanded : anchors.containsKey(expanded) ? expanded : hidden;
                } else {
                    FirebaseAdapter.fail();
                    return null;
                }
                return new Pair(anchors2, from);
            }
            case 19: {
                Config2 composable = (Config2) this.target;
                hm0 composer = (hm0) a1;
                int changed = (Integer) a2;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    composable.content().invoke(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                PilotApplication instance = (PilotApplication) this.target;
                String wakeUpId = (String) a1;
                String sessionCode = (String) a2;
                PilotApplication current = PilotApplication.current;
                // A non-empty wakeUpId must be a decimal long, because Long.parseLong throws
                // NumberFormatException otherwise.
                if (wakeUpId != null && wakeUpId.length() != 0) {
                    TVApplicationAndroidPilotWrapper tVApplicationAndroidWrapper = instance.nativeApplication;
                    if (tVApplicationAndroidWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nativeApplication");
                        throw null;
                    }
                    tVApplicationAndroidWrapper.AcceptWakeUpCall(Long.parseLong(wakeUpId));
                }
                ((InstantSupportSessionController) instance.factoryProvider.getValue()).releaseResources();
                // The session-code steps run in this order: set the code, start the session, then
                // register the error and session-end callbacks. Both view models are stored on the
                // factory only after their callbacks are registered.
                if (sessionCode != null && sessionCode.length() != 0) {
                    InstantSupportSessionController mViewModelFactory = (InstantSupportSessionController) instance.factoryProvider.getValue();
                    mViewModelFactory.releaseResources();
                    long pointer = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getInstantSupportViewModel();
                    IInstantSupportViewModel instantSupportViewModel;
                    if (pointer == 0L) {
                        instantSupportViewModel = null;
                    } else {
                        instantSupportViewModel = new IInstantSupportViewModel();
                        instantSupportViewModel.ownsMemory = true;
                        instantSupportViewModel.nativePtr = pointer;
                    }
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(instantSupportViewModel.nativePtr, instantSupportViewModel, sessionCode);
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(instantSupportViewModel.nativePtr, instantSupportViewModel);
                    InstantSupportErrorCodeSignalCallback instantSupportErrorCodeSignalCallback = (InstantSupportErrorCodeSignalCallback) mViewModelFactory.errorCodeCallback.getValue();
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusError(instantSupportViewModel.nativePtr, instantSupportViewModel, InstantSupportErrorCodeSignalCallback.getCPtr(instantSupportErrorCodeSignalCallback), instantSupportErrorCodeSignalCallback);
                    mViewModelFactory.instantSupportViewModel = instantSupportViewModel;
                    ISessionStatusViewModel sessionStatusViewModel = SessionViewModelFactory.getSessionStatusViewModel();
                    VoidSignalCallback voidSignalCallback = (VoidSignalCallback) mViewModelFactory.disconnectCallback.getValue();
                    ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(sessionStatusViewModel.nativePtr, sessionStatusViewModel, VoidSignalCallback.getCPtr(voidSignalCallback), voidSignalCallback);
                    mViewModelFactory.sessionStatusViewModel = sessionStatusViewModel;
                }
                NetworkController2 networkController = instance.sessionProvider;
                if (networkController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("networkController");
                    throw null;
                }
                // The network service and the incoming-call notification are started only when the
                // controller is not yet started.
                if (!networkController.started) {
                    networkController.startService();
                    NotificationBuilder builder = new NotificationBuilder(instance, "TV_SESSION_MESSAGE_NOTIFICATION_CHANNEL");
                    builder.priority = -2;
                    builder.notification.icon = R.drawable.tv_ic_teamviewer_transparent;
                    builder.contentTitle = NotificationBuilder.formatText(instance.getString(R.string.incoming_call_notification_title));
                    builder.category = "call";
                    Notification build = builder.build();
                    Intent intent = new Intent(instance, PendingIncomingCallService.class);
                    // The built notification travels to PendingIncomingCallService as the
                    // INCOMING_CALL_EXTRA extra of the start intent.
                    intent.putExtra("INCOMING_CALL_EXTRA", build);
                    TimeoutCallbackImpl timeoutCallback = PendingIncomingCallService.timeoutCallback;
                    TimeoutCallbackImpl appWrapper2 = new TimeoutCallbackImpl(instance, 0);
                    // The timeout callback is replaced, and the foreground service started, only
                    // when the service is not already running. This keeps a running instance's
                    // callback unchanged.
                    if (!PendingIncomingCallService.running) {
                        rr2.m("PendingIncomingCallService", "startService");
                        PendingIncomingCallService.timeoutCallback = appWrapper2;
                        instance.startForegroundService(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Context context = (Context) this.target;

                Function3 composable = (Function3) a1;

                Function0 onEachEmission = (Function0) a2;

                HolderRef holder = new HolderRef(context, composable);
                return new GrabberBinding(holder, onEachEmission, null);
            }
            case 22: {
                MarkingViewModelHolder holder = (MarkingViewModelHolder) this.target;
                Long markerId = (Long) a1;
                MarkingViewModel viewModel = holder.viewModel;
                viewModel.ids.add(markerId);
                return Unit.INSTANCE;
            }
            case 23: {
                ContinuationHolder holder = (ContinuationHolder) this.target;
                Set set = (Set) a1;
                Token token = (Token) a2;
                Object continuation = null;
                // The pending set is filled and the continuation taken under holder.lock. The
                // continuation is resumed only after the lock is released.
                synchronized (holder.lock) {
                    // Elements are collected only while the state compares at or above
                    // ResumeState.Idle. Otherwise continuation stays null and nothing is resumed.
                    if (((ResumeState) holder.stateFlow.getValue()).compareTo(ResumeState.Idle) >= 0) {
                        NodeSet pending = holder.nodeSet;
                        if (set instanceof NodeSetWrapper) {
                            NodeSet incomingNodeSet = ((NodeSetWrapper) set).nodeSet;
                            Object[] keys = incomingNodeSet.keys;
                            long[] metadata = incomingNodeSet.controlBytes;
                            // Each long in controlBytes covers eight slots, one byte each. When
                            // last is negative (fewer than two longs), no group is scanned.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long group = metadata[i];
                                    // The mask has the top bit of every byte set. A group is
                                    // skipped only when each of its bytes has bit 7 set and bit 0
                                    // clear.
                                    if ((~(group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                        // This is 8 for every group before the last and 7 for the
                                        // last. For example, with i == last, ~0 >>> 31 = 1, so 8 -
                                        // 1 = 7.
                                        int bitCount = 8 - ((~(i - last)) >>> 31);
                                        for (int j = 0; j < bitCount; j++) {
                                            // A byte below 128 (top bit clear) marks an occupied
                                            // slot. Its key sits at index i * 8 + j, so i = 2 and
                                            // j = 3 gives 19.
                                            if (!(((group >> (j * 8)) & 255) < 128)) continue;
                                            Object currentElement = keys[(i << 3) + j];
                                            // A Flagged element is kept only if it has flag 1.
                                            // Anything that is not Flagged is always kept, and the
                                            // iterator path below applies the same rule.
                                            if ((!(currentElement instanceof Flagged)) || ((Flagged) currentElement).hasFlag(1)) {
                                                pending.addElement(currentElement);
                                            }
                                        }
                                        if (bitCount != 8) break;
                                    }
                                    if (i == last) break;
                                    i++;
                                }
                            }
                        } else {
                            Iterator it = set.iterator();
                            while (it.hasNext()) {
                                Object element = it.next();
                                if ((element instanceof Flagged) && !((Flagged) element).hasFlag(1)) continue;
                                pending.addElement(element);
                            }
                        }
                        continuation = holder.takeContinuation();
                    }
                }
                if (continuation != null) {
                    ((s90) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ContextHolder holder = (ContextHolder) this.target;
                int level = (Integer) a1;
                CoroutineContext.Element element = (CoroutineContext.Element) a2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element existingElement = holder.context.get(key);
                // For the job key, the emitted job's parent chain is walked until it reaches the
                // collector's job or a job that is not hd4. The emission is accepted only if that
                // job is the collector's.
                if (key == JobKeys.JOB) {
                    ob2 pjob = (ob2) existingElement;
                    ob2 job = (ob2) element;
                    Object found = null;
                    while (job != null) {
                        if (job == pjob || !(job instanceof hd4)) {
                            found = job;
                            break;
                        }
                        ParentHandle handle = (ParentHandle) JobHierarchy.parentHandles.get((hd4) job);
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // found is null when the chain ends without a match. It then differs from any
                    // non-null pjob and throws.
                    if (found != pjob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + found + ", expected child of " + pjob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                                "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (pjob != null) {
                        level++;
                    }
                } else if (element != existingElement) {
                    // Integer.MIN_VALUE keeps the folded count far below any count reachable by
                    // increments, so a single differing element shows up in the result.
                    level = Integer.MIN_VALUE;
                } else {
                    level++;
                }
                return level;
            }
            case 25: {
                ScaleController scaleController = (ScaleController) this.target;
                float firstValue = (Float) a1; float secondValue = (Float) a2;
                // The coroutine is only launched here, and TRUE is returned without waiting for
                // it.
                BuildersKt.launch(scaleController.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleCoroutine(scaleController, firstValue, secondValue, null));
                return Boolean.TRUE;
            }
            case 26: {
                StateSlot slot = (StateSlot) this.target;
                Resource seriesState = (Resource) a1;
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
                    SettingsItem settingsItemSettingsItem = (SettingsItem) settingsViewModel.selectedItem.getValue();
                    // The navigation button is shown only when the selected item equals
                    // SettingsItems.DEFAULT_ITEM. Both branches make a matching a0/q(false) pair.
                    if (Intrinsics.areEqual(settingsItemSettingsItem, SettingsItems.DEFAULT_ITEM)) {
                        composer.a0(2093889811);
                        boolean invalid = composer.h(target9);
                        Object rememberedValue = composer.M();
                        // The BackAction is rebuilt only when target9 changes or nothing is cached
                        // yet.
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            BackAction dispatcher = new BackAction(target9, 0);
                            composer.k0(dispatcher);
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
                    holder.content.render(0, composer);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                nh4 channel = (z10) this.target;
                Set set = (Set) a1;
                Token token = (Token) a2;
                // channel.b(set) is called at most once per call: on the first element that is not
                // Flagged or has flag 4. Both paths stop at that match.
                if ((set instanceof NodeSetWrapper)) {
                    NodeSet nodeSet = ((NodeSetWrapper) set).nodeSet;
                    Object[] keys = nodeSet.keys;
                    long[] metadata = nodeSet.controlBytes;
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long group = metadata[i];
                            if (((~(group << 7)) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // The group layout matches the scan above: 8 bytes per long and 7
                                // in the last group. Here each slot is tested through the low
                                // byte, and group shifts right by 8 after every slot.
                                int bitCount = 8 - ((~(i - last)) >>> 31);
                                for (int j = 0; j < bitCount; j++) {
                                    if ((255 & group) < 128) {
                                        Object element = keys[(i << 3) + j];
                                        if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(4)) {
                                            channel.b(set);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    group >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    for (Object element : set) {
                        if (!(element instanceof Flagged) || ((Flagged) element).hasFlag(4)) {
                            channel.b(set);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final Object target;


    // The first int is not used; only the second selects the behaviour.
    public LambdaDispatcher(int i,int param, Object target) {
        this.kind = param;
        this.target = target;
    }
    public LambdaDispatcher(int param, Object target) {
        this.kind = param;
        this.target = target;
    }
}
