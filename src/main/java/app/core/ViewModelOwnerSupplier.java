package app.core;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of an activity's view model delegates: an even kind gives the
 * activity's ViewModelStore, an odd kind its default CreationExtras.
 */
public final class ViewModelOwnerSupplier implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelOwnerSupplier(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.kind % 2 == 0 ? this.activity.getViewModelStore() : this.activity.getDefaultViewModelCreationExtras();
    }
}
