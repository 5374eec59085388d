/*
 * Supplies the bodies of three-argument composable lambdas: invoke casts the three captured slots
 * according to kind, takes the receiver scope or event, the Composer and the change-flags integer
 * from its arguments, and emits one screen's UI. Kind 0 builds a live-captions bottom sheet. Kind
 * 1 wires MainActivity's view models and actions into MainScreenUi.MainScreen. Kind 3 lays out
 * resolution, bitrate and frame-rate panels in a row, followed by a button. Each branch first
 * checks the flags and skips to the group end when it may. Callbacks are cached with
 * rememberedValue/updateRememberedValue, so they survive recomposition until their keys change.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.MaterialTheme;
import com.ixnevan.pilot.activity.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.SnackbarHostState;

/**
 * 三参数 Compose lambda 的通用实现，按 {@code kind} 分发到各自的 composable 主体，
 * 捕获三个值。
 *
 * <p>捕获映射（{@code text}/{@code action}/{@code state} 为内部槽位）：
 * <ul>
 *   <li>{@code kind=0}：以 {@code (label, onAction, onConfirm)} 捕获实时字幕底部弹窗内容。</li>
 *   <li>{@code kind=1}：以 {@code (activity, textState, composeScopeParam)} 捕获主页面。</li>
 *   <li>{@code kind=2}：以 {@code (stateText, onBack, screenMode)} 捕获等待屏。</li>
 *   <li>{@code kind=3}：以 {@code (onSelect, onClose, wp)} 捕获分辨率、码率与帧率设置。</li>
 *   <li>其他：以 {@code (items, formatter, onItemSelected)} 捕获下拉列表。</li>
 * </ul>
 * <p>Kind 2 and the other kinds stand in ComposeLambda7Unreached, out of the build; nothing in the build makes them.
 */
public final class ComposeLambda7 implements Function3 {

    /**
     * Selects the branch invoke runs. The three slots below are cast differently in each branch,
     * so an instance must be built with the types its kind expects or invoke throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * First captured slot: the caption label for kind 0, the MainActivity for kind 1, the onSelect
     * callback for kind 3.
     */
    public final Object text;
    /**
     * Second slot: onAction for kind 0, the State whose string becomes the screen's state text for
     * kind 1, onClose for kind 3.
     */
    public final Object action;
    /**
     * Third slot: onConfirm for kind 0, the SnackbarHostState handed to the display callback for
     * kind 1, the CameraSettingOptions for kind 3.
     */
    public final Object state;

    /**
     * 主构造器：按顺序写三槽。
     */
    public ComposeLambda7(Object text, Object action, Object state, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.state = state;
    }

    /**
     * kind=3 便利构造：捕获分辨率选项（共 3 槽）。
     */
    public ComposeLambda7(Function1 onSelect, CameraSettingOptions wp, Function0 onClose) {
        // Parameter order differs from slot order: onSelect goes to text, onClose to action and wp
        // to state, which are the slots case 3 reads them from.
        this.kind = 3;
        this.text = onSelect;
        this.state = wp;
        this.action = onClose;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // Any kind other than 0, 1 or 3 reaches the default branch and throws
        // IllegalArgumentException.
        switch (kind) {
            case 0: {
                String label = (String) text;
                Function0 onAction = (Function0) action;
                Function0 onConfirm = (Function0) state;
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                // arg3 is the Compose change-flags integer; bits 1-2 (mask 6) describe the scope
                // argument.
                int i = (Integer) arg3;

                // Zero in those bits means the caller did not know whether the scope changed, so
                // the composer is asked: 4 records "changed", 2 records "same".
                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : 2;
                }
                // With the scope bits filled in, shouldExecute decides whether the body must run;
                // when it returns false, skipToGroupEnd keeps what the previous composition
                // emitted.
                if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Only the scope's flag bits (i & 14) are forwarded to the title.
                BottomSheetParts.title(
                        scope,
                        StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.live_captions_bottom_sheet_title, composer, 0),
                        null,
                        composer,
                        i & 14
                );

                // Centres the content in the column. The second padding call adds 16 only in its
                // last slot, on top of the first call's 16, so the description gets extra space on
                // that side.
                Modifier contentModifier = scope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
                float horizontalPadding = 16;
                Modifier withHorizontalPadding = ComposeCalls.padding(contentModifier, horizontalPadding, 0.0f);
                Modifier descriptionModifier = ComposeCalls.padding(withHorizontalPadding, 0.0f, 0.0f, 0.0f, horizontalPadding);

                String description = StringResources_androidKt.stringResource(
                        com.ixnevan.pilot.R.string.live_captions_bottom_sheet_one_time_description,
                        composer, 0
                );

                ComposeCalls.Text(
                        description,
                        descriptionModifier,
                        0L,
                        3,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(),
                        composer,
                        0
                );

                Modifier dropdownModifier = ComposeCalls.padding(Modifier.Companion, horizontalPadding, 0.0f);
                // Pairs the language title resource with the captured label; the selector gets
                // onAction as its callback.
                SelectorFieldModel dropdownViewModel = new SelectorFieldModel(
                        StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.live_captions_bottom_sheet_language_title, composer, 0),
                        label
                );

