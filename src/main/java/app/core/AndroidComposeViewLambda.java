/*
 * Runs one of four actions on the held AndroidComposeView, picked by switchId: case 0 decides a
 * focus request, case 1 passes a focus id to the view's focus owner, case 2 runs a block on the
 * view's looper thread, and any other id builds a text input handler. The value 1 passed to super
 * matches the single-argument invoke.
 */
package app.core;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AndroidComposeViewLambda extends LambdaBase implements Function1 {
    public final int switchId;
    public final AndroidComposeView view;

    public AndroidComposeViewLambda(AndroidComposeView androidComposeView, int i) {
        super(1);
        this.switchId = i;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                int i = ((FocusRequest) obj).type;
                View androidComposeView = this.view;
                boolean z = true;
                // Type 1 yields the touch-mode flag. Type 2 yields true outside touch mode, and in
                // touch mode the result of requestFocusFromTouch. Any other type yields false.
                if (i == 1) {
                    z = androidComposeView.isInTouchMode();
                } else if (i == 2) {
                    if (androidComposeView.isInTouchMode()) {
                        z = androidComposeView.requestFocusFromTouch();
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                int i2 = ((FocusEvent) obj).id;
                AndroidComposeView androidComposeView2 = this.view;
                NodeOwner nodeOwner = (NodeOwner) androidComposeView2.getFocusOwner();
                nodeOwner.requestFocus(i2, false);
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) obj;
                AndroidComposeView androidComposeView3 = this.view;
                androidComposeView3.getUncaughtExceptionHandler$ui();
                Handler handler = androidComposeView3.getHandler();
                // A view with no handler gives a null looper. That matches only a thread without a
                // looper, in which case the block runs inline. If the thread does have a looper,
                // the block is neither run nor posted.
                Looper looperMyLooper = handler != null ? handler.getLooper() : null;
                Looper looperMyLooper2 = Looper.myLooper();
                // Run directly when already on the view's thread, otherwise post to its handler.
                if (looperMyLooper == looperMyLooper2) {
                    function0.invoke();
                } else {
                    Handler handler2 = androidComposeView3.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAction(1, function0));
                    }
                }
                return Unit.INSTANCE;
            // Any switchId other than 0, 1 or 2 lands here and casts the argument to SessionScope.
            default:
                AndroidComposeView androidComposeView4 = this.view;
                return new TextInputHandler(androidComposeView4, androidComposeView4.getTextInputService(), (SessionScope) obj);
        }
    }
}
