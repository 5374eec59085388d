/*
 * Implements a three-argument suspend lambda with two behaviours, chosen by kind: kind 1 filters a
 * list of CaptionLanguage by a case-insensitive name match against a query string, and any other
 * kind ORs two Booleans. invoke stores the first two arguments in a fresh instance's first and
 * second fields, then runs that instance's invokeSuspend at once with Unit, and invokeSuspend
 * reads the fields back. Neither branch suspends, so each call returns its result directly.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PreferencesSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    /**
     * Kind 1 selects the caption filter; any other value selects the Boolean OR.
     */
    public final int kind;

    public PreferencesSuspendLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1:
                String str = (String) obj;
                List list = (List) obj2;
                Continuation completion2 = (Continuation) obj3;
                // A fresh instance is built for each call, so this object's own first and second
                // fields are never overwritten.
                PreferencesSuspendLambda preferencesSuspendLambda2 = new PreferencesSuspendLambda(3, completion2, 1);
                preferencesSuspendLambda2.first = str;
                preferencesSuspendLambda2.second = list;
                return preferencesSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                Continuation completion3 = (Continuation) obj3;
                // The copy always gets kind 2, whatever this.kind was, so a kind 0 or kind 7
                // lambda still reaches the default branch below.
                PreferencesSuspendLambda preferencesSuspendLambda3 = new PreferencesSuspendLambda(3, completion3, 2);
                preferencesSuspendLambda3.first = bool;
                preferencesSuspendLambda3.second = bool2;
                return preferencesSuspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 1:
                String query = (String) this.first;
                Iterable iterable = (List) this.second;
                // Rethrows if the resumed value is a failed Result; invoke always passes Unit
                // here.
                ResultKt.throwOnFailure(obj);
                // An empty query returns the input list object itself, unfiltered; otherwise a new
                // list holds the matches in their original order, e.g. query "en" keeps "English"
                // and "French".
                if (query.length() > 0) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object element : iterable) {
                        Object peerId = element;
                        if (StringsKt.contains(((CaptionLanguage) peerId).name, query, true)) {
                            arrayList2.add(peerId);
                        }
                    }
                    iterable = arrayList2;
                }
                return iterable;
            default:
                Boolean bool = (Boolean) this.first;
                Boolean bool2 = (Boolean) this.second;
                ResultKt.throwOnFailure(obj);
                // Both Booleans are unboxed, so a null argument throws NullPointerException; the
                // result is boxed again on return.
                return bool || bool2;
        }
    }
}
