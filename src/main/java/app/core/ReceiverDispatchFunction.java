/*
 * One Function0 class covering several bound method references: switchId chooses which action
 * invoke runs on the receiver. Each case casts the receiver to the type its action needs, updates
 * view-model state or calls into native live-caption view models, and returns Unit. Ids other than
 * 12 to 15 and 25 to 29 throw IllegalArgumentException.
 */
package app.core;

import kotlin.Unit;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsConfirmLanguageViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsConfirmLanguageViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverDispatchFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Must match the receiver's actual type for its case, or invoke fails with a
     * ClassCastException.
     */
    public final int switchId;

    public ReceiverDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int referenceFlags, int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 12:
                ((ChatViewModel) ((ChatState) this.receiver)).translationState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                FileDownloadController fileDownloadController = (FileDownloadController) ((ChatActions) this.receiver);
                // Moves the watched file to the parent of the current file only when isRootChanged
                // is true; at the top of the tree getParentFile returns null and nothing changes.
                if (fileDownloadController.isRootChanged()) {
                    File parentFile = ((File) fileDownloadController.currentFileState.getValue()).getParentFile();
                    if (parentFile != null) {
                        fileDownloadController.updateWatchedFile(parentFile);
                    }
                }
                return unit;
            case 14:
                ChatViewModel2 translationOwner = (ChatViewModel2) this.receiver;
                ILiveCaptionsSettingsViewModel liveSettings = translationOwner.settingsViewModel;
                // Toggles translation. When turning it on and the native settings ask for
                // confirmation, the event callback runs first if one is set, and in every case
                // translation is then set to the opposite value. For example, enabled false leads
                // to an optional confirmation, then SetTranslationEnabled(true).
                boolean enabled = ((Boolean) translationOwner.translationEnabled.getValue()).booleanValue();
                boolean enableTranslation = !enabled;
                Function0 confirmationCallback;
                if (!enabled && ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ShouldAskForLanguageConfirmation(liveSettings.swigCPtr, liveSettings) && (confirmationCallback = translationOwner.eventCallback) != null) {
                    confirmationCallback.invoke();
                }
                ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_SetTranslationEnabled(liveSettings.swigCPtr, liveSettings, enableTranslation);
                return unit;
            case 15:
                ChatViewModel2 previewOwner = (ChatViewModel2) this.receiver;
                BooleanPreference booleanPreference = previewOwner.chatPreviewPreference;
                // Flips the preference, then refreshes the icon and label of item 1 from the new
                // value, so the list needs at least two items; with preview now on it shows the
                // disable icon and text.
                booleanPreference.set(!((Boolean) booleanPreference.get()).booleanValue());
                List list = previewOwner.items;
                MutableIntState iconView = (MutableIntState) ((ChatPreviewItem) list.get(1)).icon;
                BooleanPreference updatedPreference = previewOwner.chatPreviewPreference;
                iconView.setIntValue(((Boolean) updatedPreference.get()).booleanValue() ? com.ixnevan.pilot.R.drawable.tv_ic_chat_preview_disable : com.ixnevan.pilot.R.drawable.tv_ic_chat_preview_enable);
                ((ChatPreviewItem) list.get(1)).label.setIntValue(((Boolean) updatedPreference.get()).booleanValue() ? com.ixnevan.pilot.R.string.chat_preview_disable : com.ixnevan.pilot.R.string.chat_preview_enable);
                return unit;
            case 25:
                ((SettingsStore) ((ScreenRoute) this.receiver).owner.settings).eulaAccepted.set(Boolean.TRUE);
                return unit;
            case 26:
                LiveCaptionsConfirmLanguageViewModelNative confirmViewModel = ((LanguageRequestHolder) this.receiver).confirmLanguageViewModel;
                ILiveCaptionsConfirmLanguageViewModelSWIGJNI.LiveCaptionsConfirmLanguageViewModelNative_ShouldShowLanguageRequestFinished(confirmViewModel.nativePointer, confirmViewModel);
                return unit;
            // Only hides the dialog and leaves the language settings alone, unlike case 28.
            case 27:
                ((LiveCaptionsViewModel) this.receiver).showDialogState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                // Confirms the chosen language: hides the dialog, passes the language code to the
                // native settings, sets the enabled state from the native default-translation
                // answer, and marks captions visible and loading. Case 29 is the action that
                // clears loading again.
                LiveCaptionsViewModel liveCaptionsViewModel = (LiveCaptionsViewModel) this.receiver;
                liveCaptionsViewModel.showDialogState.setValue(Boolean.FALSE);
                ILiveCaptionsSettingsViewModel captionsSettings = liveCaptionsViewModel.settingsViewModel;
                LiveCaptionsLanguage liveCaptionsLanguage = (LiveCaptionsLanguage) liveCaptionsViewModel.selectedLanguageState.getValue();
                String languageCode = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_get(liveCaptionsLanguage.nativePtr, liveCaptionsLanguage);
                ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ChangeLanguageSettings(captionsSettings.swigCPtr, captionsSettings, languageCode);
                boolean translationByDefault = ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ShouldEnableTranslationByDefault(captionsSettings.swigCPtr, captionsSettings);
                liveCaptionsViewModel.isEnabledState.setValue(Boolean.valueOf(translationByDefault));
                liveCaptionsViewModel.isVisibleState.setValue(Boolean.TRUE);
                liveCaptionsViewModel.isLoadingState.setValue(Boolean.TRUE);
                return unit;
            case 29:
                ((LiveCaptionsViewModel) this.receiver).isLoadingState.setValue(Boolean.FALSE);
                return unit;
            default:
                // Any id without a case, such as 0 to 11 or 16 to 24, is rejected here.
                throw new IllegalArgumentException("id " + i);
        }
    }
}
