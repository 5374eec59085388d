package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/**
 * A two-argument function reference whose behaviour is chosen by $id. Each branch casts receiver
 * to a different type, so pairing an id with the wrong receiver throws ClassCastException only
 * when invoke runs.
 */
public final class ReceiverInvoker extends FunctionReferenceImpl implements Function2 {
    public final int $id;

    /**
     * The arguments up to flags go unchanged to the base class (mode is not used). id picks the branch
     * in invoke and never changes after construction.
     */
    public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 22:
                int intValue7 = ((Number) obj).intValue();
                int intValue8 = ((Number) obj2).intValue();
                ChatState chatState2 = (ChatState) this.receiver;
                ChatViewModel chatViewModel2 = (ChatViewModel) chatState2;
                chatViewModel2.getClass();
                chatViewModel2.onTextLayout(intValue7, intValue8);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("id " + this.$id);
        }
    }
}
