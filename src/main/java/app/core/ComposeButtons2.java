package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ixnevan.pilot.R;

import kotlin.jvm.functions.Function0;

public abstract class ComposeButtons2 {
    public static final ComposableLambdaHolder lambdaA;
    public static final ComposableLambdaHolder lambdaB;
    public static final ComposableLambdaHolder lambdaC;
    public static final ComposableLambdaHolder lambdaD;
    public static final ComposableLambdaHolder lambdaE;

    static {
        ComposeContentLambda3 composeContentLambda = new ComposeContentLambda3(7);
        lambdaA = new ComposableLambdaHolder(1637467888, composeContentLambda, false);
        lambdaB = new ComposableLambdaHolder(-1123613766, new ComposeContentLambda1(6), false);
        lambdaC = new ComposableLambdaHolder(1806611663, new ComposeContentLambda3(8), false);
        lambdaD = new ComposableLambdaHolder(-1218167016, new ComposeContentLambda1(7), false);
        lambdaE = new ComposableLambdaHolder(-954469991, new ComposeContentLambda1(8), false);
    }

    public static ScaleSpec unitSize() {
        return new ScaleSpec(1.0f, 1.0f);
    }

    public static final void ScanQrButton(Function0 onClick, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(2107859492);
        int dirty = i;
        // When the caller left bits 1 and 2 of onClick's flags unset, they are computed here: 4
        // means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            dirty |= composer.changed(onClick) ? 4 : 2;
        }
        // The modifier bits are always forced to 48. The execute path builds on
        // Modifier.Companion rather than the passed modifier.
        int i2 = dirty | 48;
        Modifier resultModifier;
        // Mask 19 keeps bits 0, 1 and 4. For example, 2 | 48 = 50 gives 50 & 19 = 18, so the body
        // may be skipped. 4 | 48 = 52 gives 16, so it runs.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            float maxWidth = DimenLookup.dimension(R.dimen.button_max_width, composer);
            resultModifier = Modifier.Companion;
            ActionButtons.button(onClick, androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.r(resultModifier, 0, maxWidth), 1.0f), null, false, "AssistAR_scan_qr_code", null, ComposeFactories.screenLambda, composer, (i2 & 14) | 1597440, 44);
        } else {
            composer.skipToGroupEnd();
            // The skip path keeps the caller's modifier so that a restart passes it back
            // unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null scope means nothing needs a restart. Otherwise the restart reuses the original
        // flags i rather than the computed ones.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ScanQrButtonUpdate(onClick, resultModifier, i, 1));
    }
}
