/*
 * Renders one of three main-screen states as a composable lambda, chosen by variant. 0 shows
 * SessionCodeScreen for a SessionCodeEvent, 1 shows SessionRequestScreen for a
 * PendingSessionRequestEvent, and any other value shows InstantSupportScreen for a
 * SessionRequestEvent. Each branch casts the first argument to its event type and checks the
 * change flags. It then starts a launched effect, plus a back handler in two branches, and builds
 * remembered callbacks into MainActivity or its view models. Finally it passes observed state,
 * textState's value and a padded Modifier to the screen. When the Composer allows a skip,
 * skipToGroupEnd keeps the previous output.
 */
package app.core;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;
import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class MainContentComposable implements Function3 {
    /**
     * Fixed at construction; the event passed to invoke must match it, or the cast fails with
     * ClassCastException.
     */
    public final int variant;
    public final MainActivity activity;
    /**
     * Its String value is passed to whichever screen is shown.
     */
    public final State textState;

    public MainContentComposable(MainActivity mainActivity, State layoutNode2, int mode) {
        this.variant = mode;
        this.activity = mainActivity;
        this.textState = layoutNode2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer function2 = (Composer) obj2;
        // intValue carries the change flags for this call; its bits are tested and extended below
        // before deciding whether to run the body.
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                SessionCodeEvent sessionCodeEvent = (SessionCodeEvent) obj;
                int i = MainActivity.STABILITY;
                sessionCodeEvent.getClass();
                // When the bits under mask 6 hold no result yet, they are filled in from the
                // Composer: 4 if the event changed and 2 if it did not. Bit 8 chooses
                // changedInstance over changed for that comparison.
                if ((intValue & 6) == 0) {
                    if ((intValue & 8) == 0) {
                        if (function2.changed(sessionCodeEvent)) {
                            i = 4;
                        } else {
                            i = 2;
                        }
                    } else if (function2.changedInstance(sessionCodeEvent)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue |= i;
                }
                // The body runs unless intValue & 19 equals 18. Example: an unchanged event adds
                // 2, so with the 16 bit set and the 1 bit clear the mask gives 18 and the Composer
                // may skip; a changed event adds 4, the 2 bit stays clear, and the body runs.
                if (function2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    boolean changedInstance;
                    MainActivity mainActivity = this.activity;
                    changedInstance = function2.changedInstance(mainActivity);
                    // Each rememberedValue and updateRememberedValue pair caches a callback across
                    // recompositions. It is rebuilt only when a captured instance changed or the
                    // slot is still empty. Slots are read by position, so these blocks must keep
                    // their order.
                    Object rememberedValue = function2.rememberedValue();
                    Object platform = Composer.Companion.getEmpty();
                    if (changedInstance || rememberedValue == platform) {
                        rememberedValue = new MainActivityCallback(mainActivity, 13);
                        function2.updateRememberedValue(rememberedValue);
                    }
                    // The back handler invokes the remembered MainActivityCallback.
                    BackHandlerKt.BackHandler(false, (Function0) rememberedValue, function2, 0, 1);
                    // True when the flag bits already say changed (intValue & 14 equals 4), or,
                    // with bit 8 set, when changedInstance reports a new event; a changed activity
                    // also forces a rebuild.
                    boolean z = (intValue & 14) == 4 || (intValue & 8) != 0 && function2.changedInstance(sessionCodeEvent);
                    changedInstance = z | function2.changedInstance(mainActivity);
                    rememberedValue = function2.rememberedValue();
                    if (changedInstance || rememberedValue == platform) {
                        rememberedValue = new SuspendTask(sessionCodeEvent, mainActivity, null, 12);
                        function2.updateRememberedValue(rememberedValue);
                    }
                    // Keyed on the event, so the effect is cancelled and restarted whenever a
                    // different event arrives.
                    EffectsKt.LaunchedEffect((Object) sessionCodeEvent, (Function2) rememberedValue, function2, 0);
                    // reported comes from the tutorial view model and is read again on every pass.
                    boolean reported = mainActivity.getTutorialViewModel().getReported();
                    IInstantSupportViewModel instantSupportViewModel = mainActivity.getInstantSupportViewModel();
                    instantSupportViewModel.getClass();
                    // The session code is read through the native view model's pointer, wrapped in
                    // a NativeLiveDataString and observed as state starting from the empty string;
                    // getClass() rejects a null value before the cast.
                    Object collectAsState = LauncherComposables.observeAsState(new NativeLiveDataString(IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetSessionCodeFormatted(instantSupportViewModel.nativePtr, instantSupportViewModel), false), "", function2, 48).getValue();
                    collectAsState.getClass();
                    String sessionCode = (String) collectAsState;
                    changedInstance = function2.changedInstance(mainActivity);
                    rememberedValue = function2.rememberedValue();
                    if (changedInstance || rememberedValue == platform) {
                        // The reference targets MainActivity.closeSessionCode and is rebuilt only
                        // when the activity instance changes.
                        rememberedValue = new ViewModelAction(0, mainActivity, MainActivity.class, "closeSessionCode", "closeSessionCode()V", 0, 0, 9);
                        function2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) ((FunctionReference) rememberedValue);
                    CompatibilityViewModel tutorialViewModel = mainActivity.getTutorialViewModel();
                    changedInstance = function2.changedInstance(tutorialViewModel);
                    rememberedValue = function2.rememberedValue();
                    if (changedInstance || rememberedValue == platform) {
                        // Keyed on the tutorial view model rather than on the activity, since that
                        // view model is the receiver of onReadMoreClick.
                        rememberedValue = new ViewModelAction(0, tutorialViewModel, CompatibilityViewModel.class, "onReadMoreClick", "onReadMoreClick()V", 0, 0, 10);
                        function2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function02 = (Function0) ((FunctionReference) rememberedValue);
                    // The text state is read during composition, so the screen
                    // gets its value as of this pass.
                    String str = (String) this.textState.getValue();
                    Modifier composeDefaults2 = Modifier.Companion;
                    // The screen's modifier is padded using the main-screen horizontal margin
                    // resource, converted to dp through this composer.
                    SessionCodeScreen.show(reported, sessionCode, function0, function02, str, ComposeCalls.padding(composeDefaults2, DimensionUtils.resourceToDp(com.ixnevan.pilot.R.dimen.main_screen_content_horizontal_margin, function2), 0.0f), function2, 0);
                } else {
                    // Skipping leaves the earlier output of this group in place.
                    function2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PendingSessionRequestEvent pendingSessionRequestEvent = (PendingSessionRequestEvent) obj;
                int i2 = MainActivity.STABILITY;
                pendingSessionRequestEvent.getClass();
                // Same change-flag handling as in variant 0, applied to the pending request event.
                if ((intValue & 6) == 0) {
                    if ((intValue & 8) == 0) {
                        if (function2.changed(pendingSessionRequestEvent)) {
                            i2 = 4;
                        } else {
                            i2 = 2;
                        }
                    } else if (function2.changedInstance(pendingSessionRequestEvent)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    intValue |= i2;
                }
                if (!function2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    function2.skipToGroupEnd();
                } else {
                    MainActivity mainActivity2 = this.activity;
                    boolean changedInstance2 = function2.changedInstance(mainActivity2);
                    Object rememberedValue2 = function2.rememberedValue();
                    Object composerConstants = Composer.Companion.getEmpty();
                    if (changedInstance2 || rememberedValue2 == composerConstants) {
                        rememberedValue2 = new MainActivityCallback(mainActivity2, 16);
                        function2.updateRememberedValue(rememberedValue2);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) rememberedValue2, function2, 0, 1);
                    // The effect is keyed on configId alone, so it restarts only when that id
                    // changes, even though its lambda is rebuilt whenever the event or the
                    // activity changes.
                    String str2 = pendingSessionRequestEvent.configId;
                    changedInstance2 = function2.changedInstance(mainActivity2)
                            | ((intValue & 14) == 4 || (intValue & 8) != 0 && function2.changedInstance(pendingSessionRequestEvent));
                    rememberedValue2 = function2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == composerConstants) {
                        rememberedValue2 = new SuspendTask(mainActivity2, pendingSessionRequestEvent, null, 13);
                        function2.updateRememberedValue(rememberedValue2);
                    }
                    EffectsKt.LaunchedEffect((Object) str2, (Function2) rememberedValue2, function2, 0);
                    // Pending requests are observed starting from false and are unwrapped below
                    // for the screen.
                    State collectAsState2 = LauncherComposables.observeAsState(((SessionRequestViewModel) mainActivity2.getSessionRequestViewModel()).getPendingRequests(), Boolean.FALSE, function2, 48);
                    boolean reported2 = mainActivity2.getTutorialViewModel().getReported();
                    SessionRequestViewModel sessionRequestViewModel = mainActivity2.getSessionRequestViewModel();
                    changedInstance2 = function2.changedInstance(sessionRequestViewModel);
                    rememberedValue2 = function2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == composerConstants) {
                        // Cancelling goes straight to the session request view model, and the
                        // reference is keyed on that instance.
                        rememberedValue2 = new ViewModelAction(0, sessionRequestViewModel, SessionRequestViewModel.class, "cancelSessionRequest", "cancelSessionRequest()V", 0, 0, 11);
                        function2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function03 = (Function0) ((FunctionReference) rememberedValue2);
                    // Unboxing throws NullPointerException if the observed value is ever null.
                    boolean booleanValue = ((Boolean) collectAsState2.getValue()).booleanValue();
                    CompatibilityViewModel tutorialViewModel2 = mainActivity2.getTutorialViewModel();
                    changedInstance2 = function2.changedInstance(tutorialViewModel2);
                    rememberedValue2 = function2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == composerConstants) {
                        rememberedValue2 = new ViewModelAction(0, tutorialViewModel2, CompatibilityViewModel.class, "onReadMoreClick", "onReadMoreClick()V", 0, 0, 12);
                        function2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function04 = (Function0) ((FunctionReference) rememberedValue2);
                    String str3 = (String) this.textState.getValue();
                    Modifier composeDefaults22 = Modifier.Companion;
                    SessionRequestScreen.show(reported2, function03, booleanValue, function04, str3, ComposeCalls.padding(composeDefaults22, DimensionUtils.resourceToDp(com.ixnevan.pilot.R.dimen.main_screen_content_horizontal_margin, function2), 0.0f), function2, 0);
                }
                return Unit.INSTANCE;
            default:
                SessionRequestEvent sessionRequestEvent = (SessionRequestEvent) obj;
                int i3 = MainActivity.STABILITY;
                // getClass() throws NullPointerException for a null event before anything else
                // runs.
                sessionRequestEvent.getClass();
                // The event's change state is never consulted here; the body is skipped only when
                // intValue & 17 equals 16.
                if (function2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    MainActivity mainActivity3 = this.activity;
                    boolean changedInstance3 = function2.changedInstance(mainActivity3);
                    Object rememberedValue3 = function2.rememberedValue();
                    Object composerConstants5 = Composer.Companion.getEmpty();
                    if (changedInstance3 || rememberedValue3 == composerConstants5) {
                        rememberedValue3 = new MainActivityScopedCallback(mainActivity3, null, 1);
                        function2.updateRememberedValue(rememberedValue3);
                    }
                    // Keyed on Unit.INSTANCE, the effect starts once when this branch enters
                    // composition and is not restarted by recomposition.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue3, function2, 0);
                    boolean reported3 = mainActivity3.getTutorialViewModel().getReported();
                    // requestPending is collected as state, as in variant 1.
                    boolean booleanValue2 = Boolean.TRUE.equals(LauncherComposables.observeAsState(((SessionRequestViewModel) mainActivity3.getSessionRequestViewModel()).getPendingRequests(), Boolean.FALSE, function2, 48).getValue());
                    MainScreenViewModel mainScreenViewModel = mainActivity3.viewModel;
                    // viewModel is read directly, and an UninitializedPropertyAccessException is
                    // thrown when it has not been set.
                    if (mainScreenViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boolean booleanValue3 = ((Boolean) mainScreenViewModel.primaryEnabledState.getValue()).booleanValue();
                    changedInstance3 = function2.changedInstance(mainActivity3);
                    rememberedValue3 = function2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == composerConstants5) {
                        // Four callbacks follow, each in its own remembered slot: a
                        // MainActivityCallback and references to scanQrCode, startTutorialSession
                        // and onReadMoreClick.
                        rememberedValue3 = new MainActivityCallback(mainActivity3, 12);
                        function2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function05 = (Function0) rememberedValue3;
                    changedInstance3 = function2.changedInstance(mainActivity3);
                    rememberedValue3 = function2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == composerConstants5) {
                        rememberedValue3 = new ViewModelAction(0, mainActivity3, MainActivity.class, "scanQrCode", "scanQrCode()V", 0, 0, 13);
                        function2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function06 = (Function0) ((FunctionReference) rememberedValue3);
                    changedInstance3 = function2.changedInstance(mainActivity3);
                    rememberedValue3 = function2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == composerConstants5) {
                        rememberedValue3 = new ViewModelAction(0, mainActivity3, MainActivity.class, "startTutorialSession", "startTutorialSession()V", 0, 0, 14);
                        function2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function07 = (Function0) ((FunctionReference) rememberedValue3);
                    CompatibilityViewModel tutorialViewModel3 = mainActivity3.getTutorialViewModel();
                    changedInstance3 = function2.changedInstance(tutorialViewModel3);
                    rememberedValue3 = function2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == composerConstants5) {
                        rememberedValue3 = new ViewModelAction(0, tutorialViewModel3, CompatibilityViewModel.class, "onReadMoreClick", "onReadMoreClick()V", 0, 0, 15);
                        function2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function08 = (Function0) ((FunctionReference) rememberedValue3);
                    String str4 = (String) this.textState.getValue();
                    Modifier composeDefaults23 = Modifier.Companion;
                    // InstantSupportScreen receives the reported, pending and primary-enabled
                    // flags, the four callbacks in the order built above, the text and the padded
                    // modifier.
                    InstantSupportScreen.show(reported3, booleanValue2, booleanValue3, function05, function06, function07, function08, str4, ComposeCalls.padding(composeDefaults23, DimensionUtils.resourceToDp(com.ixnevan.pilot.R.dimen.main_screen_content_horizontal_margin, function2), 0.0f), function2, 0, 0);
                } else {
                    function2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
