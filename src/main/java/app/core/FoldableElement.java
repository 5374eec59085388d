package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public interface FoldableElement extends Modifier {
    @Override // app.core.Modifier
    default boolean any(Function1 function) {
        return ((Boolean) function.invoke(this)).booleanValue();
    }

    @Override // app.core.Modifier
    default Object fold(Object obj, FoldOperation operation) {
        return operation.invoke(obj, this);
    }
}
