/*
 * Renders one of two legal-link labels as composable Text, chosen by the index fixed at
 * construction. Index 28 shows the EULA link string. Any index other than 0 to 28, negatives
 * included, shows the DPA link string. Indices 0 to 27 throw. The second argument is the Composer
 * and the third is an integer flags value.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function1;

/* Three-argument composable content lambdas; the body is selected by index. */
public final class ComposeContentLambda3 implements kotlin.jvm.functions.Function3 {
    /**
     * Set once per instance; it picks the branch that invoke runs.
     */
    public final int index;

    public ComposeContentLambda3(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.index) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
            case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25:
            case 26: case 27:
                // Indices 0 to 27 render nothing and fail with an exception that names the index.
                throw new IllegalArgumentException("ComposeContentLambda3 kind " + this.index + " waits in ComposeContentLambda3Unreached.java");
            case 28:
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives 16, so false; flags 17 gives 17, so true. That result and bit 0 go to
                // shouldExecute, which chooses between emitting the Text and skipping.
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_link_EULA, composer28, 0), Modifier.Companion, 0L, 0, null, composer28, 0);
                } else {
                    // Skips the rest of the current group, so its earlier content is kept without
                    // being emitted again.
                    composer28.skipToGroupEnd();
                }
                // Returns Unit because this Function3 stands for a Unit-returning lambda.
                return Unit.INSTANCE;
            // Index 29 and every other value outside 0 to 28 land here.
            default:
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.legal_agreement_link_DPA, composer29, 0), Modifier.Companion, 0L, 0, null, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
