package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.pilot.activity.MainActivity;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import common.InCallRoute;
import common.InCallSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The content lambdas of the app's windows, by owner and kind. MainActivity, kind 1: its whole window.
 * SessionActivityCompose, a route's content (ComposeLambda6's route switch): kind 0 the ended session's
 * route, which draws nothing and closes the window; kind 2 the chat (CommunicationTab) on the route's tab, closed by
 * leaving the route; kind 1 the live captions' language (SecondaryRoute, which the captions sheets' and snackbar's
 * Change open): the core's supported languages, a tap sets one and leaves the route; kind 3 (DetailRoute) has no
 * screen in the build yet.
 */
public final class ComposeContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    private final Object owner;
    private final int kind;

    public ComposeContentLambda(Object owner, int kind) {
        // Its arity tells Kotlin's function casts which of the two it is: a window (2) or a route's content (3).
        super(owner instanceof MainActivity ? 2 : 3);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object route, Composer composer, Integer changed) {
        if (kind == 2) {
            SessionActivityCompose sac = (SessionActivityCompose) owner;
            SessionActivityViewModel viewModel = sac.sessionActivityViewModel;
            ChatScreenModelsKt.SelectRouteTab(sac.sessionId, ((CommunicationTab) route).initialTab, composer, 0);
            ChatScreenKt.ChatScreen(((CommunicationTab) route).initialTab, sac.sessionId, () -> {
                viewModel.popRoute();
                return Unit.INSTANCE;
            }, sac.getPrimaryViewModel(), sac.chatActions, Modifier.Companion, null, null, null, composer, 0);
        } else if (kind == 1) {
            SessionActivityCompose sac = (SessionActivityCompose) owner;
            SessionActivityViewModel viewModel = sac.sessionActivityViewModel;
            InCallSettings.InCallSettingsScreen(sac.sessionId, InCallRoute.TargetLanguage, () -> {
                viewModel.popRoute();
                return Unit.INSTANCE;
            }, (LiveCaptionsViewModel2) sac.settingsViewModelDelegate.getValue(), composer, 0);
        } else if (kind == 0) {
            SessionActivityCompose sac = (SessionActivityCompose) owner;
            EffectsKt.SideEffect(() -> {
                sac.finish();
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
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
