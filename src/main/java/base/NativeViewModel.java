package base;

import androidx.lifecycle.ViewModel;

/**
 * Base of pilotsessionlib's older native view-model wrappers (IChatViewModel,
 * IPilotParticipantListViewModel): when the view model is cleared, close runs, where a wrapper
 * frees its native object.
 */
public class NativeViewModel extends ViewModel {
  @Override
  protected void onCleared() {
    super.onCleared();
    close();
  }

  public void close() {
  }
}
