package common;

import androidx.lifecycle.ViewModel;

/**
 * Base of the native view-model wrappers: when the view model is cleared, releaseResources runs,
 * where a wrapper frees its native object.
 */
public class BaseViewModel extends ViewModel {
  @Override
  protected void onCleared() {
    super.onCleared();
    releaseResources();
  }

  public void releaseResources() {
  }
}
