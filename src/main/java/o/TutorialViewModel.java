package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import shared.Event;

/**
 * Written (issue 13) from its caller, pilotcommonlib's TutorialMarkingIntroduction: the interactive
 * marking intro's step (the arrow first) and its end, a message that dismisses the intro. Started
 * and stopped by the AR screen's intro actions; skipping ends it.
 */
public final class TutorialViewModel extends ViewModel {
   private final MutableLiveData<IndicatorType> indicatorType = new MutableLiveData<>();
   private final MutableLiveData<Event<Unit>> markerMessages = new MutableLiveData<>();

   public LiveData<IndicatorType> getIndicatorType() {
      return indicatorType;
   }

   public LiveData<Event<Unit>> getMarkerMessages() {
      return markerMessages;
   }

   public void startTutorial() {
      indicatorType.setValue(IndicatorType.ARROW);
   }

   /** No step is current any more: the step's hint is not started again. */
   public void stopTutorial() {
      indicatorType.setValue(null);
   }

   public void onSkip() {
      markerMessages.setValue(new Event<>(Unit.INSTANCE));
   }
}
