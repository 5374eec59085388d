package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** A view-model factory that hands out what its function makes (kind 2: a native view model). */
public final class LambdaViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Function0<?> create;

    public LambdaViewModelFactory(int kind, Function0<?> create) {
        this.kind = kind;
        this.create = create;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) create.invoke();
    }
}
