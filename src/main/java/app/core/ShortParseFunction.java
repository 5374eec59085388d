/*
 * Function reference to StringsKt.toShort; invoke parses a String into a boxed Short.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class ShortParseFunction extends FunctionReferenceImpl implements Function1 {

    public static final ShortParseFunction INSTANCE = new ShortParseFunction(1, 1, StringsKt.class, "toShort", "toShort(Ljava/lang/String;)S");

    public ShortParseFunction(int i, int i2, Class cls, String defaultValue, String defaultValue2) {
        super(i, cls, defaultValue, defaultValue2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        String p0 = (String) object;
        // getClass() dereferences the argument, so null throws NullPointerException before parsing
        // starts.
        p0.getClass();
        // parseShort throws NumberFormatException for non-numeric text or values outside
        // -32768..32767, for example "40000".
        return Short.valueOf(Short.parseShort(p0));
    }
}
