package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a LiveData reports to its function; kind tells apart the places that made one. */
public final class LiveDataObserver implements Observer {
    public final Function1 function;
    public final int kind;

    public LiveDataObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
