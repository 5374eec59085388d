/*
 * Single-element modifier defaults: any tests the predicate on this element only, and fold applies
 * the operation once to the initial value and this.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface FoldableElement extends Modifier2 {
    @Override // app.core.Modifier2
    default boolean any(Function1 function) {
        return ((Boolean) function.invoke(this)).booleanValue();
    }

    @Override // app.core.Modifier2
    default Object fold(Object obj, FoldOperation operation) {
        return operation.invoke(obj, this);
    }
}
