package app.core;

import android.content.Context;
import android.widget.Toast;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Result handlers of the feedback screen, told whether the feedback was sent. Kind 10 is the
 * upload's pending action (the core's answer): it ends the busy state and runs the success or the
 * failure action. Kind 11 is the screen's: it tells the user, hands the result on and, once sent,
 * runs the screen's action (closing the feedback).
 */
public final class TextEditCommand implements Function1<Object, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public TextEditCommand(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        boolean sent = (Boolean) result;
        switch (kind) {
            case 10: {
                ((ActivityHelper) third).setBusy(false);
                ((Function0) (sent ? first : second)).invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                Context context = (Context) first;
                Toast.makeText(context, sent ? R.string.feedback_sent : R.string.feedback_not_sent, Toast.LENGTH_SHORT).show();
                ((Function1) second).invoke(sent);
                if (sent) {
                    ((Function0) third).invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("TextEditCommand kind " + kind);
        }
    }
}
