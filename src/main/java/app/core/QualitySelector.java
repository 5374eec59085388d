package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.Size;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/** 质量选择器 */
public abstract class QualitySelector {

    public static final SharedLambdas lambdas = new SharedLambdas();

    public static final void collectEvents(int id, EventFlow firstFlow, EventFlow secondFlow, EventFlow thirdFlow,
            EventFlow fourthFlow, EventFlow fifthFlow, EventFlow sixthFlow, MessageHost hostState,
            Function1 callback, PrimaryViewModel primaryModel, SecondaryViewModel secondaryModel,
            TertiaryModel tertiaryModel, CompositionComposer composer, int changedFlags) {
        // Compose restart group. The generated body, the skip check and endRestartGroup must stay
        // paired around every path that finishes normally.
        composer.startRestartGroup(183514611);
        // Each parameter has a 3-bit slot in dirty: 4 shifted into that slot means "changed" and 2
        // means "same". For example, firstFlow gives 32 when changed and 16 when unchanged.
        // 0x10000000 marks the last slot as unchanged.
        int dirty = changedFlags | (composer.changed(id) ? 4 : 2) | (composer.changed(firstFlow) ? 32 : 16)
                | (composer.changed(secondFlow) ? 256 : 128) | (composer.changed(thirdFlow) ? 2048 : 1024)
                | (composer.changed(fourthFlow) ? 16384 : 8192) | (composer.changed(fifthFlow) ? 131072 : 65536)
                | (composer.changed(sixthFlow) ? 1048576 : 524288)
                | (composer.changed(callback) ? 67108864 : 33554432) | 0x10000000;
        PrimaryViewModel primary;
        SecondaryViewModel secondary;
        TertiaryModel tertiary;
        // The comparison is false only when bit 0 is clear and every masked slot holds its "same"
        // bit. Only then is the body skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // On a restart with valid defaults, the models passed back in are reused instead of
            // being resolved again.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                tertiary = tertiaryModel;
            } else {
                // Resolve the view models from the current store owner.
                if (FactoryHolder.factory == null) {
                    // If the helper ever returned, throw null would still end this branch with a
                    // NullPointerException.
                    Checks.throwUninitialized("factory");
                    throw null;
                }
                InitializerBuilder primaryBuilder = new InitializerBuilder(1);
                // The number after id differs for each model's initializer (3 here, 2 for the
                // secondary model).
                IdInitializer primaryInitializer = new IdInitializer(id, 3);
                primaryBuilder.add(Reflection.getOrCreateKotlinClass(PrimaryViewModel.class), primaryInitializer);
                InitializerFactory primaryFactory = primaryBuilder.build();
                ModelStoreOwner primaryOwner = StoreOwnerLocal.current(composer);
                if (primaryOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that provide default extras pass them to the resolver. All other owners
                // get the empty extras.
                ModelExtras primaryExtras = primaryOwner instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) primaryOwner).defaultExtras()
                        : EmptyModelExtras.INSTANCE;
                PrimaryViewModel resolvedPrimary = (PrimaryViewModel) ModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(PrimaryViewModel.class), primaryOwner, primaryFactory, primaryExtras, composer);
                if (FactoryHolder.factory == null) {
                    Checks.throwUninitialized("factory");
                    throw null;
                }
                InitializerBuilder secondaryBuilder = new InitializerBuilder(1);
                IdInitializer secondaryInitializer = new IdInitializer(id, 2);
                primaryModel = resolvedPrimary;
                secondaryBuilder.add(Reflection.getOrCreateKotlinClass(SecondaryViewModel.class), secondaryInitializer);
                InitializerFactory secondaryFactory = secondaryBuilder.build();
                ModelStoreOwner secondaryOwner = StoreOwnerLocal.current(composer);
                if (secondaryOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelExtras secondaryExtras = secondaryOwner instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) secondaryOwner).defaultExtras()
                        : EmptyModelExtras.INSTANCE;
                SecondaryViewModel resolvedSecondary = (SecondaryViewModel) ModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(SecondaryViewModel.class), secondaryOwner, secondaryFactory, secondaryExtras,
                        composer);
                io.sentry.android.core.d sentryFactory = FactoryHolder.factory;
                if (sentryFactory == null) {
                    Checks.throwUninitialized("factory");
                    throw null;
                }
                // Remembered once, so every recomposition hands the initializer the same Function0
                // instance.
                Object rememberedProvider = composer.rememberedValue();
                if (rememberedProvider == empty) {
                    rememberedProvider = new IndexedLambda(29);
                    composer.updateRememberedValue(rememberedProvider);
                }
                Function0 provider = (Function0) rememberedProvider;
                InitializerBuilder tertiaryBuilder = new InitializerBuilder(1);
                secondaryModel = resolvedSecondary;
                // This initializer receives the remembered provider and the factory checked just
                // above, which is why that null check must come first.
                ProviderInitializer tertiaryInitializer = new ProviderInitializer(id, false, provider, sentryFactory);
                tertiaryBuilder.add(Reflection.getOrCreateKotlinClass(TertiaryViewModel.class), tertiaryInitializer);
                InitializerFactory tertiaryFactory = tertiaryBuilder.build();
                ModelStoreOwner tertiaryOwner = StoreOwnerLocal.current(composer);
                if (tertiaryOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelExtras tertiaryExtras = tertiaryOwner instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) tertiaryOwner).defaultExtras()
                        : EmptyModelExtras.INSTANCE;
                tertiary = (TertiaryModel) ModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(TertiaryViewModel.class), tertiaryOwner, tertiaryFactory, tertiaryExtras, composer);
            }
            primary = primaryModel;
            secondary = secondaryModel;
            composer.endDefaults();
            // The holder stays the same while its value tracks the latest callback, so a new
            // callback alone does not rebuild tasks keyed on this holder.
            ValueState callbackState = StateUtils.rememberUpdated(callback, composer);
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.c);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean firstChanged = composer.changed(firstFlow) | composer.changed(resources);
            // Remembered slots are matched by call order. Adding, removing or conditionally
            // skipping any of these steps shifts every slot after it.
            Object firstTask = composer.rememberedValue();
            // The task is rebuilt when its flow or the resources change, or on first composition.
            // Otherwise the remembered one is reused.
            if (firstChanged || firstTask == empty) {
                firstTask = new FlowCollectTask(firstFlow, hostState, resources, null, 1);
                composer.updateRememberedValue(firstTask);
            }
            // The effect is keyed on the flow, so a new flow instance restarts collection.
            Effects.launched(firstFlow, composer, (SuspendBlock) firstTask);
            boolean secondChanged = composer.changed(secondFlow) | composer.changed(resources);
            Object secondTask = composer.rememberedValue();
            if (secondChanged || secondTask == empty) {
                secondTask = new FlowCollectTask(secondFlow, resources, hostState, null);
                composer.updateRememberedValue(secondTask);
            }
            Effects.launched(secondFlow, composer, (SuspendBlock) secondTask);
            // This task also reads the Context, so a Context change rebuilds it too.
            boolean thirdChanged = composer.changed(thirdFlow) | composer.changed(resources) | composer.changed(context);
            Object thirdTask = composer.rememberedValue();
            if (thirdChanged || thirdTask == empty) {
                ContextFlowTask contextTask = new ContextFlowTask(thirdFlow, hostState, resources, context, null, 6);
                composer.updateRememberedValue(contextTask);
                thirdTask = contextTask;
            }
            Effects.launched(thirdFlow, composer, (SuspendBlock) thirdTask);
            boolean fourthChanged = composer.changed(fourthFlow) | composer.changed(resources);
            Object fourthTask = composer.rememberedValue();
            if (fourthChanged || fourthTask == empty) {
                FlowCollectTask collectTask = new FlowCollectTask(fourthFlow, hostState, resources, null, 3);
                composer.updateRememberedValue(collectTask);
                fourthTask = collectTask;
            }
            Effects.launched(fourthFlow, composer, (SuspendBlock) fourthTask);
            // The key is the secondary model's event stream, but the task is rebuilt on a change
            // to the model itself.
            EventStream secondaryEvents = secondary.events;
            boolean secondaryChanged = composer.changed(secondary) | composer.changed(resources);
            Object secondaryTask = composer.rememberedValue();
            if (secondaryChanged || secondaryTask == empty) {
                IndexedTask indexedTask = new IndexedTask(secondary, resources, hostState, null, 25);
                composer.updateRememberedValue(indexedTask);
                secondaryTask = indexedTask;
            }
            Effects.launched(secondaryEvents, composer, (SuspendBlock) secondaryTask);
            // primary is checked for null before reading its sources. With a null primary the
            // effect key is null.
            EventFlow primaryFirst = primary != null ? Flows.from(primary.firstSource) : null;
            boolean primaryFirstChanged = composer.changed(primary) | composer.changed(resources);
            Object primaryFirstTask = composer.rememberedValue();
            if (primaryFirstChanged || primaryFirstTask == empty) {
                primaryFirstTask = new ModelFlowTask(primary, resources, hostState, null);
                composer.updateRememberedValue(primaryFirstTask);
            }
            Effects.launched(primaryFirst, composer, (SuspendBlock) primaryFirstTask);
            EventFlow primarySecond = primary != null ? Flows.from(primary.secondSource) : null;
            boolean primarySecondChanged = composer.changed(primary) | composer.changed(resources);
            Object primarySecondTask = composer.rememberedValue();
            if (primarySecondChanged || primarySecondTask == empty) {
                primarySecondTask = new ModelFlowTask(primary, hostState, resources, null);
                composer.updateRememberedValue(primarySecondTask);
            }
            Effects.launched(primarySecond, composer, (SuspendBlock) primarySecondTask);
            EventFlow primaryThird = primary != null ? Flows.from(primary.thirdSource) : null;
            // The state holder is compared by instance, so the task is rebuilt only when
            // rememberUpdated hands back a new holder.
            boolean primaryThirdChanged = composer.changed(primary) | composer.changed(resources)
                    | composer.changedInstance(callbackState);
            Object primaryThirdTask = composer.rememberedValue();
            if (primaryThirdChanged || primaryThirdTask == empty) {
                IndexedTask indexedTask = new IndexedTask(primary, resources, callbackState, null, 26);
                composer.updateRememberedValue(indexedTask);
                primaryThirdTask = indexedTask;
            }
            Effects.launched(primaryThird, composer, (SuspendBlock) primaryThirdTask);
            boolean fifthChanged = composer.changed(fifthFlow) | composer.changed(resources);
            Object fifthTask = composer.rememberedValue();
            if (fifthChanged || fifthTask == empty) {
                FlowCollectTask collectTask = new FlowCollectTask(fifthFlow, hostState, resources, null, 0);
                composer.updateRememberedValue(collectTask);
                fifthTask = collectTask;
            }
            Effects.launched(fifthFlow, composer, (SuspendBlock) fifthTask);
            // The sixth task reads the tertiary model, so a change in that model also rebuilds it.
            boolean sixthChanged = composer.changed(sixthFlow) | composer.changed(resources) | composer.changed(tertiary);
            Object sixthTask = composer.rememberedValue();
            if (sixthChanged || sixthTask == empty) {
                ResultFlowTask resultTask = new ResultFlowTask(sixthFlow, hostState, resources, tertiary, null, 5);
                composer.updateRememberedValue(resultTask);
                sixthTask = resultTask;
            }
            Effects.launched(sixthFlow, composer, (SuspendBlock) sixthTask);
        } else {
            composer.skipToGroupEnd();
            primary = primaryModel;
            secondary = secondaryModel;
            tertiary = tertiaryModel;
        }
        // The restart block captures the resolved models, so a restart passes them back in rather
        // than the original arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollectEventsRestart(id, firstFlow, secondFlow, thirdFlow, fourthFlow, fifthFlow,
                    sixthFlow, hostState, callback, primary, secondary, tertiary, changedFlags);
        }
    }

    public static QualityResult createResult(StreamCategory category, QualityTier tier, ComputeConstraint quality) {
        return new QualityResult(category, tier, quality);
    }

    /**
     * Maps a stream format and size to a category and a size tier. If no threshold fits, the tier
     * stays NOT_SUPPORT.
     */
    public static QualityResult selectQuality(
            int format,
            Size size,
            CameraCapabilities cameraCapabilities,
            int mode,
            CaptureMode captureMode,
            ComputeConstraint quality) {
        // A format with no mapped category is treated as PRIV.
        StreamCategory category = (StreamCategory) QualityResult.CATEGORY_BY_CAMERA.get(format);
        if (category == null) {
            category = StreamCategory.PRIV;
        }
        QualityTier tier = QualityTier.NOT_SUPPORT;
        Size DEFAULT_SIZE = SizeAreas.DEFAULT_SIZE;
        // The size is compared by pixel area. For example, 1280x720 gives 921,600, and 4000x3000
        // gives 12,000,000, well within int range.
        int area = size.getWidth() * size.getHeight();
        // In mode 1 only two tiers exist. An area at most the format's 720p size is S720P_16_9,
        // and up to its 1440p size it is S1440P_4_3.
        if (mode == 1) {
            if (area <= SizeAreas.area((Size) cameraCapabilities.sizes720p.get(format))) {
                tier = QualityTier.S720P_16_9;
            } else if (area <= SizeAreas.area((Size) cameraCapabilities.sizes1440p.get(format))) {
                tier = QualityTier.S1440P_4_3;
            }
        } else {
            Size sizeRemote;
            Collection collection;
            // The combination table needs exact size equality, not an area bound. The first tier
            // in TIERS whose size equals the request wins.
            if (captureMode == CaptureMode.FEATURE_COMBINATION_TABLE) {
                sizeRemote = (Size) cameraCapabilities.combinationSizes.get(format);
                collection = QualityResult.TIERS;
                for (Object qualityTier : collection) {
                    QualityTier qualityTier2 = (QualityTier) qualityTier;
                    if (!size.equals(qualityTier2.size)) {
                        qualityTier2 = null;
                    }
                    if (qualityTier2 != null) {
                        tier = qualityTier2;
                        break;
                    }
                }
                // MAXIMUM is used only when no listed tier matched and the size equals the
                // format's combination size exactly.
                if (tier == QualityTier.NOT_SUPPORT && size.equals(sizeRemote)) {
                    tier = QualityTier.MAXIMUM;
                }
            } else {
                // Bounds are tested from smallest to largest, so the first one that holds decides.
                // For example, 640x480 = 307,200 becomes VGA if the VGA area is at least that.
                if (area <= SizeAreas.area(cameraCapabilities.vgaSize)) {
                    tier = QualityTier.VGA;
                } else if (area <= SizeAreas.area(cameraCapabilities.previewSize)) {
                    tier = QualityTier.PREVIEW;
                } else if (area <= SizeAreas.area(cameraCapabilities.recordSize)) {
                    tier = QualityTier.RECORD;
                } else {
                    sizeRemote = (Size) cameraCapabilities.combinationSizes.get(format);
                    Size sizeCaptureMode = (Size) cameraCapabilities.maximumSizes.get(format);
                    // With no combination size for the format, any area above RECORD counts as
                    // MAXIMUM, except in mode 2.
                    if (sizeRemote == null || area <= sizeRemote.getWidth() * sizeRemote.getHeight()) {
                        // Mode 2 skips MAXIMUM and may only reach ULTRA_MAXIMUM. If that also
                        // fails, it stays NOT_SUPPORT.
                        if (mode != 2) {
                            tier = QualityTier.MAXIMUM;
                            return createResult(category, tier, quality);
                        }
                    }
                    if (sizeCaptureMode != null) {
                        if (area <= sizeCaptureMode.getWidth() * sizeCaptureMode.getHeight()) {
                            tier = QualityTier.ULTRA_MAXIMUM;
                        }
                    }
                }
            }
        }
        return createResult(category, tier, quality);
    }
}
