package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A settings link row's click (SettingsMenuLambda): hands the row's link to the screen's action.
 * Kinds: 7 copyrights, 8 licence agreement, 12 log files, 13 privacy policy.
 */
public final class ActionInvoker implements Function0<Unit> {
    public final Function1 action;
    public final int kind;

    public ActionInvoker(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 7:
                action.invoke(SettingsLink.COPYRIGHTS);
                break;
            case 8:
                action.invoke(SettingsLink.EULA);
                break;
            case 12:
                action.invoke(SettingsLink.LOG_FILES);
                break;
            case 13:
                action.invoke(SettingsLink.PRIVACY_POLICY);
                break;
            default:
                throw new IllegalArgumentException("ActionInvoker kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
