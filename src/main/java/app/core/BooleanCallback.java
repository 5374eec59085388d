package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 forwards the value to consentState.update with a null first argument. Any other kind sets
 * switchState.
 */
public final class BooleanCallback implements Function1 {
    public final int kind;
    public final SessionActivityViewModel owner;

    public BooleanCallback(SessionActivityViewModel sessionActivityViewModel, int i) {
        this.kind = i;
        this.owner = sessionActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // A null value throws here, before any state is touched.
                bool.getClass();
                Dispatcher dispatcher = this.owner.consentState;
                dispatcher.getClass();
                dispatcher.update(null, bool);
                break;
            default:
                bool.getClass();
                this.owner.switchState.setValue(bool);
                break;
        }
        return Unit.INSTANCE;
    }
}
