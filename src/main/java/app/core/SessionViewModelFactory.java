package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A view-model factory of the session window that builds its one view model with the producer it
 * was given: a Function1 gets the creation extras, a Function0 nothing.
 */
public final class SessionViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object producer;

    public SessionViewModelFactory(int kind, Object producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Object model = this.producer instanceof Function1 ? ((Function1) this.producer).invoke(extras) : ((Function0) this.producer).invoke();
        return (T) model;
    }
}
