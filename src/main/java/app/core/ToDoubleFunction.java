package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class ToDoubleFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToDoubleFunction INSTANCE = new ToDoubleFunction(1, 1, StringsKt.class, "toDouble", "toDouble(Ljava/lang/String;)D");

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // getClass() throws NullPointerException on null input before parsing starts.
        text.getClass();
        // Malformed text throws NumberFormatException.
        return Double.parseDouble(text);
    }

    public ToDoubleFunction(int arity, int flags, Class owner, String name, String signature) {
        super(arity, owner, name, signature, flags);
    }
}
