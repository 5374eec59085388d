package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

import io.sentry.android.core.d;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveCaptionsSheetKt {
    public static final void LiveCaptionsSheet(int i, Function1 function1, LanguageRequestHolder languageRequestHolder,
            LiveCaptionsViewModel liveCaptionsViewModel, Composer composer, int i2) {
        composer.startRestartGroup(580474687);
        int dirty = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | 0x480;
        LanguageRequestHolder requestHolder;
        LiveCaptionsViewModel viewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int flags;
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x1f80;
                requestHolder = languageRequestHolder;
                viewModel = liveCaptionsViewModel;
            } else {
                if (ViewModelFactoryHolder.factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                ViewModelInitializerBuilder holderBuilder = new ViewModelInitializerBuilder(1);
                IndexedInitializer holderInitializer = new IndexedInitializer(i, 4);
                holderBuilder.addInitializer(JvmClassMappingKt.getKotlinClass(LanguageRequestHolder.class), holderInitializer);
                InitializerFactory holderFactory = holderBuilder.build();
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationData extras = owner instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) owner).getDefaultExtras() : EmptyCreationData.EMPTY;
                requestHolder = (LanguageRequestHolder) ViewModelResolver.resolve(
                        JvmClassMappingKt.getKotlinClass(LanguageRequestHolder.class), owner, holderFactory, extras, composer);
                d factory = ViewModelFactoryHolder.factory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                ViewModelInitializerBuilder viewModelBuilder = new ViewModelInitializerBuilder(1);
                ViewModelFactory2 viewModelInitializer = new ViewModelFactory2(i, factory, 3);
                viewModelBuilder.addInitializer(JvmClassMappingKt.getKotlinClass(LiveCaptionsViewModel.class), viewModelInitializer);
                InitializerFactory viewModelFactory = viewModelBuilder.build();
                ViewModelOwner owner1 = ViewModelOwners.current(composer);
                if (owner1 == null) {
                    Intrinsics.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationData extras1 = owner1 instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) owner1).getDefaultExtras() : EmptyCreationData.EMPTY;
                viewModel = (LiveCaptionsViewModel) ViewModelResolver.resolve(
                        JvmClassMappingKt.getKotlinClass(LiveCaptionsViewModel.class), owner1, viewModelFactory, extras1, composer);
                flags = dirty & ~0x1f80;
            }
            composer.endDefaults();
            boolean showInfoDialog = (Boolean) requestHolder.infoDialogVisible.getValue();
            Sentinel empty = Composer.Companion.getEmpty();
            if (showInfoDialog) {
                composer.startReplaceableGroup(1383784404);
                String text = (String) requestHolder.infoDialogText.getValue();
                boolean callbackChanged = (flags & 0x70) == 32;
                Object onDismiss = composer.rememberedValue();
                if (callbackChanged || onDismiss == empty) {
                    onDismiss = new CallbackAdapter(function1, 2);
                    composer.updateRememberedValue(onDismiss);
                }
                boolean holderChanged = composer.changedInstance(requestHolder);
                Object onConfirm = composer.rememberedValue();
                if (holderChanged || onConfirm == empty) {
                    onConfirm = new ReceiverDispatchFunction(0, requestHolder, LanguageRequestHolder.class,
                            "onInfoDialogConfirmClicked", "onInfoDialogConfirmClicked()V", 0, 0, 26);
                    composer.updateRememberedValue(onConfirm);
                }
                InfoDialogKt.InfoDialog(text, (Function0) onDismiss, (Function0) onConfirm, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1384075587);
                composer.endReplaceGroup();
            }
            if ((Boolean) viewModel.showDialogState.getValue()) {
                composer.startReplaceableGroup(1384162077);
                LiveCaptionsLanguage language = (LiveCaptionsLanguage) viewModel.selectedLanguageState.getValue();
                String languageName = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(language.swigCPtr, language);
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
                    onCallback = new CallbackAdapter(function1, 3);
                    composer.updateRememberedValue(onCallback);
                }
                ActivityResultContractFactory.LanguageBottomSheet(languageName, (Function0) onDismiss, (Function0) onConfirm,
                        (Function0) onCallback, null, null, composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1384536867);
                composer.endReplaceGroup();
            }
            if ((Boolean) viewModel.isLoadingState.getValue()) {
                composer.startReplaceableGroup(1384633804);
                LiveCaptionsLanguage language = (LiveCaptionsLanguage) viewModel.selectedLanguageState.getValue();
                String languageName = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(language.swigCPtr, language);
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
                    onSave = new ViewModelAction(0, viewModel, LiveCaptionsViewModel.class, "save", "save()V", 0, 0, 0);
                    composer.updateRememberedValue(onSave);
                }
                boolean callbackChanged = (flags & 0x70) == 32;
                Object onCallback = composer.rememberedValue();
                if (callbackChanged || onCallback == empty) {
                    onCallback = new CallbackAdapter(function1, 4);
                    composer.updateRememberedValue(onCallback);
                }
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
                CaptionsSheetKt.CaptionsSheet(languageName, (Function0) onDismiss, (Function0) onSave, (Function0) onCallback,
                        liveCaptionsEnabled, (Function1) onToggleCaptions, translationsEnabled, (Function1) onToggleTranslations,
                        null, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1385332451);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            requestHolder = languageRequestHolder;
            viewModel = liveCaptionsViewModel;
        }
        ScopeBlock endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ArgsInvoker(i, function1, requestHolder, viewModel, i2);
        }
    }

    public static final void ensureMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
        } else {
            Intrinsics.throwIllegalState("Must be called from the main thread.");
        }
    }
}
