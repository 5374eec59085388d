/*
 * Function whose behaviour is chosen by its id and two stored objects. For id 11 it builds a
 * configured ScreenSharingView from the Context argument; any other id throws
 * IllegalArgumentException naming the id.
 */
package app.core;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public SwitchedCallback(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 11: {
                DelegateHolder frameSource = (DelegateHolder) this.first;
                View.OnTouchListener touchListener = (View.OnTouchListener) this.second;
                Context context = (Context) p0;
                ScreenSharingView surfaceView = new ScreenSharingView(context);
                // The tracker and the view are linked both ways. The tracker starts from the
                // view's current visibility and is registered through an attach-state listener.
                VisibilityTracker tracker = new VisibilityTracker();
                tracker.view = surfaceView;
                tracker.lastVisibility = surfaceView.getVisibility();
                surfaceView.addOnAttachStateChangeListener(new AttachListener(1, tracker));
                surfaceView.visibilityTracker = tracker;
                // The context factory, config chooser and renderer are each given the view itself.
                // The frame source is stored afterwards, and render mode 0 is set last.
                surfaceView.setEGLContextFactory(new SurfaceContextFactory(surfaceView));
                surfaceView.setEGLConfigChooser(new SurfaceConfigChooser(surfaceView));
                surfaceView.setRenderer(new ScreenSharingRenderer(surfaceView));
                // rejects a missing frame source
                frameSource.getClass();
                surfaceView.openGLViewRenderer = frameSource;
                surfaceView.setRenderMode(0);
                // The touch listener is optional; null leaves the view's touch listener unset.
                if (touchListener != null) {
                    surfaceView.setOnTouchListener(touchListener);
                }
                return surfaceView;
            }
            // The other kinds' cases wait in SwitchedCallbackUnreached.java.
            default:
                throw new IllegalArgumentException("kind " + this.id);
        }
    }
}
