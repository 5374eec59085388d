/*
 * Supplies three composable bodies behind one four-argument lambda, chosen by kind: kind 0 draws
 * the after-sales machine overview from the activity's ticket view model, kind 1 shows one
 * navigation destination with its lifecycle, scope and store owner provided as composition locals,
 * and any other kind draws the settings content. owner and data hold the captured objects that
 * each branch casts back to its own types. Callbacks are cached in composer slots through
 * rememberedValue and updateRememberedValue and rebuilt only when an object they capture has
 * changed, so recomposition reuses the same callback instances.
 */
package app.core;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.TestTagKt;

import com.ixnevan.pilot.activity.AfterSalesActivity;
import com.ixnevan.pilot.activity.SettingsActivity;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaAdapter2 implements ComposeLambda4 {
    /**
     * Picks the branch in invoke; owner and data must be the types that branch casts to, or invoke
     * fails with a ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public ComposeLambdaAdapter2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Composer's empty marker: a remembered slot still equal to it has never been filled,
        // which forces each callback to be built on the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                AfterSalesActivity activity = (AfterSalesActivity) this.owner;
                NavigationController navController = (NavigationController) this.data;
                Composer composer = (Composer) composerArg;
                // The view model is read three times with a null check each time; null means the
                // activity has not set it yet, and each check throws
                // UninitializedPropertyAccessException naming the field.
                TicketAttachmentViewModel viewModel = activity.ticketCreationViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                String title = (String) viewModel.overviewTitle.getValue();
                TicketAttachmentViewModel subtitleViewModel = activity.ticketCreationViewModel;
                if (subtitleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                String subtitle = (String) subtitleViewModel.overviewSubtitle.getValue();
                TicketAttachmentViewModel flagViewModel = activity.ticketCreationViewModel;
                if (flagViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketCreationViewModel");
                    throw null;
                }
                boolean enabled = (Boolean) flagViewModel.overviewEnabled.getValue();
                // The non-short-circuit | makes both changed calls run on every pass, so both
                // inputs are compared; with || the activity check would be skipped whenever the
                // controller changed.
                boolean changed = composer.changed(navController) | composer.changed(activity);
                Object onContinue = composer.rememberedValue();
                if (changed || onContinue == empty) {
                    onContinue = new NavigationCallback(navController, activity, 1);
                    composer.updateRememberedValue(onContinue);
                }
                Function0 continueAction = (Function0) onContinue;
                boolean controllerChanged = composer.changed(navController);
                Object onBack = composer.rememberedValue();
                // The back callback captures only the controller, so only a controller change
                // rebuilds it.
                if (controllerChanged || onBack == empty) {
                    onBack = new NavigationAction(navController, 0);
                    composer.updateRememberedValue(onBack);
                }
                AfterSalesScreens.machineOverview(title, subtitle, enabled, continueAction, (Function0) onBack,
                        TestTagKt.testTag(Modifier.Companion, "AssistAR_aftersales_machine_overview_screen"), composer,
                        196608, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationHost host = (NavigationHost) this.owner;
                Map entries = (Map) this.data;
                ContentScope scope = (ContentScope) scopeArg;
                Destination destination = (Destination) entryArg;
                Composer composer = (Composer) composerArg;
                // The destination whose key equals the host's active key is RESUMED; every other
                // destination composed here stays at STARTED.
                LifecycleState state = Intrinsics.areEqual(destination.getKey(), host.activeKey.getValue())
                        ? LifecycleState.RESUMED : LifecycleState.STARTED;
                ProvidedValue[] values = new ProvidedValue[3];
                LifecycleOwnerState lifecycleOwner = LifecycleHelpers.rememberLifecycleOwner(state, composer);
                values[0] = LifecycleLocals.LOCAL.provides(lifecycleOwner);
                values[1] = ScopeLocals.LOCAL.provides(scope);
                ProvidableLocal storeOwnerLocal = StoreOwnerLocals.LOCAL;
                // Store owners are looked up by destination class together with key, so
                // destinations of different classes can use the same key without sharing a store
                // owner.
                KotlinClass destinationClass = ReflectionUtils.getKotlinClass(destination.getClass());
                Object key = destination.getKey();
                values[2] = storeOwnerLocal.provides(MapUtils.getValue(entries, new TypedKey(destinationClass, key)));
                // The content lambda is remembered under a fixed key and draws the destination
                // with all three locals in scope.
                CompositionLocals.provide(values,
                        ComposableLambdas.remember(-1734941436, new ContentLambda(19, destination), composer), composer, 56);
                return Unit.INSTANCE;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                ScreenState screenState = (ScreenState) this.data;
                Composer composer = (Composer) composerArg;
                boolean feedbackVisible = (Boolean) StateCollector.collectAsState(activity.getViewModel().isFeedbackVisible,
                        Boolean.FALSE, composer, 48).getValue();
                String feedbackIntro = StringResources.stringResource(com.ixnevan.pilot.R.string.feedback_intro_text_assist_ar, composer);
                String knowledgeBaseUrl = StringResources.stringResource(com.ixnevan.pilot.R.string.knowledge_base_url, composer);
                SettingsViewModel settings = activity.getViewModel();
                // The feature flag is true only when the remote flag is on and the configuration
                // reports support; either one being false turns it off.
                boolean featureEnabled = settings.remoteFeatureEnabled && settings.configuration.isSupported();
                boolean activityChanged = composer.changed(activity);
                Object navigateBack = composer.rememberedValue();
                // navigateBack is passed as a method reference bound to this activity and rebuilt
                // only when the activity instance changes.
                if (activityChanged || navigateBack == empty) {
                    SettingsFunctionReference reference = new SettingsFunctionReference(0, activity, SettingsActivity.class,
                            "navigateBack", "navigateBack()V", 0, 0, 3);
                    composer.updateRememberedValue(reference);
                    navigateBack = reference;
                }
                MethodReference backReference = (MethodReference) navigateBack;
                boolean activityChangedAgain = composer.changed(activity);
                Object onFeedback = composer.rememberedValue();
                if (activityChangedAgain || onFeedback == empty) {
                    onFeedback = new CallbackLambda(19, screenState, activity);
                    composer.updateRememberedValue(onFeedback);
                }
                Function1 feedbackAction = (Function1) onFeedback;
                Object onDismiss = composer.rememberedValue();
                // The dismiss callback is not keyed on any input, so it is built once for this
                // slot and keeps the screenState captured the first time.
                if (onDismiss == empty) {
                    onDismiss = new StateLambda(23, screenState);
                    composer.updateRememberedValue(onDismiss);
                }
                SettingsScreens.settingsContent(feedbackVisible, feedbackIntro, knowledgeBaseUrl, feedbackAction,
                        (Function0) onDismiss, (Function0) backReference, null, featureEnabled, null, composer, 24576);
                return Unit.INSTANCE;
            }
        }
    }

}
