package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies of the app's screens, one per kind, each taking (scope, Composer, changed
 * flags): 5 is the label of the service terms' continue button.
 */
public final class ComposableContent implements Function3 {
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 5:
                // The scope is not read: only 16 (unchanged) with bit 1 clear lets it skip.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.service_terms_button_title, composer, 0),
                            Modifier.Companion, 0L, 0, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no composable content of kind " + kind);
        }
    }
}
