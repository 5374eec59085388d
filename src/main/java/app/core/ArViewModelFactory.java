package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function1;

/**
 * The initializers of the tutorial's view models, made through the app's view model factory. With
 * the context second: the tutorial's scene (CameraZoomController), marking on ArSceneDirector2 (ArDrawingTool) where
 * ARCore is supported and on the CameraX director otherwise. With the context last: its session
 * toolbar (SessionToolbarModel): freezing the image where ARCore is supported, recording and close.
 */
public final class ArViewModelFactory implements Function1<CreationExtras, Object> {
    /** The tutorial's own participant id; its markers take the first participant colour. */
    public static final long OWN_ID = 1L;

    public final boolean arSupported;
    public final Object factory;
    public final Context context;
    public final boolean toolbar;

    public ArViewModelFactory(boolean arSupported, Context context, Object factory) {
        this.arSupported = arSupported;
        this.context = context;
        this.factory = factory;
        this.toolbar = false;
    }

    public ArViewModelFactory(boolean arSupported, Object factory, Context context) {
        this.arSupported = arSupported;
        this.context = context;
        this.factory = factory;
        this.toolbar = true;
    }

    @Override
    public Object invoke(CreationExtras extras) {
        if (toolbar) {
            return new SessionToolbarModel(arSupported, true);
        }
        SettingsStore settings = SettingsStore.INSTANCE;
        if (settings == null) {
            ErrorReporter2.reportIllegalState("instance not initialized please call init() before");
            throw null;
        }
        ComponentDescriptor assets = new ComponentDescriptor();
        ArSceneDirector2 arDirector = null;
        SceneDirector director;
        if (arSupported) {
            arDirector = new ArSceneDirector2(context, assets,
                    Boolean.TRUE.equals(settings.advancedEnableInstantPlacement.get()),
                    Boolean.TRUE.equals(settings.advancedEnableEis.get()));
            director = arDirector;
        } else {
            director = new CameraXPilot(context, assets);
        }
        ImageSet drawing = new ImageSet(0, new ObjectRenderer(context), new SimpleRenderer(context));
        IconComponent pointer = new IconComponent(ContextCompat.getDrawable(context, R.drawable.tv_ic_toolbar_pointer_filled),
                ContextCompat.getDrawable(context, R.drawable.tv_ic_toolbar_pointer));
        // With ARCore the markers are placed on ARCore's hits (ArDrawingTool), planes shown as the
        // settings say and strokes snapped to recognised shapes when shape detection is on.
        MarkerOverlay overlay = arDirector != null
                ? new ArDrawingTool(context, arDirector, new HitResultPoseProvider2(0), new HitResultPoseProvider(0), drawing, pointer,
                        Boolean.TRUE.equals(settings.planeAndFeaturePointsVisible.get()),
                        Boolean.TRUE.equals(settings.advancedEnableShapeDetection.get()))
                : new MarkerOverlay(context, director, null, null, drawing, pointer);
        MarkingManager markingManager = new MarkingManager(false, OWN_ID, overlay, new MarkerColorRegistry(context));
        return new CameraZoomController(markingManager, arDirector, new MutableLiveData(), settings, context);
    }
}
