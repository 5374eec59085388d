package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class ComposeUtils3 {
    public static int stability;

    public static final void Card(final String str, final String str2, final boolean z, final Function0 function0, final Function0 function02, Modifier modifier2, final Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifierInterface;
        str.getClass();
        str2.getClass();
        function0.getClass();
        function02.getClass();
        composer.startRestartGroup(-864313868);
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(function02) ? 16384 : 8192;
        }
        int i4 = i2 & 32;
        if (i4 != 0) {
            i3 |= 196608;
            modifierInterface = modifier2;
        } else {
            modifierInterface = modifier2;
            if ((196608 & i) == 0) {
                i3 |= composer.changed(modifierInterface) ? 131072 : 65536;
            }
        }
        if (!composer.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifierInterface = Modifier.Companion;
            }
            CardSurface.render(modifierInterface.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ComposableLambdaKt.rememberComposableLambda(1811411632, true, new ComposeLambda(1, function0), composer, 54), ComposableLambdaKt.rememberComposableLambda(1278347269, true, new CardContent(str2, str, function02, z), composer, 54), composer, 432);
        }
        ScopeUpdateScope scopeS = composer.endRestartGroup();
        if (scopeS != null) {
            scopeS.updateScope(new CardRestart(str, str2, z, function0, function02, modifierInterface, i, i2));
        }
    }

    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }
}
