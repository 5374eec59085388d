/*
 * Wraps the core's video stream view model and builds a grabber binding from three callbacks, of
 * which only the next-grab callback does work, querying the core on each call. The debug methods
 * read and set the core's debug state through the same native pointer, and the last config passed
 * in is kept in debugConfig.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParameters;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.NextGrabParametersSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugInfo;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The presenter scene's video stream (ArSceneContent): the core's video stream view model, and the
 * grab target that the scene director fills each frame the core asks for (its next grab parameters).
 */
public final class VideoStreamController extends ViewModel {
    public final VideoStreamViewModelNative viewModel;
    public final GrabberBinding grabber;
    public VideoStreamDebugConfig debugConfig;

    public VideoStreamController(VideoStreamViewModelNative viewModel, Context context) {
        this.viewModel = viewModel;
        // The frame callback and the grabbed callback both do nothing and return Unit.
        Function3 onFrame = (data, width, height) -> Unit.INSTANCE;
        Function0 nextGrab = () -> {
            // Each call fetches a fresh native NextGrabParameters, marks its wrapper as owning
            // that memory, and copies width, height and doNextGrab into a NextGrabParameters2.
            long pointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getNextGrabParameters(viewModel.nativePointer, viewModel);
            NextGrabParameters parameters = new NextGrabParameters();
            parameters.ownsMemory = true;
            parameters.nativePointer = pointer;
            return new NextGrabParameters2(NextGrabParametersSWIGJNI.NextGrabParameters_width_get(pointer, parameters),
                    NextGrabParametersSWIGJNI.NextGrabParameters_height_get(pointer, parameters),
                    NextGrabParametersSWIGJNI.NextGrabParameters_doNextGrab_get(pointer, parameters));
        };
        Function1 onGrabbed = grabber -> Unit.INSTANCE;
        // ComposeLambda5, built with kind 6 and the context, combines the three callbacks; its
        // result is cast to GrabberBinding, so any other result type fails here with
        // ClassCastException.
        this.grabber = (GrabberBinding) new ComposeLambda5(6, context).invoke(onFrame, nextGrab, onGrabbed);
    }

    public final VideoStreamDebugInfo getVideoStreamDebugInfo() {
        // Each call returns a new wrapper that owns the native debug info it points to.
        long pointer = IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_getVideoStreamDebugInfo(viewModel.nativePointer, viewModel);
        VideoStreamDebugInfo info = new VideoStreamDebugInfo();
        info.ownsMemory = true;
        info.nativePointer = pointer;
        return info;
    }

    public final void defineNewVideoStreamDebugConfig(VideoStreamDebugConfig config) {
        // The field is set before the native call, so a null config is stored first and then fails
        // with NullPointerException on config.nativePointer.
        this.debugConfig = config;
        IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(viewModel.nativePointer, viewModel, config.nativePointer, config);
    }
}
