/*
 * Builds a new VideoStreamController on each invoke. It wraps the core's video stream view model
 * for sessionId in a wrapper that owns the native pointer, and pairs that wrapper with the stored
 * context; the extras argument is ignored.
 */
package app.core;

import android.content.Context;


import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function1;

/** Makes the presenter scene's VideoStreamController from the core's video stream view model of the session. */
public final class VideoStreamFactory implements Function1 {
    public final int sessionId;
    public final Context context;
    public final boolean arSupported;

    public VideoStreamFactory(int sessionId, Context context, boolean arSupported) {
        this.sessionId = sessionId;
        this.context = context;
        this.arSupported = arSupported;
    }

    @Override
    public Object invoke(Object extras) {
        VideoStreamViewModelNative viewModel = new VideoStreamViewModelNative();
        viewModel.ownsMemory = true;
        // The pointer comes from the core's factory for this sessionId, and each invoke makes a
        // new wrapper around it.
        viewModel.nativePointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(sessionId);
        return new VideoStreamController(viewModel, context);
    }
}
