package lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ArCoreState;

/**
 * The old screens' service terms of a custom configuration, on the main version's ArCoreState (which
 * loads the configuration into the files folder): its terms text as live data, its terms revision as
 * the version.
 */
public final class ServiceTermsViewModel extends ViewModel {
    public final ArCoreState config = new ArCoreState();
    private final MutableLiveData<String> termsText = new MutableLiveData<>();

    public final LiveData<String> getTermsText() {
        return termsText;
    }

    /** Loads configuration configId into directory and shows the terms it holds. */
    public final void loadTerms(String configId, String directory) {
        config.load(configId, directory);
        termsText.setValue((String) config.text.getValue());
    }

    public final int getTermsVersion() {
        return config.buildNumber;
    }
}
