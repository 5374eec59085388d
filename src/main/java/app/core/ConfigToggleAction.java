/*
 * A no-argument callback that acts on the owner's marking manager by the mode fixed at
 * construction: 0 calls removeAll with FlagSet.REMOTE_USER and false, 1 resumes, and any other
 * value pauses.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigToggleAction implements Function0 {

    public final int mode;
    public final MarkingViewModelHolder owner;

    public ConfigToggleAction(MarkingViewModelHolder markingViewModelHolder, int mode) {
        this.mode = mode;
        this.owner = markingViewModelHolder;
    }

    @Override
    public final Object invoke() {
    switch(mode) {
        case 0:
            final MarkingManager configurator = this.owner.markingManager;
            configurator.removeAll(FlagSet.REMOTE_USER, false);
            return Unit.INSTANCE;
        case 1:
            this.owner.markingManager.setPaused(false);
            return Unit.INSTANCE;
        // Every mode other than 0 and 1, including negative values, lands here and pauses the
        // manager.
        default:
            this.owner.markingManager.setPaused(true);
            return Unit.INSTANCE;

        }
    }
}
