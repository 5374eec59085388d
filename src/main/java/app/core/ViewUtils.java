/*
 * Compose screen builder plus index-checking helpers. ViewModelScreen resolves its defaults,
 * obtaining a ScreenViewModel from the current ViewModelStoreOwner through a factory built with
 * file_id, then emits a full-width column spaced by 16 that optionally shows a circular logo
 * surface, followed by the live-captions section and the view model's items list. checkIndex and
 * checkFromToIndex throw IndexOutOfBoundsException with descriptive messages, the latter via
 * outOfBoundsMessage; a negative size is reported through ErrorReporter2 instead.
 */
package app.core;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import core.SentryHolder;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public abstract class ViewUtils {
    public static final void ViewModelScreen(boolean floatingButton, int file_id, Modifier modifier, ScreenViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(18292064);
        // The constant 0x580 is ORed in whatever the arguments, alongside 4 or 2 and 32 or 16
        // recording whether floatingButton and file_id changed.
        int dirty = i | (composer.changed(floatingButton) ? 4 : 2) | (composer.changed(file_id) ? 32 : 16) | 0x580;
        ScreenViewModel vm;
        // The body may be skipped only when the masked flags equal 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            int flags;
            Modifier resolvedModifier;
            // With bit 1 of i set and defaults still valid, the previously supplied modifier and
            // view model are reused instead of being resolved again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                vm = viewModel;
                flags = dirty & ~0x1c00;
                resolvedModifier = modifier;
            } else {
                io.sentry.android.core.d factory = SentryHolder.config;
                // The shared config must be set before this screen composes; otherwise an
                // uninitialized-property exception is thrown.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }

                InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
                // The creator receives file_id and the config; the view model store calls it only
                // when it has no ScreenViewModel yet.
                ViewModelFactory2 creator = new ViewModelFactory2(file_id, factory, 1);
                initializers.addInitializer(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), creator);
                ViewModelProvider.Factory builtInitializers = initializers.build();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without a store owner no view model can be obtained, so an illegal state is
                // reported.
                if (owner == null) {
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Owners that provide default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                vm = (ScreenViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), owner, null, builtInitializers, extras, composer, 0, 0);
                flags = dirty & ~0x1c00;
                // In this branch the supplied modifier is replaced by the empty Modifier.
                resolvedModifier = emptyModifier;
            }

            composer.endDefaults();
            Modifier filledModifier = SizeKt.fillMaxWidth(resolvedModifier, 1.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Children are spaced 16 apart and centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(16), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, filledModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The column node is created on first composition and reused afterwards; its measure
            // policy, locals, key hash and modifier are then set before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(Integer.valueOf(keyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());

            // The logo sits in its own replace group, and the else branch opens an empty group
            // under a different key, so toggling floatingButton swaps only that group.
            if (floatingButton) {
                composer.startReplaceGroup(2141753580);
                RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
                CornerSize corner = CornerSizeKt.CornerSize(50);
                // CornerSize(50) is a percentage, so 50% on all four corners rounds the surface
                // into a circle or pill.
                RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
                Function2 surfaceContent = OverlayCalls.LogoContent;
                modifier = resolvedModifier;
                OverlayCalls.Surface(shape, surfaceContent, composer, 0);
                composer.endReplaceGroup();
            } else {
                modifier = resolvedModifier;
                composer.startReplaceGroup(2142041880);
                composer.endReplaceGroup();
            }

            // Shifting right by 3 and masking with 0xE moves file_id's change bits to the position
            // the callee reads, e.g. 32 (changed) becomes 4.
            ComposeHelpers.LiveCaptionsSection(file_id, null, null, composer, flags >> 3 & 0xE, 6);
            // The list's modifier is built from the empty Modifier with 24 as the last padding
            // argument, not from the resolved modifier.
            ComposeUtils.ItemsList(48, 0, vm.items, composer, ComposeCalls.padding(emptyModifier, 0.0f, 0.0f, 0.0f, 24));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and view model, so a recomposition
            // reuses them instead of creating new ones.
            scope.updateScope(new ViewModelScreenRecompose(floatingButton, file_id, restartModifier, vm, i));
        }
    }

    /**
     * Passes for 0 <= index < size. Otherwise a negative index gives "index (-1) must not be
     * negative", an index of at least size gives e.g. "index (5) must be less than size (5)", and
     * a negative size with a non-negative index goes to ErrorReporter2.
     */
    public static void checkIndex(int index, int size) {
        String charSequence3 = "index";
        if (index >= 0 && index < size) {
            return;
        }
        if (index >= 0) {
            // A negative size can reach here only with a non-negative index, since index < size
            // already failed.
            if (size < 0) {
                ErrorReporter2.illegalArgument("negative size: " + size);
                return;
            }
            charSequence3 = String.format("%s (%s) must be less than size (%s)", charSequence3, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            charSequence3 = String.format("%s (%s) must not be negative", charSequence3, Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(charSequence3);
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first bad bound: start outside
     * [0, size], then end outside it, otherwise end below start; e.g. start 3, end 2, size 5 gives
     * "end index (2) must not be less than start index (3)".
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message = start < 0 || start > size ? ViewUtils.outOfBoundsMessage(start, size, "start index") : end < 0 || end > size ? ViewUtils.outOfBoundsMessage(end, size, "end index") : String.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Describes an index outside [0, size]: a negative index is reported first, otherwise the
     * index exceeds size, e.g. 7 with size 5 and "start index" gives "start index (7) must not be
     * greater than size (5)".
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        else if (size >= 0) {
            return String.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        ErrorReporter2.illegalArgument("negative size: " + size);
        return null;
    }
}
