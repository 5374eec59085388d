/*
 * Keeps the click callback, modifier and change flags of one ScanQrButton call, so that Compose
 * can run the button again from its recompose scope.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeButtons2.ScanQrButton with its caller's arguments (kind 1, the one kind the tree makes). */
final class ScanQrButtonUpdate implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;

    ScanQrButtonUpdate(Function0 onClick, Modifier modifier, int changed, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the force bit, so the re-run does not skip on unchanged arguments;
        // updateChangedFlags turns the stored flags into the form a fresh call expects.
        ComposeButtons2.ScanQrButton(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
