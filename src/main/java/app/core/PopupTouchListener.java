/*
 * Touch listener that times a press on a shown popup: a press inside its bounds schedules the
 * host's hide runnable after 250 ms, and lifting the finger cancels it.
 */
package app.core;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener
{
    public final PopupHost host;

    public PopupTouchListener(PopupHost host)
    {
        this.host = host;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        PopupHost host = this.host;
        PopupRunnable hideRunnable = host.hideRunnable;
        Handler handler = host.handler;
        PopupWindow popup = host.window;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; only presses inside the popup's width and
        // height count.
        if (action == 0 && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
            handler.postDelayed(hideRunnable, 250L);
        } else if (action == 1) {
            handler.removeCallbacks(hideRunnable);
        }
        // Returning false leaves the event unconsumed for the view's other handling.
        return false;
    }
}
