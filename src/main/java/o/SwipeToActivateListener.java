package o;

import android.view.View;

import com.ixnevan.pilot.ui.elements.SwipeToActivateImageView;

/**
 * The swipe-to-activate control's feedback: the ring behind the icon grows with the drag (progress 1
 * to 3 radii) and shrinks back when the finger lifts or the touch is cancelled.
 */
public final class SwipeToActivateListener implements SwipeToActivateImageView.SwipeListener {
    private static final long SHRINK_MILLIS = 200L;
    private final SwipeToActivateImageView view;

    public SwipeToActivateListener(SwipeToActivateImageView view) {
        this.view = view;
    }

    @Override
    public void onPress() {
        view.swipeEffect.animate().cancel();
    }

    @Override
    public void onProgress(float progress) {
        View effect = view.swipeEffect;
        effect.setScaleX(progress);
        effect.setScaleY(progress);
    }

    @Override
    public void onRelease() {
        shrink();
    }

    @Override
    public void onCancel() {
        shrink();
    }

    private void shrink() {
        view.swipeEffect.animate().scaleX(1f).scaleY(1f).setDuration(SHRINK_MILLIS);
    }
}
