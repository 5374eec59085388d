package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * "Change" on the live captions sheets (kinds 2: the language request dialog, 3: the language sheet, 4: the captions
 * sheet): hands the session window's route handler the route of the live captions language settings, SecondaryRoute
 * (ComposeContentLambda kind 1).
 */
public final class CaptionsRouteCallback implements Function0 {
    public final Function1 onRouteChanged;
    public final int kind;

    public CaptionsRouteCallback(Function1 onRouteChanged, int kind) {
        this.onRouteChanged = onRouteChanged;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRouteChanged.invoke(SecondaryRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
