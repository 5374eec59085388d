/*
 * Emits the recording indicator inside a Box layout node and registers itself for restart.
 * showRecordingIndicator packs per-parameter change bits into dirty and dirty1, and skips the body
 * when nothing relevant changed. Otherwise it resolves IndicatorListViewModel through
 * FactoryHolder.factory and the current ViewModelStoreOwner, and creates or reuses the layout
 * node. It then forwards shifted slices of the change bits to BackHandler, ComposeTouchHelper,
 * ActionButtonsRow and RecordingIndicatorLayout. An IndicatorRestartLambda holding every argument
 * lets the same call be replayed.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import core.FactoryHolder;

/**
 * Holds the restartable composable that lays out the recording indicator.
 */
public abstract class RecordingIndicatorHelper {
    /**
     * i8 carries the caller's change bits. When its bit 0 is set, a still-valid defaults group can
     * be skipped so the passed viewModel is kept. Every other parameter feeds one 3-bit slot: ten
     * slots in dirty and eight in dirty1.
     */
    public static final void showRecordingIndicator(int i2, Function0 onClick, boolean isVisible, Function0 onHoverEnter,
            Function0 onHoverExit, TranscriptionState state, float f2, List list, boolean z3, boolean z6,
            Flow messageRepository, List messages, Function0 onMessageClick, LazyListState shareManager, int i3,
            Function2 content, Modifier modifier, IndicatorListViewModel viewModel, Composer composer, int i8) {
        // Each getClass call throws NullPointerException for a null argument before any group
        // starts. list, messageRepository, modifier and viewModel are not checked.
        onClick.getClass();
        onHoverEnter.getClass();
        onHoverExit.getClass();
        state.getClass();
        messages.getClass();
        onMessageClick.getClass();
        shareManager.getClass();
        content.getClass();
        composer.startRestartGroup(-11927877);
        // Bit flags record which parameters changed since the last composition.
        int changed1 = i8 | (composer.changed(i2) ? 4 : 2);
        int changed2 = changed1 | (composer.changedInstance(onClick) ? 32 : 16);
        int changed3 = changed2 | (composer.changed(isVisible) ? 256 : 128);
        int changed4 = changed3 | (composer.changedInstance(onHoverEnter) ? 2048 : 1024);
        int changed5 = changed4 | (composer.changedInstance(onHoverExit) ? 16384 : 8192);
        // Slot n of dirty occupies bits 3n+1 to 3n+3. A changed argument sets bit 3n+2 and an
        // unchanged one sets bit 3n+1, so i2 gives 4 or 2, onClick gives 32 or 16, and z6 in slot
        // 9 gives 536870912 or 268435456.
        int dirty = changed5 | (composer.changedInstance(state) ? 131072 : 65536) | (composer.changed(f2) ? 1048576 : 524288)
                | (composer.changedInstance(list) ? 8388608 : 4194304) | (composer.changed(z3) ? 67108864 : 33554432)
                | (composer.changed(z6) ? 536870912 : 268435456);
        // Slots 6 and 7 of dirty1 get the fixed values 0x180000 and 0x400000 instead of a changed
        // check.
        int dirty1 = (composer.changedInstance(messageRepository) ? 4 : 2) | 0x180000 | (composer.changedInstance(messages) ? 32 : 16)
                | (composer.changedInstance(onMessageClick) ? 256 : 128) | (composer.changed(shareManager) ? 2048 : 1024)
                | (composer.changed(i3) ? 16384 : 8192) | (composer.changedInstance(content) ? 131072 : 65536) | 0x400000;
        IndicatorListViewModel resolvedViewModel;
        // 0x12492493 keeps bit 0 plus the unchanged bit of each of the ten slots. The first
        // argument to shouldExecute is false only when all ten read unchanged, bit 0 is clear, and
        // dirty1 passes the same test for its eight slots. If just onClick changed, bit 4 is
        // missing, the masked value differs from 306783378, and the argument is true.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            composer.startDefaults();
            int maskedDirty1;
            // With bit 0 of i8 set and defaults still valid, the defaults group is skipped and the
            // passed viewModel stays in use. Otherwise the view model is resolved below.
            if ((i8 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22 to 24, which is slot 7 of dirty1, the same way in both
                // branches.
                maskedDirty1 = dirty1 & 0xfe3fffff;
                resolvedViewModel = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                // The view model can't be built without the factory.
                if (FactoryHolder.factory == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder initializerBuilder = new InitializerViewModelFactoryBuilder();
                FactoryInitializer initializer = new FactoryInitializer(0, FactoryHolder.factory);
                initializerBuilder.addInitializer(Reflection.getOrCreateKotlinClass(IndicatorListViewModel.class), initializer);
                ViewModelProvider.Factory providerFactory = initializerBuilder.build();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    // If illegalState returns, the method ends here without emitting the node or
                    // the indicator.
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that have default extras supply them; any other owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance already stored in owner under the default key. It
                // builds one with providerFactory and extras only when none exists.
                resolvedViewModel = (IndicatorListViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(IndicatorListViewModel.class), owner,
                        null, providerFactory, extras, composer, 0, 0);
                maskedDirty1 = dirty1 & 0xfe3fffff;
            }
            composer.endDefaults();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting, a new node is created from constructor; otherwise the existing node
            // is reused. The setNode calls then write the measure policy, locals, hash and modifier
            // into it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(hashCode), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0x70 is slot 1, which holds onClick's change bits, passed as slot 1 for the
            // callee's second parameter.
            BackHandlerKt.BackHandler(false, onClick, composer, dirty & 0x70, 1);
            int low = dirty & 0xe;
            // f2's change bits sit in slot 6, bits 19 to 21. Shifting right by 15 moves them to
            // bits 4 to 6, slot 1, matching f2's place as the second argument, while low keeps
            // i2's slot 0.
            ComposeTouchHelper.handleTouch(i2, f2, null, composer, low | dirty >> 15 & 0x70);
            if (isVisible) {
                composer.startReplaceGroup(1941693116);
                // dirty >> 9 & 0x7e moves slots 3 and 4 (onHoverEnter and onHoverExit) down to
                // slots 0 and 1.
                ActionButtonsRow.show(onHoverEnter, onHoverExit, composer, dirty >> 9 & 0x7e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1941851681);
                composer.endReplaceGroup();
            }
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean booleanValue = (Boolean) state.sessionRecording.getValue();
            boolean stateChanged = composer.changedInstance(state);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bound reference is rebuilt only when state changes or nothing is stored yet
            // (the empty slot). Otherwise the callee gets the same lambda instance each time.
            if (stateChanged || cached == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(0, state, TranscriptionState.class,
                        "onRecordingIndicatorClick", "onRecordingIndicatorClick()V", 0, 0, 14);
                composer.updateRememberedValue(reference);
                cached = reference;
            }
            Function0 function = (Function0) cached;
            List items = resolvedViewModel.items;
            Function0 onIndicatorClick = (Function0) function;
            Object cached2 = composer.rememberedValue();
            // This action is created once and reused for the life of the group, since only the
            // empty slot triggers a rebuild.
            if (cached2 == empty) {
                cached2 = new ActionLambdas(16);
                composer.updateRememberedValue(cached2);
            }
            Function0 secondaryAction = (Function0) cached2;
            Integer boxedIndex = i3;
            int shifted = dirty >> 3;
            int shifted1 = maskedDirty1 << 3;
            // In the first flags word, the shifts move list from slot 7 to slot 5, and z3 and z6
            // from slots 8 and 9 to slots 7 and 8, matching their argument positions. In the
            // second word, slot 0 is fillElement's fixed 6, so dirty1 shifted left by 3 moves
            // messageRepository through content up one slot each.
            RecordingIndicatorLayout.show(i2, booleanValue, false, onIndicatorClick, secondaryAction, list, items, z3,
                    z6, false, fillElement, messageRepository, messages, onMessageClick, shareManager, boxedIndex,
                    content, null, composer,
                    low | 0x30006180 | dirty >> 6 & 0x70000 | 0x1c00000 & shifted | shifted & 0xe000000,
                    0x70000 & shifted1 | (shifted1 & 0x70 | 6 | shifted1 & 0x380 | shifted1 & 0x1c00
                            | 0xe000 & shifted1) | shifted1 & 0x380000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // A non-null scope receives a lambda that replays this call with the same arguments, with
        // the resolved view model in place of viewModel and with the original i8.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorRestartLambda(i2, onClick, isVisible, onHoverEnter, onHoverExit, state, f2, list,
                    z3, z6, messageRepository, messages, onMessageClick, shareManager, i3, content, modifier,
                    resolvedViewModel, i8));
        }
    }
}
