package app;

import android.view.View;

/** A panorama shown on the session waiting screen: its view, started and stopped with the screen, shut down with its view. */
public interface PanoramaView {
    View getView();

    void start();

    void stop();

    void shutdown();
}
