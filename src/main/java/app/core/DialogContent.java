/*
 * Supplies composable row content, chosen by an integer selector, for a legal-agreement dialog.
 * Selector 0 renders the privacy-policy link label as text inside a RowScope, and any other
 * selector throws IllegalArgumentException when invoked.
 */
package app.core;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.ixnevan.pilot.R;
import kotlin.jvm.functions.Function0;

public final class DialogContent implements Function3 {
    public final int selector;

    public DialogContent(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Arguments arrive untyped through Function3: the row scope, the active composer
                // and the change-flags integer.
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // Dereferencing the scope makes a null scope fail here with a
                // NullPointerException.
                scope.getClass();
                // With flags 16, (16 & 17) equals 16, so the first argument is false and the
                // composer may skip this group.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.legal_agreement_privacy_policy_link_text, composer, 0), androidx.compose.ui.Modifier.Companion, 0L, 0, null, composer, 0);
                }
                return unit;
            }
            default:
                throw new IllegalArgumentException("DialogContent kind " + i + " waits in DialogContentUnreached.java");
        }
    }
}