                ComposeScreens2.selectorField(
                        dropdownViewModel,
                        dropdownModifier,
                        null,
                        onAction,
                        null,
                        composer,
                        48,
                        52
                );

                // onConfirm is wired only to this button; the sheet itself holds no state of its
                // own.
                BottomSheetParts.confirmButton(
                        StringResources_androidKt.stringResource(com.ixnevan.pilot.R.string.live_captions_bottom_sheet_confirm, composer, 0),
                        onConfirm,
                        null,
                        composer,
                        0
                );
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = (MainActivity) text;
                State textState = (State) action;
                SnackbarHostState composeScopeParam = (SnackbarHostState) state;

                // Here arg1 is a ScreenViewEvent rather than a scope, and it is only checked for
                // null.
                ScreenViewEvent event = (ScreenViewEvent) arg1;
                Composer composer = (Composer) arg2;
                int i = (Integer) arg3;

                // getClass() throws NullPointerException when event is null, before anything is
                // composed.
                event.getClass();

                // The body runs when shouldExecute accepts the masked flags (bits 0 and 4 against
                // 16) and bit 0; otherwise control falls through to skipToGroupEnd at the end of
                // this case.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    // Until the core's values arrive, sharing reads as off and the ID reads as
                    // "-".
                    State a3 = LauncherComposables.observeAsState(activity.getClientIdViewModel().shareButtonEnabled, Boolean.FALSE, composer, 48);
                    State a4 = LauncherComposables.observeAsState(activity.getClientIdViewModel().clientIdLiveData, "-", composer, 48);

                    // The remembered slot is empty only the first time, so one coroutine scope is
                    // created for this call site and reused on every recomposition.
                    Object tmp4 = composer.rememberedValue();
                    if (tmp4 == Composer.Companion.getEmpty()) {
                        tmp4 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(tmp4);
                    }
                    CoroutineScope scope = (CoroutineScope) tmp4;

                    // The startup callback is rebuilt only when a different MainActivity instance
                    // arrives.
                    boolean changed = composer.changedInstance(activity);
                    Object tmp5 = composer.rememberedValue();
                    if (changed || tmp5 == Composer.Companion.getEmpty()) {
                        tmp5 = new MainActivityScopedCallback(activity, null, 0);
                        composer.updateRememberedValue(tmp5);
                    }
                    // Keyed on Unit, so the effect is launched once when this content enters
                    // composition. Recomposition does not restart it, even when a new callback has
                    // been remembered.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (kotlin.jvm.functions.Function2) tmp5, composer, 6);

                    boolean shouldShowTutorial = activity.getTutorialViewModel().getReported();
                    // Reading State values during composition subscribes this group, so a new
                    // client ID or share flag triggers a recomposition.
                    String qrCode = (String) a4.getValue();
                    boolean isLiveCaptionsEnabled = (Boolean) a3.getValue();

                    MainScreenViewModel viewModel = activity.viewModel;
                    // viewModel is a late-initialized property; reading it before MainActivity
                    // assigns it throws UninitializedPropertyAccessException, and the following
                    // throw null is never reached.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    boolean isReconnectingQuickSupportConnection = (Boolean) viewModel.primaryEnabledState.getValue();

