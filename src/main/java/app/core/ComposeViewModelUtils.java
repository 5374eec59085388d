/*
 * Holds Compose helpers for a live captions screen. showViewModelContent follows the Compose
 * compiler's group and change-tracking protocol. When defaults apply, it resolves a
 * LiveCaptionsViewModel2 from the current ViewModelStoreOwner, then draws a full-size ChatScaffold
 * around it and registers itself to rerun on recomposition. rememberFlagState keeps a remembered
 * Boolean state plus an effect keyed on its source. The three modifier helpers append node
 * elements that wrap a callback.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeViewModelUtils {
    public static final void showViewModelContent(int i, Function0 function0, Modifier modifier2, LiveCaptionsViewModel2 liveCaptionsViewModel, SlotComposer composer, int i2) {
        Modifier modifier = modifier2;
        LiveCaptionsViewModel2 viewModel = liveCaptionsViewModel;
        function0.getClass();
        composer.startRestartGroup(755926420);
        // Each parameter owns a three-bit slot. 4 or 2 marks i as changed or unchanged, and 32 or
        // 16 does the same for function0. The constant bits fill the slots of modifier and
        // viewModel.
        int changed = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | 128 | 256 | 1024;
        // Mask 1171 keeps the unchanged bit of each slot plus bit 0. Example: with i unchanged
        // (2), function0 unchanged (16) and bit 0 clear, the masked value is 1170, so the body is
        // skipped unless the composer forces it. If i changed, 4 replaces 2, the masked value
        // becomes 1168, and the body runs.
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            composer.startDefaults();
            // Defaults are computed on first composition (bit 0 of i2 clear) or when the composer
            // marks them invalid; otherwise the passed-in modifier and viewModel are kept.
            if ((i2 & 1) == 0 || composer.getDefaultsInvalid()) {
                // ViewModelFactories.factory must be initialised before this runs; otherwise an
                // UninitializedPropertyAccessException is thrown.
                if (ViewModelFactories.factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                ParticipantColors initializer = new ParticipantColors(1);
                MessagesViewModelInitializer messagesViewModelInitializer = new MessagesViewModelInitializer(i, 9);
                // Registers one initializer for LiveCaptionsViewModel2 that captures i, so a newly
                // created view model is built from that value.
                initializer.addInitializer(Reflection.getOrCreateKotlinClass(LiveCaptionsViewModel2.class), messagesViewModelInitializer);
                ViewModelInitializers viewModelInitializers = initializer.build();
                final Provider2 current = ViewModelOwnerLocal.current(composer);
                if (current == null) {
                    // Without a ViewModelStoreOwner in the composition, no view model can be
                    // obtained, so the function reports the failure and returns.
                    ErrorReporter2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that are SharedResourceSource supply their own creation extras; any other
                // owner gets empty extras.
                ViewModelExtras defaultCreationExtras = current instanceof SharedResourceSource ? ((SharedResourceSource) current).getSecondaryState() : CreationExtrasEmpty.INSTANCE;
                viewModel = (LiveCaptionsViewModel2) ComposeViewModels.obtain(Reflection.getOrCreateKotlinClass(LiveCaptionsViewModel2.class), current, viewModelInitializers, defaultCreationExtras, composer);
                // On the defaults path, the view model from the store and the empty
                // Modifier.Companion replace the passed-in viewModel and modifier.
                modifier = Modifier.Companion;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The background color comes from the ChatTheme colors in the current composition.
            long m = ((ChatColors) composer.consume(ChatTheme.colors)).containerColor;
            ChatScaffold.compose(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, m, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(1218778543, true, new ComposableBody(4, viewModel, function0), composer, 54), composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // The restart block reruns this function with the same arguments, so this scope can
            // recompose on its own without its caller.
            ArgsInvoker block = new ArgsInvoker(i, function0, modifier, viewModel, i2, 24);
            s.block = block;
        }
    }

    /**
     * Returns a remembered Boolean state, false at first, and launches an effect keyed on shown
     * that receives that state.
     */
    public static final ValueSetter rememberFlagState(final SourceType shown, final SlotComposer composer, int i) {
        Object remembered = composer.rememberedValue();
        Platform empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final ValueSetter visible = (ValueSetter) remembered;
        // Decides whether the effect must be rebuilt. Example: when i & 6 equals 4, a rebuild is
        // forced. With i = 0, (0 ^ 6) = 6 > 4, so the composer is asked whether shown changed.
        // With i = 2 or 6, both tests fail and the stored effect is kept.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.changed(shown)) || (i & 6) == 4;
        Object effect = composer.rememberedValue();
        if (changed || effect == empty) {
            effect = new SuspendAction(shown, visible, null, 5);
            composer.updateRememberedValue(effect);
        }
        ComposeEffects.launch(shown, composer, (EffectBlock) effect);
        return visible;
    }

    /**
     * Each of these helpers appends one node element holding the given function to the chain and
     * returns the combined modifier.
     */
    public static final Modifier modifierWithHandler(Modifier modifier2, Function1 handler) {
        return modifier2.then(new HandlerNodeElement(handler));
    }

    public static final Modifier modifierWithListener(Modifier modifier2, Function1 listener) {
        return modifier2.then(new FunctionNodeElement(listener));
    }

    public static final Modifier modifierWithObserver(Modifier modifier2, Function1 observer) {
        return modifier2.then(new CallbackNodeElement(observer));
    }
}
