package o;

import androidx.lifecycle.LiveData;

/** The scene director as the old presenter's stats overlay reads it; app.core.SceneDirector is the one kind. */
public interface DirectorPilot {
    boolean isArCoreSupported();

    /** The time since the director started, as h:mm:ss. */
    String getSessionTime();

    float getRenderedFps();

    String getAdditionalStats();

    LiveData<Boolean> getDepthApiSupported();

    /** Switches the depth-map view on or off. */
    void toggleDepth();
}
