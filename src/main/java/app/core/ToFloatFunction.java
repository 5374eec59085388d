/*
 * Singleton Kotlin function reference to String.toFloat, carried out with Float.parseFloat.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class ToFloatFunction extends FunctionReferenceImpl implements Function1 {

    public static final ToFloatFunction INSTANCE = new ToFloatFunction(1, 1, StringsKt.class, "toFloat", "toFloat(Ljava/lang/String;)F");

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String. Non-numeric text throws NumberFormatException, and the
        // float is returned boxed.
        return Float.parseFloat((String) obj);
    }


    public ToFloatFunction(int i, int i2, Class cls, String str, String str2) {
        super(i, cls, str, str2, i2);
    }
}
