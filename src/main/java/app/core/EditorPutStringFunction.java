/*
 * Kotlin function reference of arity three to SharedPreferences.Editor.putString, shared through
 * PUT_STRING, so that callers can pass editor, key and value as a single function value.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.SharedPreferences;

public final class EditorPutStringFunction extends FunctionReferenceImpl implements Function3 {
    public static final EditorPutStringFunction PUT_STRING;

    static {
        EditorPutStringFunction editorPutStringFunction = new EditorPutStringFunction(3, 0, SharedPreferences.Editor.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;");
        PUT_STRING = editorPutStringFunction;
    }

    public EditorPutStringFunction(int arity, int flags, Class owner, String name, String signature) {
        // The super constructor takes flags last, so the arguments are reordered here.
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) p0;
        String str = (String) p1;
        String newValue = (String) p2;
        editor.getClass();
        // Returns the editor itself, as putString does, so calls can be chained; a null editor
        // fails at getClass() with NullPointerException.
        return editor.putString(str, newValue);
    }
}
