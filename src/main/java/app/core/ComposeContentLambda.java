package app.core;

import androidx.compose.runtime.Composer;

import com.ixnevan.pilot.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content lambdas of the app's windows, by owner and kind. MainActivity, kind 1: its whole window.
 * SessionActivityCompose, a route's content (ComposeLambda6's route switch): kind 0 the ended session's
 * route, which draws nothing (the window closes); kinds 1 to 3 (SecondaryRoute, CommunicationTab,
 * DetailRoute) have no screen in the build yet.
 */
public final class ComposeContentLambda implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    private final Object owner;
    private final int kind;

    public ComposeContentLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object route, Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("No content for route " + route);
        }
        return Unit.INSTANCE;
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
