package app.core;

/** TutorialFragment's scene view listener: each drawn frame refreshes the stats overlay, when it is shown. */
public final class ObjectWrapper implements SceneListener {
    public final TutorialFragment fragment;

    public ObjectWrapper(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // The scene view sizes the director itself; the tutorial has nothing to resize.
    }

    @Override
    public void onFrameDrawn() {
        SessionStatsFragment stats = this.fragment.sessionStatsFragment;
        if (stats != null) {
            stats.updateStatsText();
        }
    }
}
