// Library copy: ChatScreenKt.HandleBackPress is a renamed copy of androidx.activity.compose's BackHandler
// (with navigationevent's LocalNavigationEventDispatcherOwner); moved here unchanged from ChatScreenKt.
// Nothing calls it; the served activity-compose BackHandler is used instead. Kept out of the build: build/left-out.txt
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ChatViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModelSWIGJNI;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChatScreenKtLibraryCopy {
    /**
     * Registers onBack with whichever back dispatcher the composition provides, and keeps it
     * enabled per the enabled flag.
     */
    public static final void HandleBackPress(boolean enabled, Function2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-642000585);
        int dirty;
        // Compare enabled only when the caller left its slot unset; otherwise the caller's bits
        // are used. The same applies to onBack below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Skipped only when bit 0 is clear and both slots read unchanged (bits 1 and 4).
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The navigation-event owner wins, and the back-pressed owner is looked up only as a
            // fallback. The two replace groups keep the slot layout stable either way.
            Object owner = NavigationDispatcherOwnerLocal.current(composer);
            if (owner == null) {
                composer.startReplaceGroup(1512740606);
                owner = BackDispatcherOwnerLocal.current(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1512737723);
                composer.endReplaceGroup();
            }
            // With neither owner, nothing is registered and no restart block is set.
            if (owner == null) {
                ErrorReporter2.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object stateValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (ownerChanged || stateValue == empty) {
                // An owner may provide either dispatcher or both; a missing one is stored as null.
                WindowProvider windowProvider = owner instanceof WindowProvider ? (WindowProvider) owner : null;
                EventDispatcher eventDispatcher = windowProvider != null ? windowProvider.getSource() : null;
                BackDispatcherOwner backOwner = owner instanceof BackDispatcherOwner ? (BackDispatcherOwner) owner : null;
                BackDispatcher backDispatcher = backOwner != null ? backOwner.getDispatcher() : null;
                stateValue = new BackHandlerState(eventDispatcher, backDispatcher);
                composer.updateRememberedValue(stateValue);
            }
            BackHandlerState backHandlerState = (BackHandlerState) stateValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            LaunchScope coroutineScope = (LaunchScope) scopeValue;
            // The callback is tied to this call site's position. Moving it in the tree changes
            // keyHash and rebuilds the callback.
            long keyHash = composer.getCompoundKeyHash();
            boolean callbackInvalid = composer.changed(backHandlerState) | composer.changed(keyHash);
            Object callbackValue = composer.rememberedValue();
            if (callbackInvalid || callbackValue == empty) {
                BackHandlerCallbackFactory callbackFactory = new BackHandlerCallbackFactory(keyHash, owner);
                callbackValue = new BackHandlerCallback(coroutineScope, callbackFactory);
                composer.updateRememberedValue(callbackValue);
            }
            BackHandlerCallback backHandlerCallback = (BackHandlerCallback) callbackValue;
            composer.startReplaceGroup(-348514256);
            boolean handlerInvalid = composer.changedInstance(backHandlerCallback) | composer.changedInstance(onBack);
            Object handlerValue = composer.rememberedValue();
            // Rebuilt when the callback or onBack changes and applied as a side effect, so the
            // callback sees the latest onBack.
            if (handlerInvalid || handlerValue == empty) {
                handlerValue = new TaskRunner(14, backHandlerCallback, onBack);
                composer.updateRememberedValue(handlerValue);
            }
            ComposeEffects.sideEffect((Function0) handlerValue, composer);
            Boolean enabledValue = enabled;
            // The enabled slot's bits; 4 means enabled changed since the last composition.
            int enabledBits = dirty & 0xe;
            boolean enabledInvalid = composer.changedInstance(backHandlerCallback) | enabledBits == 4;
            Object enabledUpdater = composer.rememberedValue();
            if (enabledInvalid || enabledUpdater == empty) {
                enabledUpdater = new BackEnabledUpdater(backHandlerCallback, enabled, 1);
                composer.updateRememberedValue(enabledUpdater);
            }
            LifecycleComposeKt.observeWithValue(enabledValue, backHandlerCallback, null, (Function1) enabledUpdater,
                    composer, enabledBits);
            boolean disposeInvalid = composer.changedInstance(backHandlerState) | composer.changedInstance(backHandlerCallback);
            Object disposeValue = composer.rememberedValue();
            if (disposeInvalid || disposeValue == empty) {
                disposeValue = new SwitchLambda(7, backHandlerState, backHandlerCallback);
                composer.updateRememberedValue(disposeValue);
            }
            // Keyed on state and callback, so replacing either disposes the old registration
            // before the new one starts.
            ComposeEffects.disposableEffect(backHandlerState, backHandlerCallback, (Function1) disposeValue, composer);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new BackHandlerRestart(enabled, onBack, changed));
        }
    }
}
