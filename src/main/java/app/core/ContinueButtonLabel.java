package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The continue button's label: "Continue" when the screen lists several consents, "Accept" otherwise. */
public final class ContinueButtonLabel implements Function3 {
    public final boolean multipleItems;

    public ContinueButtonLabel(boolean multipleItems) {
        this.multipleItems = multipleItems;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ContinueButtonText label = new ContinueButtonText(multipleItems);
            ComposeCalls.Text(StringResources_androidKt.stringResource(label.textRes, composer, 0), Modifier.Companion, 0L, 0, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
