/*
 * Runs one of two actions when invoked, chosen by caseIndex, and returns Unit. Case 10 first
 * reports a client-id click to the native view model. Unless the current id is "-", it then copies
 * the id to the clipboard, and in every case it launches a coroutine that receives the snackbar
 * state and the activity. Every other index builds a native video-stream debug config from the
 * selected camera option indices, passes it to onUpdateConfig and then calls onClose. The three
 * Object fields are cast per case, so callers must pass types that match the index.
 */
package app.core;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.ClipData;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.lifecycle.LiveData;

import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IClientIdViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfigSWIGJNI;

import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function0 whose behaviour is chosen by caseIndex; first, second and third mean something
 * different in each case. Kinds 10 and 16 (the default) are in the build; the others stand in
 * SwitchedFunction0Unreached.java.
 */
public final class SwitchedFunction0 implements Function0 {
    /**
     * Any value other than 10 falls to the default branch, so an unexpected index still takes the
     * camera-config path and casts the fields as that path expects.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchedFunction0(Object first, Object second, Object third, int index) { this.caseIndex = index; this.first = first; this.second = second; this.third = third; }

    @Override
    public final Object invoke() {
        int i = caseIndex;
        int loopIndex = 0;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
     
            case 10: {
                MainActivity activity = (MainActivity) firstValue;
                CoroutineScope launchScope = (CoroutineScope) secondValue;
                SnackbarHostState scopeParam = (SnackbarHostState) thirdValue;
                int defaultIndex = MainActivity.STABILITY;
                ClientIdViewModel viewModel = activity.getClientIdViewModel();
                ClientIdViewModelNative clientIdViewModelNative = viewModel.nativeModel;
                // The report passes both the native pointer and the Java wrapper. It runs before
                // the "-" check, so a click is reported even when no id is shown.
                IClientIdViewModelSWIGJNI.ClientIdViewModelNative_ReportIdClicked(clientIdViewModelNative.nativePtr, clientIdViewModelNative);
                LiveData liveData = viewModel.clientIdLiveData;
                // Intrinsics.areEqual accepts a null LiveData value. Null is not equal to "-", so
                // a null id still enters this branch and sets the clipboard text to null.
                if (!Intrinsics.areEqual(liveData.getValue(), "-")) {
                    ClipboardHelper clipboardHelper = ClipboardHelper.instance;
                    // ClipboardHelper.instance must be assigned before this runs. Otherwise an
                    // UninitializedPropertyAccessException naming instance is thrown and nothing
                    // is launched.
                    if (clipboardHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // clearPrimaryClip exists from API 28. Below that, or if it throws, setText(null)
                    // is used instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        try {
                            clipboardHelper.clipboardManager.clearPrimaryClip();
                        } catch (Exception e) {
                            clipboardHelper.setText(null);
                        }
                    } else {
                        clipboardHelper.setText(null);
                    }
                    // The old clip is cleared and lastText reset to empty before the new id is
                    // written.
                    clipboardHelper.lastText = "";
                    // instance is read again rather than reusing clipboardHelper, so the id goes
                    // to whichever helper is current at this point.
                    ClipboardHelper clipboardHelper2 = ClipboardHelper.instance;
                    if (clipboardHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    clipboardHelper2.setText((String) liveData.getValue());
                }
                // The coroutine is launched whether or not the clipboard was touched. It starts in
                // the given scope with an empty extra context and default start.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCallback(scopeParam, activity, null));
                return unit;
            }
            default: {
                Function1 onUpdateConfig = (Function1) firstValue;
                Function0 onClose = (Function0) secondValue;
                CameraSettingOptions options = (CameraSettingOptions) thirdValue;
                // This call allocates the native config and returns its address. The wrapper is
                // then pointed at that address and marked as owning it.
                long new_VideoStreamDebugConfig = VideoStreamDebugConfigSWIGJNI.new_VideoStreamDebugConfig();
                VideoStreamDebugConfig videoStreamDebugConfig = new VideoStreamDebugConfig();
                videoStreamDebugConfig.ownsMemory = true;
                videoStreamDebugConfig.nativePointer = new_VideoStreamDebugConfig;
                // Each option index reads its own value table; for example, resolutionIndex 2
                // reads resolutionValues[2]. An index outside its table throws
                // ArrayIndexOutOfBoundsException before onUpdateConfig runs.
                float resolutionFactor = CameraSettingOptions.resolutionValues[options.resolutionIndex];
                VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_resolutionFactor_set(videoStreamDebugConfig.nativePointer, videoStreamDebugConfig, resolutionFactor);
                int bitrate = CameraSettingOptions.bitrateValues[options.bitrateIndex];
                VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_bitrate_set(videoStreamDebugConfig.nativePointer, videoStreamDebugConfig, bitrate);
                int frameRate = CameraSettingOptions.fpsValues[options.frameRateIndex];
                VideoStreamDebugConfigSWIGJNI.VideoStreamDebugConfig_fps_set(videoStreamDebugConfig.nativePointer, videoStreamDebugConfig, frameRate);
                // onUpdateConfig receives the fully populated config, and onClose runs only if
                // that call returns normally.
                onUpdateConfig.invoke(videoStreamDebugConfig);
                onClose.invoke();
                return unit;
            }
        }
    }
}
