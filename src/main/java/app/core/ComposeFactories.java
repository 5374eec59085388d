/*
 * Builds one shared composable lambda that fills a row with the scan-QR text, and skips that text
 * when the composer allows it.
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

/** Label of home's QR-code button (ComposeButtons2.ScanQrButton). */
final class ComposeFactories implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Built once when the class loads, with a fixed key. Every user shares this one instance.
     */
    static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(-388152716, false, new ComposeFactories());

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // The row scope is never read, so mask 17 is used: 16 allows skipping, while 0 or 17 runs
        // the text.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.menu_scan_qr, composer, 0), Modifier.Companion, 0L, 0, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
