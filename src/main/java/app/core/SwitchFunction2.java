/*
 * Function1 that dispatches on a fixed selector. Only selector 21 is handled: it stores a Boolean
 * into the settings store's never-again flag for the chat translation dialog and returns Unit.
 */
package app.core;
import kotlin.Unit;




import kotlin.jvm.functions.Function1;

public final class SwitchFunction2 implements Function1 {
    public final int selector;

    public SwitchFunction2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 21:
                Boolean bool = (Boolean) obj;
                // A null argument throws NullPointerException here.
                bool.getClass();
                // Before the store is initialized, the call is reported and returns null rather
                // than Unit.
                if (SettingsStore.INSTANCE == null) {
                    ErrorReporter2.report("instance not initialized please call init() before");
                    return null;
                }
                SettingsStore.INSTANCE.chatTranslationDialogNeverAgain.set(bool);
                return unit;
            default:
                throw new IllegalArgumentException("SwitchFunction2 kind " + this.selector + " waits in SwitchFunction2Unreached.java");
        }
    }
}
