package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The viewer's marker text field state: shown once activated, hidden again when disposed. */
public final class MarkerTextInputViewModel extends ViewModel {
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>(Boolean.FALSE);

    public LiveData<Boolean> isVisible() {
        return visible;
    }

    public void activate() {
        visible.setValue(Boolean.TRUE);
    }

    public void dispose() {
        visible.setValue(Boolean.FALSE);
    }
}
