/*
 * Holds every argument of one ArArComposables.ArSceneContent call so Compose can run that call
 * again: the runtime invokes this object with a composer, and invoke replays the stored arguments
 * into ArSceneContent. The final fields are set once in the constructor and only read afterwards.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakePictureServerViewModelNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of ArComposables.ArSceneContent: composes it again with the same arguments and resolved view models. */
public final class ArSceneUpdater implements Function2 {
    public final int sessionId;
    public final boolean arSupported;
    public final boolean showStats;
    public final Function0 onResume;
    public final Function0 onPause;
    public final Function1 onFreeze;
    public final Function0 onLeave;
    public final Function0 onTextSent;
    public final Function1 onImageSaved;
    public final Function0 onUnfreeze;
    public final Modifier modifier;
    public final VideoStreamController video;
    public final MarkingViewModelHolder marking;
    public final CameraControlViewModel cameraControl;
    public final TakePictureServerViewModelNative takePicture;
    public final TakeScreenshotViewModel screenshot;
    public final ILogTextViewModel log;
    public final TextInputViewModel textInput;
    /**
     * The caller's changed-flags bitmask for ArSceneContent; invoke does not pass it as stored but
     * with bit 1 set, through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;

    /**
     * The parameter order mirrors ArSceneContent, and each value is kept as given, so a null
     * callback or view model reaches the composable as null.
     */
    public ArSceneUpdater(int sessionId, boolean arSupported, boolean showStats, Function0 onResume, Function0 onPause, Function1 onFreeze, Function0 onLeave,
            Function0 onTextSent, Function1 onImageSaved, Function0 onUnfreeze, Modifier modifier, VideoStreamController video, MarkingViewModelHolder marking,
            CameraControlViewModel cameraControl, TakePictureServerViewModelNative takePicture, TakeScreenshotViewModel screenshot, ILogTextViewModel log,
            TextInputViewModel textInput, int changed) {
        this.sessionId = sessionId;
        this.arSupported = arSupported;
        this.showStats = showStats;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onFreeze = onFreeze;
        this.onLeave = onLeave;
        this.onTextSent = onTextSent;
        this.onImageSaved = onImageSaved;
        this.onUnfreeze = onUnfreeze;
        this.modifier = modifier;
        this.video = video;
        this.marking = marking;
        this.cameraControl = cameraControl;
        this.takePicture = takePicture;
        this.screenshot = screenshot;
        this.log = log;
        this.textInput = textInput;
        this.changed = changed;
    }

    /**
     * Only the first argument, the composer, is used; the second is ignored, and the result is
     * always Unit.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Every field is passed by position, so this order must match ArSceneContent's parameter
        // list exactly. For example, with changed 4 the flags argument becomes
        // updateChangedFlags(5).
        ArComposables.ArSceneContent(sessionId, arSupported, showStats, onResume, onPause, onFreeze, onLeave, onTextSent, onImageSaved, onUnfreeze, modifier, video,
                marking, cameraControl, takePicture, screenshot, log, textInput, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
