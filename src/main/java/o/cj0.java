/*
 * Reacts to lifecycle events for the activity S in one of two modes chosen by R. Mode 0, on
 * ON_STOP, cancels pending input events on the window's decor view when one exists. Any other
 * mode, on ON_DESTROY, clears S.S.b and calls S.f().a() unless the activity is changing
 * configuration. It then detaches the executor W from the decor view as both a posted callback and
 * a draw listener.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

public final class cj0 implements zl2 {
    public final int R;
    public final ij0 S;

    public cj0(ij0 componentActivity, int kind) {
        R = kind;
        S = componentActivity;
    }

    @Override
    public final void i(LifecycleOwner lifecycleOwner, ml2 event) {
        switch (R) {
            case 0: {
                Activity activity = S;
                if (event == ml2.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating a decor view, so nothing
                        // is built just to cancel events.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            default: {
                ij0 componentActivity = S;
                if (event == ml2.ON_DESTROY) {
                    componentActivity.S.b = null;
                    if (!componentActivity.isChangingConfigurations()) {
                        componentActivity.f().a();
                    }
                    gj0 executor = componentActivity.W;
                    Activity activity = executor.U;
                    activity.getWindow().getDecorView().removeCallbacks(executor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                return;
            }
        }
    }
}
