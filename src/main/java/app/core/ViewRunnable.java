/*
 * Runnable posted for an AndroidComposeView. Kind 0 drains queued actions from the view's task
 * deque inside a trace section; any other kind clears a flag and dispatches the stored hover
 * event, which must be a hover exit.
 */
package app.core;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public ViewRunnable(AndroidComposeView view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        if(this.kind != 0) {
            this.view.t1 = false;
            MotionEvent hoverEvent = this.view.l1;
            hoverEvent.getClass();
            // Action 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event is reported as an
            // illegal state.
            if(hoverEvent.getActionMasked() == 10) {
                this.view.E(hoverEvent);
                return;
            }

            ErrorReporter2.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
        }
        else {
            TaskDeque pending = this.view.b0;
            Class viewClass = AndroidComposeView.B1;
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");
            try {
                // Actions are taken from the end of the deque until it is empty, including any
                // added while draining.
                while(!pending.isEmpty()) {
                    ((Function0)pending.removeLast()).invoke();
                }
            }
            finally {
                // The section is closed in finally so it ends even if an action throws.
                Trace.endSection();
            }
        }
    }
}
