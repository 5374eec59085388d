package app.core;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Build;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class SessionActionLambda implements Function0 {
    public final int kind;
    public final SessionToolbarState owner;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SessionToolbarState owner = this.owner;
        switch (kind) {
            case 0: {
                ObjectWrapper holder = ((ToolbarViewModel) owner.controls.first).activityHolder;
                if (holder != null) {
                    SessionActivityCompose compose = (SessionActivityCompose) holder.wrapped;
                    checkPermission: {
                        if (PermissionHelper.instance != null) {
                            if (Build.VERSION.SDK_INT < 29) {
                                if (PermissionHelper.instance == null) {
                                    ErrorReporter2.report("instance not initialized please call init() before");
                                    break checkPermission;
                                }
                                if (PermissionChecks.checkSelfPermission(compose, (new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})[0]) != 0) {
                                    SessionActivityViewModel viewModel = compose.sessionActivityViewModel;
                                    if (viewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                                        throw null;
                                    }
                                    viewModel.permissionRequested = true;
                                    viewModel.permissionDialogVisible.setValue(Boolean.TRUE);
                                    return unit;
                                }
                            }
                            int requestCode = SessionActivityCompose.REQUEST_CODE;
                            CaptureViewModel capture = (CaptureViewModel) compose.captureViewModel.getValue();
                            SessionActivityViewModel viewModel = compose.sessionActivityViewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                                throw null;
                            }
                            boolean option = viewModel.captureOption;
                            capture.active.setValue(Boolean.TRUE);
                            capture.option = option;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(capture), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(capture, null, 29));
                            return unit;
                        }
                        ErrorReporter2.report("instance not initialized please call init() before");
                    }
                    unit = null;
                }
                return unit;
            }
            case 1: {
                ObjectWrapper holder = ((ToolbarViewModel) owner.controls.first).activityHolder;
                if (holder != null) {
                    SessionActivityViewModel viewModel = ((SessionActivityCompose) holder.wrapped).sessionActivityViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    TextRecognitionStateViewModelNative textRecognitionStateViewModelNative = viewModel.textRecognition;
                    if (textRecognitionStateViewModelNative != null) {
                        ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(textRecognitionStateViewModelNative.nativePointer, textRecognitionStateViewModelNative, true);
                    }
                }
                return unit;
            }
            case 2: {
                ObjectPair controls = owner.controls;
                BuildersKt.launch(ViewModelKt.getViewModelScope((ToolbarViewModel) controls.first), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolbarTask((ReceiverInvoker) controls.second, null, 7));
                return unit;
            }
            case 3: {
                ObjectWrapper holder = ((ToolbarViewModel) owner.controls.first).activityHolder;
                if (holder != null) {
                    SessionActivityCompose compose = (SessionActivityCompose) holder.wrapped;
                    ITranscriptionViewModel transcription = ((TranscriptionHolder) compose.transcriptionViewModel.getValue()).transcription;
                    if (ITranscriptionViewModelSWIGJNI.ITranscriptionViewModel_StopTranscription(transcription.nativePointer, transcription)) {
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
                ObjectWrapper holder = ((ToolbarViewModel) owner.controls.first).activityHolder;
                if (holder != null) {
                    SessionActivityViewModel viewModel = ((SessionActivityCompose) holder.wrapped).sessionActivityViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                        throw null;
                    }
                    viewModel.navigateTo(DefaultRoute.INSTANCE);
                }
                return unit;
            }
        }
    }

    public SessionActionLambda(SessionToolbarState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
