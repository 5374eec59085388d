/*
 * No-argument callback that runs one of five session actions chosen by kind, each reached through
 * the owner's controls. The actions are: capturing a screenshot, enabling text recognition,
 * launching a toolbar task, stopping transcription, and navigating to a secondary route. Every
 * case except 2 acts only when a pending holder exists, and treats its target as the session
 * activity. Each call returns Unit, except case 0 when the settings instance check fails, which
 * returns null.
 */
package app.core;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionActionLambda implements Function0 {
    /**
     * Selects the action: 0 is screenshot, 1 is text recognition, 2 is toolbar task, 3 is stop
     * transcription, and any other value is navigation.
     */
    public final int kind;
    public final ToolbarTabs owner;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ToolbarTabs owner = this.owner;
        switch (kind) {
            case 0: {
                // The holder is read again on each call; with no holder nothing happens and Unit
                // is returned.
                TaggedWrapper holder = owner.controls.first.pendingAction;
                if (holder != null) {
                    SessionActivityCompose compose = (SessionActivityCompose) holder.target;
                    checkPermission: {
                        // Without a settings instance, the error is reported and the method ends
                        // up returning null.
                        if (SettingsStore.INSTANCE != null) {
                            // Below API level 29, the external storage write permission is checked
                            // first. If it is missing, the view model is marked for refresh and
                            // the dialog flag is set instead of capturing.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                if (SettingsStore.INSTANCE == null) {
                                    ErrorReporter2.report("instance not initialized please call init() before");
                                    break checkPermission;
                                }
                                if (ContextCompat.checkSelfPermission(compose, (new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})[0]) != PackageManager.PERMISSION_GRANTED) {
                                    SessionActivityViewModel viewModel = compose.sessionActivityViewModel;
                                    if (viewModel == null) {
                                        // A view model that has not been assigned yet raises
                                        // Kotlin's uninitialized-property exception.
                                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                                        throw null;
                                    }
                                    viewModel.needsRefresh = true;
                                    viewModel.dialogShown.setValue(Boolean.TRUE);
                                    return unit;
                                }
                            }
                            int requestCode = SessionActivityCompose.ZERO;
                            TakeScreenshotViewModel capture = (TakeScreenshotViewModel) compose.usageViewModelDelegate.getValue();
                            SessionActivityViewModel viewModel = compose.sessionActivityViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                                throw null;
                            }
                            // The capture view model is marked as capturing and given the
                            // session's screenshot flag before the grab job starts in its own
                            // scope.
                            boolean option = viewModel.screenshotRequested;
                            capture.capturing.setValue(Boolean.TRUE);
                            capture.grabRequested = option;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(capture), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenshotGrabJob(capture, null, null, 29));
                            return unit;
                        }
                        ErrorReporter2.report("instance not initialized please call init() before");
                    }
                    // Reached only after a failed settings check, so case 0 returns null instead
                    // of Unit.
                    unit = null;
                }
                return unit;
            }
            case 1: {
                TaggedWrapper holder = owner.controls.first.pendingAction;
                if (holder != null) {
                    SessionActivityViewModel viewModel = ((SessionActivityCompose) holder.target).sessionActivityViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    // Recognition is switched on through the native binding, which takes the
                    // native pointer and its owner; a null recognition view model is skipped.
                    TextRecognitionStateViewModelNative textRecognitionStateViewModelNative = viewModel.textRecognitionStateViewModel;
                    if (textRecognitionStateViewModelNative != null) {
                        ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(textRecognitionStateViewModelNative.nativePointer, textRecognitionStateViewModelNative, true);
                    }
                }
                return unit;
            }
            case 2: {
                // This case needs no pending holder. It launches a toolbar task in the first
                // control's view model scope and passes the second control as a two-argument
                // function.
                ChatMessageTranslator controls = owner.controls;
                BuildersKt.launch(ViewModelKt.getViewModelScope(controls.first), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolbarTask((Function2) controls.second, null, 7));
                return unit;
            }
            case 3: {
                TaggedWrapper holder = owner.controls.first.pendingAction;
                if (holder != null) {
                    SessionActivityCompose compose = (SessionActivityCompose) holder.target;
                    ITranscriptionViewModel transcription = ((TranscriptionState) compose.windowViewModelDelegate.getValue()).viewModel;
                    // The session view model task is launched only when the native stop call
                    // returns true.
                    if (ITranscriptionViewModelSWIGJNI.ITranscriptionViewModel_StopTranscription(transcription.nativePtr, transcription)) {
                        SessionActivityViewModel viewModel = compose.sessionActivityViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                            throw null;
                        }
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionViewModelTask(viewModel, null, 3));
                    }
                }
                return unit;
            }
            default: {
                TaggedWrapper holder = owner.controls.first.pendingAction;
                if (holder != null) {
                    SessionActivityViewModel viewModel = ((SessionActivityCompose) holder.target).sessionActivityViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    // Every kind outside 0 to 3 navigates the session view model to the secondary
                    // route.
                    viewModel.navigateTo(SecondaryRoute.INSTANCE);
                }
                return unit;
            }
        }
    }

    /**
     * Stores which action invoke runs and the owner whose controls supply the targets.
     */
    public SessionActionLambda(ToolbarTabs owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
