/*
 * Adapts a Boolean callback into a call on a two-argument setter, pairing the value with a fixed
 * key chosen by kind: one of four legal agreement switch states or one of two session options.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {
    public final int kind;
    /**
     * Receives the key first and the Boolean second on each invoke.
     */
    public final Function2 setter;

    public FlagSetter(int i, Function2 function2) {
        this.kind = i;
        this.setter = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Each case null-checks the Boolean with getClass, so a null argument throws
        // NullPointerException before the setter runs.
        switch (i) {
            case 0:
                ((Boolean) obj).getClass();
                this.setter.invoke(AcceptCheckedState.INSTANCE, (Boolean) obj);
                break;
            case 1:
                ((Boolean) obj).getClass();
                this.setter.invoke(CollectionCheckedState.INSTANCE, (Boolean) obj);
                break;
            case 2:
                ((Boolean) obj).getClass();
                this.setter.invoke(TransferCheckedState.INSTANCE, (Boolean) obj);
                break;
            case 3:
                ((Boolean) obj).getClass();
                this.setter.invoke(MarketingCheckedState.INSTANCE, (Boolean) obj);
                break;
            case 5:
                ((Boolean) obj).getClass();
                this.setter.invoke(SessionOption.MICROPHONE, (Boolean) obj);
                break;
            case 14:
                ((Boolean) obj).getClass();
                this.setter.invoke(SessionOption.CRASH_REPORT, (Boolean) obj);
                break;
            // Every kind outside 0 to 3, 5 and 14 throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException("FlagSetter kind " + i + " waits in FlagSetterUnreached.java");
        }
        return Unit.INSTANCE;
    }
}
