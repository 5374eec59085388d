package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/** A view model factory that builds every requested view model with initializer (given the creation extras). */
public final class SupportBox implements ViewModelProvider.Factory {
    public final int kind;
    public final Function1 initializer;

    public SupportBox(int kind, Function1 initializer) {
        this.kind = kind;
        this.initializer = initializer;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return modelClass.cast(initializer.invoke(extras));
    }
}
