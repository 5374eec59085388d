/*
 * Holds the AR info overlay's state as public MutableLiveData fields that the hosting screen sets
 * directly. The getters hand out the same objects typed as read-only LiveData for the overlay to
 * observe. None of the fields starts with a value, so an observer receives nothing until a screen
 * sets one. The Event fields carry one-shot signals, and each signal is consumed by its first
 * reader.
 */
package shared;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * Written from its caller, pilotcommonlib's ArInfoFragment: what the AR info overlay
 * shows, set by the AR screen that hosts it (initialisation hint, marking intro, dialogs, info
 * text). A finished marking intro leaves none shown.
 */
public class ArInfoProvider {
   /**
    * NONE marks that no marking intro is shown. It is the value that onMarkingIntroFinished
    * leaves.
    */
   public enum MarkingIntroType { SINGLEPAGE, INTERACTIVE, NONE }

   /**
    * These are written with setValue or postValue by the host. LiveData requires setValue to be
    * called on the main thread.
    */
   public final MutableLiveData<Boolean> showInitialization = new MutableLiveData<>();
   public final MutableLiveData<MarkingIntroType> markingIntroType = new MutableLiveData<>();
   public final MutableLiveData<Event<Unit>> errorEvent = new MutableLiveData<>();
   public final MutableLiveData<Event<Unit>> retryDialogEvent = new MutableLiveData<>();
   public final MutableLiveData<Event<Unit>> introActionEvent = new MutableLiveData<>();
   public final MutableLiveData<Event<Unit>> introSecondaryEvent = new MutableLiveData<>();
   public final MutableLiveData<Integer> screenInfoText = new MutableLiveData<>();
   public final MutableLiveData<Boolean> hintVisibility = new MutableLiveData<>();

   public LiveData<Boolean> getShowInitialization() {
      return showInitialization;
   }

   public LiveData<MarkingIntroType> getMarkingIntroType() {
      return markingIntroType;
   }

   public LiveData<Event<Unit>> getErrorEvent() {
      return errorEvent;
   }

   public LiveData<Event<Unit>> getRetryDialogEvent() {
      return retryDialogEvent;
   }

   public LiveData<Event<Unit>> getIntroActionEvent() {
      return introActionEvent;
   }

   public LiveData<Event<Unit>> getIntroSecondaryEvent() {
      return introSecondaryEvent;
   }

   public LiveData<Integer> getScreenInfoText() {
      return screenInfoText;
   }

   public LiveData<Boolean> getHintVisibility() {
      return hintVisibility;
   }

   /**
    * Uses setValue, so it has to be called on the main thread. Observers of markingIntroType then
    * see NONE.
    */
   public void onMarkingIntroFinished() {
      markingIntroType.setValue(MarkingIntroType.NONE);
   }
}
