package common;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Where the old viewer screens get their view models: kept in the screen's view-model store. */
public final class PilotViewModelProvider {
    public static final Companion Companion = new Companion();
    private static final PilotViewModelProvider INSTANCE = new PilotViewModelProvider();

    public static final class Companion {
        public PilotViewModelProvider getInstance() {
            return INSTANCE;
        }
    }

    public MarkerTextInputViewModel getMarkerTextInputViewModel(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(MarkerTextInputViewModel.class);
    }
}