                    // Each of the four ViewModelAction references is remembered per receiver.
                    // MainScreen therefore gets the same callback objects across recompositions
                    // until the activity or tutorial view model changes.
                    boolean changed2 = composer.changedInstance(activity);
                    Object tmp7 = composer.rememberedValue();
                    if (changed2 || tmp7 == Composer.Companion.getEmpty()) {
                        tmp7 = new ViewModelAction(0, activity, MainActivity.class, "showShareDialog", "showShareDialog()V", 0, 0, 5);
                        composer.updateRememberedValue(tmp7);
                    }
                    Function0 onShareIdClick = (Function0) ((FunctionReference) tmp7);

                    CompatibilityViewModel tutorialViewModel = activity.getTutorialViewModel();
                    boolean changed3 = composer.changedInstance(tutorialViewModel);
                    Object tmp9 = composer.rememberedValue();
                    if (changed3 || tmp9 == Composer.Companion.getEmpty()) {
                        tmp9 = new ViewModelAction(0, tutorialViewModel, CompatibilityViewModel.class, "onReadMoreClick", "onReadMoreClick()V", 0, 0, 6);
                        composer.updateRememberedValue(tmp9);
                    }
                    Function0 onReadMoreClick = (Function0) ((FunctionReference) tmp9);

                    boolean changed4 = composer.changedInstance(activity);
                    Object tmp11 = composer.rememberedValue();
                    if (changed4 || tmp11 == Composer.Companion.getEmpty()) {
                        tmp11 = new ViewModelAction(0, activity, MainActivity.class, "scanQrCode", "scanQrCode()V", 0, 0, 7);
                        composer.updateRememberedValue(tmp11);
                    }
                    Function0 onQrCodeClick = (Function0) ((FunctionReference) tmp11);

                    boolean changed5 = composer.changedInstance(activity);
                    Object tmp13 = composer.rememberedValue();
                    if (changed5 || tmp13 == Composer.Companion.getEmpty()) {
                        tmp13 = new ViewModelAction(0, activity, MainActivity.class, "startTutorialSession", "startTutorialSession()V", 0, 0, 8);
                        composer.updateRememberedValue(tmp13);
                    }
                    Function0 onShowTutorialClick = (Function0) ((FunctionReference) tmp13);

                    // Resolving the lazy holder creates it on first access; its modeState supplies
                    // the current ScreenMode.
                    ScreenMode screenMode = (ScreenMode) ((PilotServerHolder) activity.pilotServerLazy.getValue()).modeState.getValue();

                    String stateText = (String) textState.getValue();

                    int i4 = com.ixnevan.pilot.R.dimen.main_screen_content_horizontal_margin;
                    // The margin comes from a dimension resource converted to dp. It is used as
                    // the first padding value, with 0 as the second.
                    float horizontalPadding = DimensionUtils.resourceToDp(i4, composer);
                    Modifier modifier = ComposeCalls.padding(Modifier.Companion, horizontalPadding, 0.0f);

                    // The display callback captures the activity, the coroutine scope and the
                    // snackbar host. It is rebuilt when the activity or the scope instance
                    // changes.
                    boolean changed6 = composer.changedInstance(activity) | composer.changedInstance(scope);
                    Object tmp16 = composer.rememberedValue();
                    if (changed6 || tmp16 == Composer.Companion.getEmpty()) {
                        tmp16 = new SwitchedFunction0(activity, scope, composeScopeParam, 10);
                        composer.updateRememberedValue(tmp16);
                    }
                    Function0 display = (Function0) tmp16;

