/*
 * A Compose entry point for the live captions UI. It gets a language request holder and a captions
 * view model from the current ViewModelStoreOwner, then shows up to three independent overlays
 * driven by their State values. An info dialog shows while infoDialogVisible is true, a language
 * sheet while showDialogState is true, and a captions sheet while isLoadingState is true. Each
 * callback is remembered and rebuilt only when the holder, the view model or function1 changes.
 * Finally the restart scope is registered so Compose can rerun the function with the same
 * arguments, and ensureMainThread guards callers against running off the main thread.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

import androidx.compose.runtime.ScopeUpdateScope;
import core.SentryHolder;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveCaptionsSheetKt {
    public static final void LiveCaptionsSheet(int i, Function1 function1, LanguageRequestHolder languageRequestHolder,
            LiveCaptionsViewModel liveCaptionsViewModel, Composer composer, int i2) {
        // The group key must stay constant so the composer matches this call across
        // recompositions.
        composer.startRestartGroup(580474687);
        // Builds the changed mask. i sets 4 when changed or 2 when not, and function1 sets 32 or
        // 16. The constant 0x480 marks both view model slots as unchanged, since they come from
        // defaults.
        int dirty = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 0x480;
        LanguageRequestHolder requestHolder;
        LiveCaptionsViewModel viewModel;
        // Skipping needs the "same" bit of all four parameter slots with bit 0 clear. For example,
        // 2 + 16 + 0x480 gives 0x492 (1170), so that call may skip.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of i2 is set and the stored defaults are still valid, the default section
            // is skipped and the passed holder and view model are reused.
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears bits 7 to 12, the two view model slots, so later checks read only the
                // caller-supplied parameters.
                flags = dirty & ~0x1f80;
                requestHolder = languageRequestHolder;
                viewModel = liveCaptionsViewModel;
            } else {
                // The shared config must be set before first composition; otherwise an
                // uninitialized-property exception named factory is thrown.
                if (SentryHolder.config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // This single-initializer factory builds a LanguageRequestHolder from i and the
                // constant 4. viewModel only uses it when the store has no holder yet.
                InitializerViewModelFactoryBuilder holderBuilder = new InitializerViewModelFactoryBuilder();
                IndexedInitializer holderInitializer = new IndexedInitializer(i, 4);
                holderBuilder.addInitializer(JvmClassMappingKt.getKotlinClass(LanguageRequestHolder.class), holderInitializer);
                ViewModelProvider.Factory holderFactory = holderBuilder.build();
                // With no owner provided, this throws IllegalStateException, so the function never
                // continues without a store.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that supply default creation extras pass them on; others get empty
                // extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                requestHolder = (LanguageRequestHolder) ViewModelKt.viewModel(
                        JvmClassMappingKt.getKotlinClass(LanguageRequestHolder.class), owner, null, holderFactory, extras, composer, 0, 0);
                io.sentry.android.core.d factory = SentryHolder.config;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                InitializerViewModelFactoryBuilder viewModelBuilder = new InitializerViewModelFactoryBuilder();
                // The view model factory receives i, the shared config and the constant 3.
                ViewModelFactory2 viewModelInitializer = new ViewModelFactory2(i, factory, 3);
                viewModelBuilder.addInitializer(JvmClassMappingKt.getKotlinClass(LiveCaptionsViewModel.class), viewModelInitializer);
                ViewModelProvider.Factory viewModelFactory = viewModelBuilder.build();
                ViewModelStoreOwner owner1 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner1 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras1 = owner1 instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner1).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (LiveCaptionsViewModel) ViewModelKt.viewModel(
                        JvmClassMappingKt.getKotlinClass(LiveCaptionsViewModel.class), owner1, null, viewModelFactory, extras1, composer, 0, 0);
                flags = dirty & ~0x1f80;
            }
            composer.endDefaults();
            // Reading this State subscribes the restart scope, so a change in dialog visibility
            // recomposes this function.
            boolean showInfoDialog = (Boolean) requestHolder.infoDialogVisible.getValue();
            // Sentinel the remember slots compare against to spot a first composition.
            Object empty = Composer.Companion.getEmpty();
            if (showInfoDialog) {
                // Each branch of every overlay opens its own replaceable group with a distinct
                // key, so the composer tells the shown and hidden paths apart.
                composer.startReplaceableGroup(1383784404);
                String text = (String) requestHolder.infoDialogText.getValue();
                // (flags & 0x70) == 32 means function1 was reported as changed, which forces the
                // dismiss callback to be rebuilt.
                boolean callbackChanged = (flags & 0x70) == 32;
                // Remembered slots are read positionally. Adding, removing or reordering
                // rememberedValue calls in any branch would hand stored callbacks to the wrong
                // slot.
                Object onDismiss = composer.rememberedValue();
                if (callbackChanged || onDismiss == empty) {
                    // Wraps function1 with the constant 2; the two sheets below use 3 and 4.
                    onDismiss = new CaptionsRouteCallback(function1, 2);
                    composer.updateRememberedValue(onDismiss);
                }
                boolean holderChanged = composer.changedInstance(requestHolder);
                Object onConfirm = composer.rememberedValue();
                if (holderChanged || onConfirm == empty) {
                    // A bound reference to the holder's onInfoDialogConfirmClicked, rebuilt when a
                    // different holder instance arrives.
                    onConfirm = new ReceiverDispatchFunction(0, requestHolder, LanguageRequestHolder.class,
                            "onInfoDialogConfirmClicked", "onInfoDialogConfirmClicked()V", 0, 0, 26);
                    composer.updateRememberedValue(onConfirm);
                }
                LiveCaptionsSheetsKt.InfoDialog(text, (Function0) onDismiss, (Function0) onConfirm, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1384075587);
                composer.endReplaceGroup();
            }
            // The language sheet shows while showDialogState is true, titled with the selected
            // language's name.
            if ((Boolean) viewModel.showDialogState.getValue()) {
                composer.startReplaceableGroup(1384162077);
                LiveCaptionsLanguage language = (LiveCaptionsLanguage) viewModel.selectedLanguageState.getValue();
                // The selected language must be non-null here; its name is read from the native
                // object through nativePtr.
                String languageName = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(language.nativePtr, language);
                // Both sheet callbacks are bound to the current view model and are rebuilt only
                // when its instance changes.
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ReceiverDispatchFunction(0, viewModel, LiveCaptionsViewModel.class,
                            "dismissLanguageBottomSheet", "dismissLanguageBottomSheet()V", 0, 0, 27);
                    composer.updateRememberedValue(onDismiss);
                }
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ReceiverDispatchFunction(0, viewModel, LiveCaptionsViewModel.class,
                            "confirmLiveCaptionsSheet", "confirmLiveCaptionsSheet()V", 0, 0, 28);
                    composer.updateRememberedValue(onConfirm);
                }
                boolean callbackChanged = (flags & 0x70) == 32;
                Object onCallback = composer.rememberedValue();
                if (callbackChanged || onCallback == empty) {
                    onCallback = new CaptionsRouteCallback(function1, 3);
                    composer.updateRememberedValue(onCallback);
                }
                LiveCaptionsSheetsKt.LanguageBottomSheet(languageName, (Function0) onDismiss, (Function0) onConfirm,
                        (Function0) onCallback, null, null, composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1384536867);
                composer.endReplaceGroup();
            }
            // This check is independent of the ones above, so the captions sheet can show together
            // with the dialog and the language sheet.
            if ((Boolean) viewModel.isLoadingState.getValue()) {
                composer.startReplaceableGroup(1384633804);
                LiveCaptionsLanguage language = (LiveCaptionsLanguage) viewModel.selectedLanguageState.getValue();
                String languageName = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(language.nativePtr, language);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ReceiverDispatchFunction(0, viewModel, LiveCaptionsViewModel.class,
                            "dismissCaptionsBottomSheet", "dismissCaptionsBottomSheet()V", 0, 0, 29);
                    composer.updateRememberedValue(onDismiss);
                }
                boolean saveChanged = composer.changedInstance(viewModel);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                    // A bound reference to the view model's save.
                    onSave = new ViewModelAction(0, viewModel, LiveCaptionsViewModel.class, "save", "save()V", 0, 0, 0);
                    composer.updateRememberedValue(onSave);
                }
                boolean callbackChanged = (flags & 0x70) == 32;
                Object onCallback = composer.rememberedValue();
                if (callbackChanged || onCallback == empty) {
                    onCallback = new CaptionsRouteCallback(function1, 4);
                    composer.updateRememberedValue(onCallback);
                }
                // Current switch positions come from isVisibleState and isEnabledState; the two
                // toggle callbacks receive the new boolean.
                boolean liveCaptionsEnabled = (Boolean) viewModel.isVisibleState.getValue();
                boolean captionsToggleChanged = composer.changedInstance(viewModel);
                Object onToggleCaptions = composer.rememberedValue();
                if (captionsToggleChanged || onToggleCaptions == empty) {
                    onToggleCaptions = new ViewActionHandler(1, viewModel, LiveCaptionsViewModel.class,
                            "toggleLiveCaptions", "toggleLiveCaptions(Z)V", 0, 0, 10);
                    composer.updateRememberedValue(onToggleCaptions);
                }
                boolean translationsEnabled = (Boolean) viewModel.isEnabledState.getValue();
                boolean translationsToggleChanged = composer.changedInstance(viewModel);
                Object onToggleTranslations = composer.rememberedValue();
                if (translationsToggleChanged || onToggleTranslations == empty) {
                    onToggleTranslations = new ViewActionHandler(1, viewModel, LiveCaptionsViewModel.class,
                            "toggleTranslations", "toggleTranslations(Z)V", 0, 0, 9);
                    composer.updateRememberedValue(onToggleTranslations);
                }
                LiveCaptionsSheetsKt.CaptionsSheet(languageName, (Function0) onDismiss, (Function0) onSave, (Function0) onCallback,
                        liveCaptionsEnabled, (Function1) onToggleCaptions, translationsEnabled, (Function1) onToggleTranslations,
                        null, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1385332451);
                composer.endReplaceGroup();
            }
        } else {
            // A skipped composition keeps the passed holder and view model, so the restart lambda
            // still receives them.
            composer.skipToGroupEnd();
            requestHolder = languageRequestHolder;
            viewModel = liveCaptionsViewModel;
        }
        // endRestartGroup returns null when the body read no State. Otherwise the scope stores an
        // ArgsInvoker with the current arguments for later recompositions.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ArgsInvoker(i, function1, requestHolder, viewModel, i2));
        }
    }

    /**
     * Compares the main looper with the calling thread's looper; a thread with no looper also
     * fails the check and throws.
     */
    public static final void ensureMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
        } else {
            Intrinsics.throwIllegalState("Must be called from the main thread.");
        }
    }
}
