package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * Builds a view model for a Compose viewModel() lookup from the app's view-model factory
 * (FactoryHolder.factory); kind 0: the shared-screen route's IndicatorListViewModel.
 */
public final class FactoryInitializer implements Function1<CreationExtras, ViewModel> {
    public final int kind;
    public final SlotHolder factory;

    public FactoryInitializer(int kind, SlotHolder factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public ViewModel invoke(CreationExtras extras) {
        if (this.kind == 0) {
            return new IndicatorListViewModel();
        }
        throw new IllegalArgumentException("no view model of kind " + this.kind);
    }
}