                    MainScreenUi.MainScreen(
                            shouldShowTutorial,
                            qrCode,
                            isLiveCaptionsEnabled,
                            isReconnectingQuickSupportConnection,
                            onReadMoreClick,
                            onShareIdClick,
                            onQrCodeClick,
                            onShowTutorialClick,
                            display,
                            screenMode,
                            stateText,
                            modifier,
                            composer,
                            0,
                            0
                    );
                    return Unit.INSTANCE;
                }

                // Reached only when shouldExecute returns false; the previous MainScreen output
                // stays in place.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 onSelect = (Function1) text;
                CameraSettingOptions wp = (CameraSettingOptions) state;
                Function0 onClose = (Function0) action;
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int i = (Integer) arg3;

                // Null check on the ColumnScope receiver, as for the event in case 1.
                scope.getClass();

                if ((i & 6) == 0) {
                    i |= composer.changed(scope) ? 4 : 2;
                }

                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    // Emits a full-width row by hand. It needs a start-arranged, top-aligned row
                    // measure policy, the composite key hash, the current composition locals and
                    // the materialized modifier for the new layout node.
                    Modifier box$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy alignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap content = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, box$default);
                    Function0 configDefaults = ComposeUiNode.Companion.getConstructor();
                    // Opens the row's node. A fresh ComposeUiNode is created only while the
                    // composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(configDefaults);
                    } else {
                        composer.useNode();
                    }

                    // The four setters apply the measure policy, locals, key hash and modifier to
                    // the node opened above. They run before any child is emitted.
                    ComposeCalls.setNode(alignment, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.setNode(content, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeCalls.setNode(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeCalls.setNode(contentModifier, composer, ComposeUiNode.Companion.getSetModifier());

                    // Each panel's handler is remembered separately and rebuilt when wp changes.
                    // At these call sites the second SettingChangeHandler argument is 0 for
                    // resolution, 1 for bitrate and 2 for FPS.
                    boolean changed = composer.changedInstance(wp);
                    Object tmp4 = composer.rememberedValue();
                    if (changed || tmp4 == Composer.Companion.getEmpty()) {
                        tmp4 = new SettingChangeHandler(wp, 0);
                        composer.updateRememberedValue(tmp4);
                    }
                    Function1 onResolution = (Function1) tmp4;

                    // Values and labels come from static arrays on CameraSettingOptions, so every
                    // settings instance shows the same choices.
                    ComposeScreens.ArrayPanel(CameraSettingOptions.resolutionValues, CameraSettingOptions.resolutionLabels, "Resolution:", onResolution, null, composer, 384);

                    boolean changed2 = composer.changedInstance(wp);
                    Object tmp6 = composer.rememberedValue();
                    if (changed2 || tmp6 == Composer.Companion.getEmpty()) {
                        tmp6 = new SettingChangeHandler(wp, 1);
                        composer.updateRememberedValue(tmp6);
                    }
                    Function1 onBitrate = (Function1) tmp6;

                    ComposeScreens.ArrayPanel(CameraSettingOptions.bitrateValues, CameraSettingOptions.bitrateLabels, "Bitrate:", onBitrate, null, composer, 384);

                    boolean changed3 = composer.changedInstance(wp);
                    Object tmp8 = composer.rememberedValue();
                    if (changed3 || tmp8 == Composer.Companion.getEmpty()) {
                        tmp8 = new SettingChangeHandler(wp, 2);
                        composer.updateRememberedValue(tmp8);
                    }
                    Function1 onFps = (Function1) tmp8;

                    ComposeScreens.ArrayPanel(CameraSettingOptions.fpsValues, CameraSettingOptions.fpsLabels, "FPS:", onFps, null, composer, 384);

                    // Closes the row, so the button below becomes a sibling of the row in the
                    // column rather than one of its children.
                    composer.endNode();

                    // Aligns the button to the end of the column and pads it by 8.
                    Modifier buttonModifier = ComposeCalls.padding(scope.align(Modifier.Companion, Alignment.Companion.getEnd()), 8);
                    // The click callback captures onSelect, onClose and wp, and is rebuilt when
                    // any of the three changes.
                    boolean changed4 = composer.changed(onSelect) | composer.changedInstance(wp) | composer.changed(onClose);
                    Object tmp12 = composer.rememberedValue();
                    if (changed4 || tmp12 == Composer.Companion.getEmpty()) {
                        tmp12 = new SwitchedFunction0(onSelect, onClose, wp, 16);
                        composer.updateRememberedValue(tmp12);
                    }

                    TvButtonUtils.TvButton((Function0) tmp12, buttonModifier, null, false, null, null, SettingsButtonContent.CONTENT, composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Covers every kind not handled above; the message names the offending kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
