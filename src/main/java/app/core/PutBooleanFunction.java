/*
 * Exposes SharedPreferences.Editor.putBoolean as a three-argument Kotlin function reference
 * through the shared PUT_BOOLEAN instance, taking an editor, a key and a boolean.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PutBooleanFunction extends FunctionReferenceImpl implements Function3 {
    /**
     * The JVM descriptor records a String and a boolean parameter with an Editor return type.
     */
    public static final PutBooleanFunction PUT_BOOLEAN = new PutBooleanFunction(3, 0, SharedPreferences.Editor.class, "putBoolean", "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;");

    public PutBooleanFunction(int arity, int flags, Class owner, String name, String signature) {
        // Flags arrive second but are forwarded last, matching FunctionReferenceImpl's constructor
        // order.
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object editorArg, Object keyArg, Object valueArg) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) editorArg;
        String key = (String) keyArg;
        // Unboxing throws NullPointerException when the value is null.
        boolean booleanValue = ((Boolean) valueArg).booleanValue();
        // getClass() acts as a null check, failing before putBoolean runs.
        editor.getClass();
        // Returns the same editor for chaining. Nothing is committed or applied here.
        return editor.putBoolean(key, booleanValue);
    }
}
