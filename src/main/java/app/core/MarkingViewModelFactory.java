package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

import kotlin.jvm.functions.Function1;

/**
 * Makes the presenter scene's marking view model (MarkingViewModelHolder) for a session: the core's
 * marking view model, and the scene as the tutorial builds it (ArViewModelFactory): ARCore's director
 * where the session supports AR, the CameraX director otherwise, with the markers on it, and the
 * session's video stream, whose pause and resume the marking view model hears.
 */
public final class MarkingViewModelFactory implements Function1 {
    public final boolean arSupported;
    public final io.sentry.android.core.d factory;
    public final Context context;
    public final int sessionId;

    public MarkingViewModelFactory(boolean arSupported, io.sentry.android.core.d factory, Context context, int sessionId) {
        this.arSupported = arSupported;
        this.factory = factory;
        this.context = context;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object extras) {
        MarkingViewModelNative nativeModel = new MarkingViewModelNative();
        nativeModel.ownsMemory = true;
        nativeModel.nativePointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetMarkingViewModel(sessionId);
        SettingsStore settings = SettingsStore.INSTANCE;
        ComponentDescriptor assets = new ComponentDescriptor();
        SceneDirector director = arSupported
                ? new ArSceneDirector2(context, assets, Boolean.TRUE.equals(settings.advancedEnableInstantPlacement.get()), Boolean.TRUE.equals(settings.advancedEnableEis.get()))
                : new CameraXPilot(context, assets);
        ImageSet drawing = new ImageSet(0, new ObjectRenderer(context), new SimpleRenderer(context));
        IconComponent pointer = new IconComponent(ContextCompat.getDrawable(context, R.drawable.tv_ic_toolbar_pointer_filled),
                ContextCompat.getDrawable(context, R.drawable.tv_ic_toolbar_pointer));
        MarkerOverlay overlay = new MarkerOverlay(context, director, null, null, drawing, pointer);
        long ownId = IMarkingViewModelSWIGJNI.MarkingViewModelNative_GetLocalParticipantId(nativeModel.nativePointer, nativeModel);
        // The session's video stream, whose pause and resume freeze and unfreeze the scene.
        VideoStreamViewModelNative video = new VideoStreamViewModelNative();
        video.nativePointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(sessionId);
        return new MarkingViewModelHolder(nativeModel, new MarkingManager(false, ownId, overlay, new MarkerColorRegistry(context)), video);
    }
}
