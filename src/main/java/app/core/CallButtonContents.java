package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The labels of the incoming-call screen's decline and accept buttons (IncomingCallContent), each a
 * button row's content taking (scope, Composer, changed flags).
 */
public final class CallButtonContents implements Function3 {
    public static final ComposableLambda declineContent = ComposableLambdaKt.composableLambdaInstance(-1044281519, false,
            new CallButtonContents(R.string.incoming_session_decline_call));
    public static final ComposableLambda acceptContent = ComposableLambdaKt.composableLambdaInstance(1460815738, false,
            new CallButtonContents(R.string.incoming_session_accept_call));

    private final int label;

    private CallButtonContents(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The scope is not read: only 16 (unchanged) with bit 1 clear lets it skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(label, composer, 0), Modifier.Companion, 0L, 0, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
