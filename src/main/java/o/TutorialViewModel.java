package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import shared.Event;

/**
 * Written from its callers, the TutorialMarkingIntroductions: the interactive marking
 * intro's step and its end, a message that dismisses the intro. The arrow comes first (again when
 * the tutorial is started); a placed arrow leads to drawing, a finished drawing to recording, and a
 * tap on record ends the intro, as skipping does.
 */
public final class TutorialViewModel extends ViewModel {
   private final MutableLiveData<IndicatorType> indicatorType = new MutableLiveData<>(IndicatorType.ARROW);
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

   public void onArrowPlaced() {
      if (indicatorType.getValue() == IndicatorType.ARROW) {
         indicatorType.setValue(IndicatorType.DRAW);
      }
   }

   public void onDrawingFinished() {
      if (indicatorType.getValue() == IndicatorType.DRAW) {
         indicatorType.setValue(IndicatorType.RECORD);
      }
   }

   public void onRecordClicked() {
      if (indicatorType.getValue() == IndicatorType.RECORD) {
         onSkip();
      }
   }
}
