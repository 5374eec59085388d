package common;

import androidx.lifecycle.ViewModel;

/**
 * Base of the older native view-model wrappers (pilotcommonlib's SWIG layer): when the view model
 * is cleared, dispose runs, where a wrapper frees its native object.
 */
public class NativeViewModel extends ViewModel {
  @Override
  protected void onCleared() {
    super.onCleared();
    dispose();
  }

  public void dispose() {
  }
}
