/*
 * Touch listener that reports every touch event as consumed for any id. Because of this, the
 * view's own onTouchEvent is never called for those events.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int id;

    public ConsumingTouchListener(int i) {
        this.id = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.id) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
