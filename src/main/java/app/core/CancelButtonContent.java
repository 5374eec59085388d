/*
 * Supplies the waiting screen's cancel button label as one shared composable row lambda, drawing
 * the localized cancel string as text and skipping the body when composition reports nothing has
 * changed.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.ixnevan.pilot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of the waiting screen's cancel button. */
final class CancelButtonContent implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Built once and shared, so every caller reuses the same lambda instance instead of making a
     * new one.
     */
    static final ComposableLambda CONTENT = ComposableLambdaKt.composableLambdaInstance(-1496338145, false, new CancelButtonContent());

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Masked flags of 16 (bit 4 set, bit 0 clear) skip the body; a value such as 17, with bit
        // 0 set, forces it to run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), Modifier.Companion, 0L, 0, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
