/*
 * Packs many no-argument UI actions into one Kotlin function reference type. Each instance holds a
 * bound receiver from FunctionReference and an action id, and invoke casts the receiver to the
 * type that id expects and runs that action. Many actions report a user event to a native view
 * model through a SWIG JNI call, then update LiveData on the receiver. Others call a navigation or
 * activity method. Every handled id returns Unit except 23. Ids 1 and 2 and any id outside 0 to 27
 * are not handled.
 */
package app.core;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IClientIdViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ICompatibilityViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModel;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IInstantSupportViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ILiveCaptionsBottomSheetViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsBottomSheetViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsLanguageSWIGJNI;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/** Bound function reference; the action it runs on its receiver is chosen by actionId. */
public final class ViewModelAction extends FunctionReference implements Function0 {
    /**
     * Selects the branch of invoke that runs.
     */
    public final int actionId;

    /**
     * The first six arguments pass to FunctionReference unchanged; the last one is kept here as
     * actionId.
     */
    public ViewModelAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        // obj becomes the bound receiver read back as this.receiver in invoke. Each id casts it to
        // one type, so pairing an id with a receiver of another type makes invoke fail with
        // ClassCastException.
        super(i, obj, cls, str, str2, i2);
        this.actionId = i4;
    }

    /**
     * Any throwable leaves unwrapped through rethrow.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits inside the try, so the IllegalArgumentException from the default
        // branch also goes through rethrow, which leaves it unchanged.
        try {
            int id = this.actionId;
            Unit unit = Unit.INSTANCE;
            switch (id) {
                case 0: {
                    LiveCaptionsViewModel receiver = (LiveCaptionsViewModel) this.receiver;
                    ILiveCaptionsSettingsViewModel settingsViewModel = receiver.settingsViewModel;
                    LiveCaptionsLanguage language = (LiveCaptionsLanguage) receiver.selectedLanguageState.getValue();
                    // The language code is read from the native language object currently held in
                    // selectedLanguageState and handed to the settings model as is.
                    String languageCode = LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_get(language.nativePtr,
                            language);
                    ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ChangeLanguageSettings(
                            settingsViewModel.swigCPtr, settingsViewModel, languageCode);
                    LiveCaptionsBottomSheetViewModelNative nativeViewModel = receiver.nativeViewModel;
                    // The current visible and enabled flags are unboxed and pushed to the native
                    // bottom sheet together in one call.
                    boolean visible = (Boolean) receiver.isVisibleState.getValue();
                    boolean enabled = (Boolean) receiver.isEnabledState.getValue();
                    ILiveCaptionsBottomSheetViewModelSWIGJNI.LiveCaptionsBottomSheetViewModelNative_UpdateLiveCaptionsState(
                            nativeViewModel.nativePointer, nativeViewModel, visible, enabled);
                    // Loading is cleared only after both native calls return; if either throws,
                    // isLoadingState keeps its previous value.
                    receiver.isLoadingState.setValue(Boolean.FALSE);
                    return unit;
                }
                // Ids 3, 16 and 18 all run the same navigateBack call on a MainScreenViewModel
                // receiver.
                case 3:
                    ((MainScreenViewModel) this.receiver).navigateBack();
                    return unit;
                // Id 4 only sets overlayState to false; no navigation happens.
                case 4:
                    ((MainScreenViewModel) this.receiver).overlayState.setValue(Boolean.FALSE);
                    return unit;
                case 5: {
                    MainActivity receiver = (MainActivity) this.receiver;
                    Platform.logInfo("MainActivity", "Show share ID dialog");
                    ClientIdViewModelNative clientIdViewModel = receiver.getClientIdViewModel().nativeModel;
                    // The share dialog is reported to the native model before the client id is
                    // read. It is reported even when the id is null and no chooser is shown.
                    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportShareDialog(clientIdViewModel.nativePtr,
                            clientIdViewModel);
                    String clientId = (String) receiver.getClientIdViewModel().clientIdLiveData.getValue();
                    if (clientId != null) {
                        // The template gets two arguments: the id with every space removed, then
                        // the id as shown. For 123 456 789 these are 123456789 and 123 456 789.
                        Object[] formatArgs = {StringsKt.replace(clientId, " ", "", false), clientId};
                        String template = receiver.getString(com.ixnevan.pilot.R.string.share_id_text);
                        String text = String.format(template, Arrays.copyOf(formatArgs, 2));
                        // A plain-text ACTION_SEND intent carries the subject and the formatted
                        // text, and is launched through a chooser titled with the share title
                        // string.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT",
                                receiver.getString(com.ixnevan.pilot.R.string.assistar_share_id_subject));
                        intent.putExtra("android.intent.extra.TEXT", text);
                        receiver.startActivity(Intent.createChooser(intent,
                                receiver.getString(com.ixnevan.pilot.R.string.assistar_share_id_title)));
                    }
                    return unit;
                }
                case 6: {
                    // Ids 6, 10, 12 and 15 do the same thing: report the read-more click to the
                    // native compatibility model, then call setEnabled(true) on the receiver.
                    CompatibilityViewModel receiver = (CompatibilityViewModel) this.receiver;
                    CompatibilityViewModelNative nativeModel = receiver.nativeModel;
                    ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportReadMoreClick(nativeModel.nativePtr,
                            nativeModel);
                    receiver.setEnabled(true);
                    return unit;
                }
                case 7:
                    // Ids 7 and 13 both open the QR scanner, and ids 8 and 14 both open the
                    // tutorial, through static MainActivity helpers that take the activity.
                    MainActivity.openQrScanner((MainActivity) this.receiver);
                    return unit;
                case 8:
                    MainActivity.openTutorial((MainActivity) this.receiver);
                    return unit;
                case 9: {
                    MainActivity receiver = (MainActivity) this.receiver;
                    IInstantSupportViewModel model = receiver.getInstantSupportViewModel();
                    // The native service session is stopped before viewModel is checked. If
                    // viewModel is uninitialized, UninitializedPropertyAccessException is thrown
                    // after the stop has already run.
                    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StopServiceSession(model.nativePtr, model);
                    MainScreenViewModel viewModel = receiver.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.navigateBack();
                    return unit;
                }
                case 10: {
                    CompatibilityViewModel receiver = (CompatibilityViewModel) this.receiver;
                    CompatibilityViewModelNative nativeModel = receiver.nativeModel;
                    ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportReadMoreClick(nativeModel.nativePtr,
                            nativeModel);
                    receiver.setEnabled(true);
                    return unit;
                }
                case 11: {
                    SessionRequestViewModel receiver = (SessionRequestViewModel) this.receiver;
                    SessionRequestPilotServerViewModelNative nativeViewModel = receiver.nativeModel;
                    // The native cancel runs first; cancelled becomes true only if it returns
                    // normally.
                    ISessionRequestPilotServerViewModelSWIGJNI.SessionRequestPilotServerViewModelNative_CancelSessionRequest(
                            nativeViewModel.nativePtr, nativeViewModel);
                    receiver.cancelled.setValue(Boolean.TRUE);
                    return unit;
                }
                case 12: {
                    CompatibilityViewModel receiver = (CompatibilityViewModel) this.receiver;
                    CompatibilityViewModelNative nativeModel = receiver.nativeModel;
                    ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportReadMoreClick(nativeModel.nativePtr,
                            nativeModel);
                    receiver.setEnabled(true);
                    return unit;
                }
                case 13:
                    MainActivity.openQrScanner((MainActivity) this.receiver);
                    return unit;
                case 14:
                    MainActivity.openTutorial((MainActivity) this.receiver);
                    return unit;
                case 15: {
                    CompatibilityViewModel receiver = (CompatibilityViewModel) this.receiver;
                    CompatibilityViewModelNative nativeModel = receiver.nativeModel;
                    ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportReadMoreClick(nativeModel.nativePtr,
                            nativeModel);
                    receiver.setEnabled(true);
                    return unit;
                }
                case 16:
                    ((MainScreenViewModel) this.receiver).navigateBack();
                    return unit;
                case 17: {
                    MainScreenViewModel receiver = (MainScreenViewModel) this.receiver;
                    // The intro is not shown again, and its entry leaves the back stack.
                    receiver.onIntroFinished();
                    return unit;
                }
                case 18:
                    ((MainScreenViewModel) this.receiver).navigateBack();
                    return unit;
                case 19: {
                    MainScreenViewModel receiver = (MainScreenViewModel) this.receiver;
                    DialogType none = DialogType.NONE;
                    // Id 19 dismisses any dialog by setting dialogState to DialogType.NONE rather
                    // than null.
                    receiver.dialogState.setValue(none);
                    return unit;
                }
                case 20: {
                    MainActivity receiver = (MainActivity) this.receiver;
                    // Kinds 10 and 11 pick which MainActivityCallback branch each callback runs.
                    MainActivityCallback firstAction = new MainActivityCallback(receiver, 10);
                    MainActivityCallback secondAction = new MainActivityCallback(receiver, 11);
                    ArCoreInstallHelper.ensureArCoreInstalled(receiver, firstAction, secondAction);
                    return unit;
                }
                // Id 21 only hides the prompt. Id 22 hides it and then also turns text recognition
                // on in the native state model.
                case 21:
                    ((FrameProcessor) this.receiver).promptVisible.setValue(Boolean.FALSE);
                    return unit;
                case 22: {
                    FrameProcessor receiver = (FrameProcessor) this.receiver;
                    receiver.promptVisible.setValue(Boolean.FALSE);
                    TextRecognitionStateViewModelNative nativeViewModel = receiver.stateViewModel;
                    ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(
                            nativeViewModel.nativePointer, nativeViewModel, true);
                    return unit;
                }
                case 23:
                    // This is the only branch whose result is not Unit: the caller receives
                    // whatever buildStatsText returns.
                    return ((SceneDirector) this.receiver).buildStatsText();
                // Ids 24 and 25 forward resume and pause to the SceneDirector receiver.
                case 24:
                    ((SceneDirector) this.receiver).onResume();
                    return unit;
                case 25:
                    ((SceneDirector) this.receiver).onPause();
                    return unit;
                case 26: {
                    MarkingViewModelHolder receiver = (MarkingViewModelHolder) this.receiver;
                    // This closes the remove-all question and removes the local user's markers.
                    // Case 27 only closes it.
                    receiver.markingActive.setValue(Boolean.FALSE);
                    MarkingManager controller = receiver.markingManager;
                    controller.removeAll(FlagSet.LOCAL_USER, false);
                    return unit;
                }
                case 27:
                    ((MarkingViewModelHolder) this.receiver).markingActive.setValue(Boolean.FALSE);
                    return unit;
                default:
                    // For example, actionId 1 throws IllegalArgumentException with the message id
                    // 1, which then passes through the catch unchanged.
                    throw new IllegalArgumentException("id " + id);
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Putting throw in front of its call lets invoke end here
            // without a return value, and the caught throwable leaves with its own type, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so the original
        // throwable object is thrown as it is, checked exception or not.
        throw (T) thrown;
    }
}
