/*
 * Compose entry point that resolves three view models for the given id, then starts one coroutine
 * effect per event source. Each task gets the snackbar host state and the current resources. The
 * view models come from the current LocalViewModelStoreOwner through single-initializer factories,
 * unless the caller passed them and Compose reports its defaults as still valid. Six flows arrive
 * as arguments and four more come from the view models: the bandwidth model's bad-connection flow
 * and three LiveData sources of the primary model. Each task object is remembered and rebuilt only
 * when its inputs change, and the function registers itself for restart with the same arguments.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import core.FactoryHolder;
import core.SentryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** 质量选择器 */
public abstract class QualitySelector {

    /**
     * Follows the Compose calling convention: composer and changedFlags come after the real
     * arguments, and changedFlags carries the caller's change bits for them.
     */
    public static final void collectEvents(int id, Flow firstFlow, Flow secondFlow, Flow thirdFlow,
            Flow fourthFlow, Flow fifthFlow, Flow sixthFlow, SnackbarHostState hostState,
            Function1 callback, PrimaryViewModel primaryModel, BandwidthObserverViewModel secondaryModel,
            LiveCaptionsViewModel tertiaryModel, Composer composer, int changedFlags) {
        // Opens a restartable group under a fixed key; endRestartGroup at the end closes it and
        // yields the scope used to rerun this function.
        composer.startRestartGroup(183514611);
        // Builds the dirty mask. Each tracked argument adds its higher bit when composer.changed
        // reports a new value and its lower bit otherwise: id adds 4 if changed and 2 if not,
        // firstFlow 32 or 16. hostState and the three view models are not compared, and a fixed
        // 0x10000000 bit is added instead.
        int dirty = changedFlags | (composer.changed(id) ? 4 : 2) | (composer.changed(firstFlow) ? 32 : 16)
                | (composer.changed(secondFlow) ? 256 : 128) | (composer.changed(thirdFlow) ? 2048 : 1024)
                | (composer.changed(fourthFlow) ? 16384 : 8192) | (composer.changed(fifthFlow) ? 131072 : 65536)
                | (composer.changed(sixthFlow) ? 1048576 : 524288)
                | (composer.changed(callback) ? 67108864 : 33554432) | 0x10000000;
        // Set on both paths below and handed to the restart lambda, so a restart receives the
        // models resolved in this pass rather than the original arguments.
        PrimaryViewModel primary;
        BandwidthObserverViewModel secondary;
        LiveCaptionsViewModel tertiary;
        // shouldExecute decides from the dirty mask and its lowest bit whether the body must run;
        // when it returns false the whole group is skipped and the arguments are reused.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-value resolution, so later passes
            // can tell whether these defaults are still valid.
            composer.startDefaults();
            // Sentinel that rememberedValue returns for a slot never written; every remember block
            // below compares against it.
            Object empty = Composer.Companion.getEmpty();
            // With bit 1 of changedFlags set and defaults still valid, the defaults group is
            // skipped and the caller's view models are kept; primaryModel and secondaryModel are
            // then read from the parameters further down.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                tertiary = tertiaryModel;
            } else {
                // Resolve the view models from the current store owner.
                if (FactoryHolder.factory == null) {
                    // FactoryHolder.factory must be set before this runs; otherwise an
                    // uninitialised-property exception naming factory is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // One-initializer factory: asked for PrimaryViewModel, it runs an IdInitializer
                // built from id, so the created model receives the id.
                InitializerViewModelFactoryBuilder primaryBuilder = new InitializerViewModelFactoryBuilder();
                IdInitializer primaryInitializer = new IdInitializer(id, 3);
                primaryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(PrimaryViewModel.class), primaryInitializer);
                ViewModelProvider.Factory primaryFactory = primaryBuilder.build();
                // The store owner comes from the composition local; a missing owner is reported
                // through illegalState and the function returns at once.
                ViewModelStoreOwner primaryOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (primaryOwner == null) {
                    ErrorReporter2.illegalState("No ViewViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that supply default creation extras pass them on; any other owner gets
                // the empty extras.
                CreationExtras primaryExtras = primaryOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) primaryOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // viewModel returns the instance already held in the owner's store for this class
                // and creates it through the factory only when absent, so recomposition keeps the
                // same object.
                PrimaryViewModel resolvedPrimary = (PrimaryViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PrimaryViewModel.class), primaryOwner, null, primaryFactory, primaryExtras, composer, 0, 0);
                if (FactoryHolder.factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder secondaryBuilder = new InitializerViewModelFactoryBuilder();
                IdInitializer secondaryInitializer = new IdInitializer(id, 2);
                // Writing the resolved model back into the parameter lets the shared code after
                // the branch read primaryModel on both paths; secondaryModel is handled the same
                // way below.
                primaryModel = resolvedPrimary;
                secondaryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(BandwidthObserverViewModel.class), secondaryInitializer);
                ViewModelProvider.Factory secondaryFactory = secondaryBuilder.build();
                ViewModelStoreOwner secondaryOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (secondaryOwner == null) {
                    ErrorReporter2.illegalState("No ViewViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras secondaryExtras = secondaryOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) secondaryOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                BandwidthObserverViewModel resolvedSecondary = (BandwidthObserverViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BandwidthObserverViewModel.class), secondaryOwner, null, secondaryFactory, secondaryExtras, composer, 0, 0);
                // The tertiary initializer also needs SentryHolder.config, which must have been
                // set beforehand or an uninitialised-property exception is thrown.
                io.sentry.android.core.d sentryFactory = SentryHolder.config;
                if (sentryFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // The provider for the tertiary initializer is remembered, so the same
                // ProviderFactory instance is reused on every recomposition at this slot.
                Object rememberedProvider = composer.rememberedValue();
                if (rememberedProvider == empty) {
                    rememberedProvider = new ProviderFactory(14);
                    composer.updateRememberedValue(rememberedProvider);
                }
                Function0 provider = (Function0) rememberedProvider;
                InitializerViewModelFactoryBuilder tertiaryBuilder = new InitializerViewModelFactoryBuilder();
                secondaryModel = resolvedSecondary;
                // Besides id, this initializer takes a false flag, the remembered provider and the
                // config object, unlike the two id-only initializers above.
                ProviderInitializer tertiaryInitializer = new ProviderInitializer(id, false, provider, sentryFactory);
                tertiaryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(LiveCaptionsViewModel.class), tertiaryInitializer);
                ViewModelProvider.Factory tertiaryFactory = tertiaryBuilder.build();
                ViewModelStoreOwner tertiaryOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (tertiaryOwner == null) {
                    ErrorReporter2.illegalState("No ViewViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras tertiaryExtras = tertiaryOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) tertiaryOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                tertiary = (LiveCaptionsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LiveCaptionsViewModel.class), tertiaryOwner, null, tertiaryFactory, tertiaryExtras, composer, 0, 0);
            }
            // From here both branches share primary and secondary read from the parameters, which
            // hold the resolved models when defaults were computed.
            primary = primaryModel;
            secondary = secondaryModel;
            composer.endDefaults();
            // rememberUpdatedState keeps callbackState pointing at the latest callback, so the
            // task that reads it sees a new callback without being rebuilt for it.
            State callbackState = SnapshotStateKt.rememberUpdatedState(callback, composer, 0);
            // Resources and Context both come from LocalContext; resources is a remember key for
            // every task below, so a different Resources object rebuilds all of them.
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Pattern repeated for each source: rebuild the task when any input changed or the
            // slot is still empty, store it back, and launch it in an effect keyed on the source
            // flow, which restarts its coroutine when that flow changes.
            boolean firstChanged = composer.changed(firstFlow) | composer.changed(resources);
            Object firstTask = composer.rememberedValue();
            if (firstChanged || firstTask == empty) {
                firstTask = new ResourceLoadLambda(firstFlow, hostState, resources, 1);
                composer.updateRememberedValue(firstTask);
            }
            EffectsKt.LaunchedEffect(firstFlow, (Function2) firstTask, composer, 0);
            boolean secondChanged = composer.changed(secondFlow) | composer.changed(resources);
            Object secondTask = composer.rememberedValue();
            if (secondChanged || secondTask == empty) {
                secondTask = new ResourceLoadLambda(secondFlow, resources, hostState);
                composer.updateRememberedValue(secondTask);
            }
            EffectsKt.LaunchedEffect(secondFlow, (Function2) secondTask, composer, 0);
            // The third task also takes the Context, so a different context rebuilds it too.
            boolean thirdChanged = composer.changed(thirdFlow) | composer.changed(resources) | composer.changed(context);
            Object thirdTask = composer.rememberedValue();
            if (thirdChanged || thirdTask == empty) {
                ContextFlowTask contextTask = new ContextFlowTask(thirdFlow, hostState, resources, context, null, 6);
                composer.updateRememberedValue(contextTask);
                thirdTask = contextTask;
            }
            EffectsKt.LaunchedEffect(thirdFlow, (Function2) thirdTask, composer, 0);
            boolean fourthChanged = composer.changed(fourthFlow) | composer.changed(resources);
            Object fourthTask = composer.rememberedValue();
            if (fourthChanged || fourthTask == empty) {
                ResourceLoadLambda collectTask = new ResourceLoadLambda(fourthFlow, hostState, resources, 3);
                composer.updateRememberedValue(collectTask);
                fourthTask = collectTask;
            }
            EffectsKt.LaunchedEffect(fourthFlow, (Function2) fourthTask, composer, 0);
            // The bandwidth model's own flow is the effect key, while the task is keyed on the
            // model itself and the resources.
            Flow secondaryEvents = secondary.shouldShowBadConnection;
            boolean secondaryChanged = composer.changed(secondary) | composer.changed(resources);
            Object secondaryTask = composer.rememberedValue();
            if (secondaryChanged || secondaryTask == empty) {
                IndexedTask indexedTask = new IndexedTask(secondary, resources, hostState, null, 25);
                composer.updateRememberedValue(indexedTask);
                secondaryTask = indexedTask;
            }
            EffectsKt.LaunchedEffect(secondaryEvents, (Function2) secondaryTask, composer, 0);
            // The primary model's LiveData sources are turned into flows; with no primary model
            // the effect key is null and the task is built with a null model.
            Flow primaryFirst = primary != null ? FlowLiveDataConversions.asFlow(primary.firstSource) : null;
            boolean primaryFirstChanged = composer.changed(primary) | composer.changed(resources);
            Object primaryFirstTask = composer.rememberedValue();
            if (primaryFirstChanged || primaryFirstTask == empty) {
                primaryFirstTask = new ModelFlowTask(primary, resources, hostState, null);
                composer.updateRememberedValue(primaryFirstTask);
            }
            EffectsKt.LaunchedEffect(primaryFirst, (Function2) primaryFirstTask, composer, 0);
            Flow primarySecond = primary != null ? FlowLiveDataConversions.asFlow(primary.secondSource) : null;
            boolean primarySecondChanged = composer.changed(primary) | composer.changed(resources);
            Object primarySecondTask = composer.rememberedValue();
            if (primarySecondChanged || primarySecondTask == empty) {
                primarySecondTask = new ModelFlowTask(primary, hostState, resources, null);
                composer.updateRememberedValue(primarySecondTask);
            }
            EffectsKt.LaunchedEffect(primarySecond, (Function2) primarySecondTask, composer, 0);
            Flow primaryThird = primary != null ? FlowLiveDataConversions.asFlow(primary.thirdSource) : null;
            // This task also reads callbackState, so it is rebuilt when the state holder instance
            // changes.
            boolean primaryThirdChanged = composer.changed(primary) | composer.changed(resources)
                    | composer.changedInstance(callbackState);
            Object primaryThirdTask = composer.rememberedValue();
            if (primaryThirdChanged || primaryThirdTask == empty) {
                IndexedTask indexedTask = new IndexedTask(primary, resources, callbackState, null, 26);
                composer.updateRememberedValue(indexedTask);
                primaryThirdTask = indexedTask;
            }
            EffectsKt.LaunchedEffect(primaryThird, (Function2) primaryThirdTask, composer, 0);
            boolean fifthChanged = composer.changed(fifthFlow) | composer.changed(resources);
            Object fifthTask = composer.rememberedValue();
            if (fifthChanged || fifthTask == empty) {
                ResourceLoadLambda collectTask = new ResourceLoadLambda(fifthFlow, hostState, resources, 0);
                composer.updateRememberedValue(collectTask);
                fifthTask = collectTask;
            }
            EffectsKt.LaunchedEffect(fifthFlow, (Function2) fifthTask, composer, 0);
            // The last task also uses the live captions model, so a different tertiary instance
            // rebuilds it.
            boolean sixthChanged = composer.changed(sixthFlow) | composer.changed(resources) | composer.changed(tertiary);
            Object sixthTask = composer.rememberedValue();
            if (sixthChanged || sixthTask == empty) {
                ResultFlowTask resultTask = new ResultFlowTask(sixthFlow, hostState, resources, tertiary, null, 5);
                composer.updateRememberedValue(resultTask);
                sixthTask = resultTask;
            }
            EffectsKt.LaunchedEffect(sixthFlow, (Function2) sixthTask, composer, 0);
        } else {
            composer.skipToGroupEnd();
            primary = primaryModel;
            secondary = secondaryModel;
            tertiary = tertiaryModel;
        }
        // endRestartGroup returns a scope only when this group can be recomposed; the scope then
        // reruns the function through CollectEventsRestart with the resolved models and the
        // original changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CollectEventsRestart(id, firstFlow, secondFlow, thirdFlow, fourthFlow, fifthFlow,
                    sixthFlow, hostState, callback, primary, secondary, tertiary, changedFlags));
        }
    }
}
