/*
 * Packs a numeric kind and two untyped operands into a zero-argument Kotlin function. invoke
 * switches on the kind and casts both operands to the types that branch needs. Kind 1 removes a
 * marker, 19 builds and configures an ARCore session, 16 sends recognized text to a native view
 * model, 21 launches a coroutine on an activity's lifecycle scope, and 22 opens an image viewer.
 * Any other kind throws.
 */
package app.core;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITextRecognitionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.CameraConfigFilter;
import com.google.ar.core.Config;
import com.google.ar.core.Session;

import java.util.EnumSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Function0 {
    /**
     * Selects the branch in invoke. The operands must match that branch's types, or the casts
     * throw ClassCastException.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public TaskRunner(int i, Object first, Object second) {
        this.id = i;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets callers throw checked exceptions without declaring them.
        throw (T) throwable;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 1:
                MarkingManager markerManager = (MarkingManager) this.first;
                CallbackRegistration marker = (CallbackRegistration) this.second;
                Platform.logInfo("MarkingManager", "Removed fading marker");
                markerManager.removeMarker(marker, FlagSet.SIDE_EFFECT, true);
                return Unit.INSTANCE;
            case 19:
                Context context = (Context) this.first;
                ArSceneDirector2 arSceneDirector2 = (ArSceneDirector2) this.second;
                Session session = null;
                try {
                    // session stays null if the constructor throws, so the catch block closes only
                    // a session that was actually created.
                    session = new Session(context);
                    CameraConfigFilter cameraConfigFilter = new CameraConfigFilter(session);
                    cameraConfigFilter.setTargetFps(EnumSet.of(CameraConfig.TargetFps.TARGET_FPS_30));
                    // The filter keeps only configs that target 30 fps. If none match, the session
                    // keeps its default camera config.
                    List<CameraConfig> supportedCameraConfigs = session.getSupportedCameraConfigs(cameraConfigFilter);
                    if (!supportedCameraConfigs.isEmpty()) {
                        session.setCameraConfig((CameraConfig) CollectionsKt.first(supportedCameraConfigs));
                    }
                    Config config = new Config(session);
                    config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
                    config.setFocusMode(Config.FocusMode.AUTO);
                    config.setInstantPlacementMode(Config.InstantPlacementMode.LOCAL_Y_UP);
                    Config.DepthMode depthMode = Config.DepthMode.AUTOMATIC;
                    // getClass() null-checks arSessionManager. The depth check below is static and
                    // does not use it.
                    arSceneDirector2.arSessionManager.getClass();
                    // Automatic depth is set only when this session supports it.
                    if (ArSceneDirector.isDepthModeSupported(session, depthMode)) {
                        config.setDepthMode(depthMode);
                    }
                    session.configure(config);
                    return session;
                } catch (Exception e) {
                    // Closes the partly configured session before the error propagates.
                    if (session != null) {
                        session.close();
                    }
                    // rethrow never returns; the throw keyword only satisfies the compiler.
                    throw rethrow(e);
                }
            case 16:
                FrameProcessor frameProcessor = (FrameProcessor) this.first;
                Function0 function0 = (Function0) this.second;
                // busy is cleared first, before the text is sent and the callback runs.
                frameProcessor.busy.setValue(Boolean.FALSE);
                TextRecognitionViewModelNative nativeViewModel = frameProcessor.nativeViewModel;
                String text = (String) frameProcessor.recognizedText.getValue();
                // The native pointer is passed together with its wrapper object to the JNI call.
                ITextRecognitionViewModelSWIGJNI.TextRecognitionViewModelNative_SendText(nativeViewModel.nativePtr, nativeViewModel, text);
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                SessionActivityCompose sessionActivityCompose = (SessionActivityCompose) this.first;
                SnackbarHostState scopeParam2 = (SnackbarHostState) this.second;
                int index = SessionActivityCompose.ZERO;
                // This returns at once. The coroutine runs in the activity's lifecycle scope,
                // which cancels it when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sessionActivityCompose), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(scopeParam2, sessionActivityCompose, null, 2));
                return Unit.INSTANCE;
            case 22:
                Context context2 = (SessionActivityCompose) this.first;
                Uri fromFile = (Uri) this.second;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(fromFile, "image/*");
                // Grants the receiving app temporary read access to the file URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context2.startActivity(intent);
                return Unit.INSTANCE;
            default:
                // For example, kind 2 fails with the message "TaskRunner kind 2".
                throw new IllegalArgumentException("TaskRunner kind " + this.id);
        }
    }
}
