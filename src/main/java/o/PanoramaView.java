package o;

import android.view.View;

/**
 * A panorama that the session waiting room shows while it waits (handed in by its host through
 * setPanoramaView): its view, and the waiting room's start, stop and destroy passed on.
 */
public interface PanoramaView {
    View getView();

    void onResume();

    void onPause();

    void shutdown();
}
