package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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
        int dirty = i | (composer.changed(floatingButton) ? 4 : 2) | (composer.changed(file_id) ? 32 : 16) | 0x580;
        ScreenViewModel vm;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            int flags;
            Modifier resolvedModifier;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                vm = viewModel;
                flags = dirty & ~0x1c00;
                resolvedModifier = modifier;
            } else {
                io.sentry.android.core.d factory = SentryHolder.config;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }

                InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
                ViewModelCreator creator = new ViewModelCreator(file_id, factory, 1);
                initializers.addInitializer(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), creator);
                ViewModelProvider.Factory builtInitializers = initializers.build();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    ErrorReporter2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                vm = (ScreenViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), owner, null, builtInitializers, extras, composer, 0, 0);
                flags = dirty & ~0x1c00;
                resolvedModifier = emptyModifier;
            }

            composer.endDefaults();
            Modifier filledModifier = androidx.compose.foundation.layout.b.c(resolvedModifier, 1.0f);
            AlignmentBias alignment = Platform.CENTER_VERTICAL_BIAS;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(16), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, filledModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            LifecycleComposeKt.set(measurePolicy, composer, NodeUpdaters.SET_MEASURE_POLICY);
            LifecycleComposeKt.set(localMap, composer, NodeUpdaters.SET_LOCAL_MAP);
            LifecycleComposeKt.setIfInserting(composer, keyHash, NodeUpdaters.SET_KEY_HASH);
            LifecycleComposeKt.applyUnitEffect(composer, NodeUpdaters.APPLY_EFFECT);
            LifecycleComposeKt.set(materialized, composer, NodeUpdaters.SET_MODIFIER);

            if (floatingButton) {
                composer.startReplaceGroup(2141753580);
                RoundedShape defaultShape = RoundedShapes.DEFAULT;
                CornerSize corner = CornerSizes.percent(50);
                RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
                ComposableLambdaImpl surfaceContent = ComposeDefaults.CONTENT;
                modifier = resolvedModifier;
                ChatScaffold.Container(null, shape, 0L, 0L, 0.0f, 0.0f, surfaceContent, composer, 0xC00000, 0x7D);
                composer.endReplaceGroup();
            } else {
                modifier = resolvedModifier;
                composer.startReplaceGroup(2142041880);
                composer.endReplaceGroup();
            }

            ComposeHelpers.LiveCaptionsSection(file_id, null, null, composer, flags >> 3 & 0xE);
            ComposeUtils.ItemsList(48, 0, vm.items, composer, PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 0.0f, 24, 7));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelScreenRecompose(floatingButton, file_id, restartModifier, vm, i));
        }
    }

    public static IndexArrays copyOf(IndexArrays other) {
        int[] otherIntArray = new int[other.primary.length];
        int i2;
        for (i2 = 0; i2 < otherIntArray.length; ++i2) {
            otherIntArray[i2] = other.primary[i2];
        }
        int[] secondaryCopy = null;
        if (other.hasSecondary()) {
            secondaryCopy = new int[other.primary.length];
            for (i2 = 0; i2 < secondaryCopy.length; ++i2) {
                secondaryCopy[i2] = other.secondary[i2];
            }
        }
        int[] otherIntArray2 = null;
        if (other.hasTertiary()) {
            otherIntArray2 = new int[other.primary.length];
            for (i2 = 0; i2 < otherIntArray2.length; ++i2) {
                otherIntArray2[i2] = other.tertiary[i2];
            }
        }
        return new IndexArrays(otherIntArray, secondaryCopy, otherIntArray2);
    }

    public static void checkIndex(int index, int size) {
        String charSequence3 = "index";
        if (index >= 0 && index < size) {
            return;
        }
        if (index >= 0) {
            if (size < 0) {
                ErrorReporter2.illegalArgument(EncoderBuilder.prefixed(size, "negative size: "));
                return;
            }
            charSequence3 = MessageFormatter.format("%s (%s) must be less than size (%s)", charSequence3, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            charSequence3 = MessageFormatter.format("%s (%s) must not be negative", charSequence3, Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(charSequence3);
    }

    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message = start < 0 || start > size ? ViewUtils.outOfBoundsMessage(start, size, "start index") : end < 0 || end > size ? ViewUtils.outOfBoundsMessage(end, size, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        else if (size >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        ErrorReporter2.illegalArgument(EncoderBuilder.prefixed(size, "negative size: "));
        return null;
    }
}
