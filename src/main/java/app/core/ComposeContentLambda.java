package app.core;

import androidx.compose.runtime.Composer;

import com.ixnevan.pilot.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content lambdas of the app's windows, by owner and kind. MainActivity, kind 1: its whole window. */
public final class ComposeContentLambda implements Function2<Composer, Integer, Unit> {
    private final Object owner;
    private final int kind;

    public ComposeContentLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!(owner instanceof MainActivity) || kind != 1) {
            throw new IllegalStateException("No content for kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LauncherComposables.MainContent((MainActivity) owner, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
