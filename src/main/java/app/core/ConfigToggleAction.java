package app.core;

import kotlin.jvm.functions.Function0;

public final class ConfigToggleAction implements Function0 {

    public final int mode;
    public final MarkingViewModelHolder owner;

    public ConfigToggleAction(MarkingViewModelHolder markingViewModelHolder, int mode) {
        this.mode = mode;
        this.owner = markingViewModelHolder;
    }

    @Override
    public final Object a() {
    // Mode 0 removes the REMOTE_USER flags, mode 1 deactivates, and any other value activates.
    switch(mode) {
        case 0:
            final MarkingManager configurator = this.owner.markingManager;
            configurator.removeAll(FlagSet.REMOTE_USER, false);
            return UnitResult.INSTANCE;
        case 1:
            this.owner.markingManager.active(false);
            return UnitResult.INSTANCE;
        default:
            this.owner.markingManager.active(true);
            return UnitResult.INSTANCE;

        }
    }
}
