/*
 * A Kotlin one-argument function that stores a Boolean into one of two state flows of a
 * SessionActivityViewModel, chosen by the kind fixed at construction, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 (the expert shares the screen) sets isLandscape. Any other kind (text recognition is
 * enabled) sets bannerShown.
 */
public final class BooleanCallback implements Function1 {
    /**
     * Picks the target flow on each invoke and cannot change after construction.
     */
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
                // A null argument throws NullPointerException here, before any flow is written.
                bool.getClass();
                MutableStateFlow dispatcher = this.owner.isLandscape;
                dispatcher.getClass();
                dispatcher.setValue(bool);
                break;
            default:
                bool.getClass();
                this.owner.bannerShown.setValue(bool);
                break;
        }
        return Unit.INSTANCE;
    }
}
