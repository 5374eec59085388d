package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.ArCoreState;

/**
 * The service terms of a custom module configuration, for the older service terms screen: loaded
 * through the main version's configuration loader (ArCoreState), whose text and terms revision
 * (buildNumber) it hands on.
 */
public final class ServiceTermsViewModel extends ViewModel {
    private final ArCoreState config = new ArCoreState();
    private final MutableLiveData<String> termsText = new MutableLiveData<>();

    public final LiveData<String> getTermsText() {
        return termsText;
    }

    public final int getTermsVersion() {
        return config.buildNumber;
    }

    /** Loads configuration configId into directory (the app's files folder) and shows its terms. */
    public final void load(String configId, String directory) {
        config.load(configId, directory);
        termsText.setValue((String) config.text.getValue());
    }
}
