/*
 * Runs a marking tutorial that shows one of three instruction groups (arrow, draw, record), chosen
 * by the indicator type from an injected TutorialViewModel. The arrow and draw steps play looping
 * indicator animations: each start passes a completion callback that starts the animation again
 * while the matching active flag is still true. resetIndicators clears both flags and the
 * animations on pause and on configuration change. onResume restarts the loop for the current type
 * and sets a draw listener that does the same when drawing finishes. Marker messages with
 * unhandled content run dismissAction, and the intro actions and skip button are passed to the
 * view model.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilotmarkinglib.ui.ArrowIndicatorLayout;
import com.ixnevan.pilotmarkinglib.ui.DrawIndicatorLayout;

import com.ixnevan.pilotcommonlib.R;
import o.IndicatorType;
import o.Injection;
import androidx.fragment.app.FragmentTransaction;
import shared.MarkingIntroListener;
import o.TutorialViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TutorialMarkingIntroduction extends Fragment implements MarkingIntroListener {
   /**
    * Optional action run when a marker message arrives; null means nothing happens.
    */
   public Function0<Unit> dismissAction;
   public TutorialViewModel viewModel;
   /**
    * True while the arrow animation should keep looping; showDrawStep and resetIndicators clear
    * it.
    */
   public boolean arrowIndicatorActive;
   /**
    * True while the draw animation should keep looping; showRecordStep and resetIndicators clear
    * it.
    */
   public boolean drawIndicatorActive;

   /**
    * The flag is set before the start so the completion callback sees it; without a view no
    * animation starts, but the flag stays true.
    */
   public final void showArrowIndicator() {
      this.arrowIndicatorActive = true;
      View view = this.getView();
      ArrowIndicatorLayout layout = (ArrowIndicatorLayout) (view == null ? null : view.findViewById(R.id.arrow_indicator));
      if (layout != null) {
         // Restarts the animation as long as the arrow step is active.
         layout.startIndicator(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               if (TutorialMarkingIntroduction.this.arrowIndicatorActive) {
                  TutorialMarkingIntroduction.this.showArrowIndicator();
               }

               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Works like showArrowIndicator, but for the draw layout and its own flag.
    */
   public final void showDrawIndicator() {
      this.drawIndicatorActive = true;
      View view = this.getView();
      DrawIndicatorLayout layout = (DrawIndicatorLayout) (view == null ? null : view.findViewById(R.id.draw_indicator));
      if (layout != null) {
         // Restarts the animation as long as the draw step is active.
         layout.startIndicator(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               if (TutorialMarkingIntroduction.this.drawIndicatorActive) {
                  TutorialMarkingIntroduction.this.showDrawIndicator();
               }

               return Unit.INSTANCE;
            }
         });
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_tutorial_marking_introduction, container, false);
   }

   @Override
   public void onIntroAction() {
      // Depends on viewModel, which is assigned only in onViewCreated.
      this.viewModel.startTutorial();
   }

   @Override
   public void onIntroSecondaryAction() {
      this.viewModel.stopTutorial();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      View view = this.getView();
      // onActivityCreated runs after onViewCreated, so viewModel is already set when the skip
      // button is wired.
      view.findViewById(R.id.skipButton).setOnClickListener(button -> this.viewModel.onSkip());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Fetched on each view creation, so a view recreated after a configuration change observes
      // again with its new view lifecycle.
      TutorialViewModel tutorialViewModel = Injection.INSTANCE.getComponent().getTutorialViewModel(this);
      this.viewModel = tutorialViewModel;
      // For example, DRAW shows only the draw group, clears the arrow flag and starts the draw
      // loop; null values are ignored.
      tutorialViewModel.getIndicatorType().observe(this.getViewLifecycleOwner(), indicatorType -> {
         if (indicatorType == null) {
            return;
         }

         switch (indicatorType) {
         case ARROW:
            this.showArrowStep();
            break;
         case DRAW:
            this.showDrawStep();
            break;
         case RECORD:
            this.showRecordStep();
            break;
         default:
            break;
         }
      });
      this.viewModel.getMarkerMessages().observe(this.getViewLifecycleOwner(), markerMessage -> {
         // dismissAction runs only when getContentIfNotHandled returns content; a null result does
         // nothing.
         if (markerMessage.getContentIfNotHandled() != null) {
            Function0<Unit> action = this.getDismissAction();
            if (action != null) {
               action.invoke();
            }
         }
      });
   }

   @Override
   public void onPause() {
      super.onPause();
      // Clearing the flags here stops pending completion callbacks from restarting animations
      // while the fragment is paused.
      this.resetIndicators();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Restarts the indicator loop that onPause stopped, if the observer has not started one.
      if (!this.arrowIndicatorActive && !this.drawIndicatorActive) {
         this.advanceTutorialStep();
      }
      View view = this.getView();
      DrawIndicatorLayout layout = (DrawIndicatorLayout) view.findViewById(R.id.draw_indicator);
      // The listener is replaced on each resume; a finished drawing starts the indicator for the
      // current type again.
      layout.setDrawListener(new DrawIndicatorLayout.DrawListener() {
         @Override
         public void onDrawFinished() {
            TutorialMarkingIntroduction.this.advanceTutorialStep();
         }
      });
   }

   public final void resetIndicators() {
      // The flags are cleared before the animations reset, so a callback fired by the reset does
      // not loop again.
      this.arrowIndicatorActive = false;
      this.drawIndicatorActive = false;
      View view = this.getView();
      ((ArrowIndicatorLayout) view.findViewById(R.id.arrow_indicator)).resetAnimations();
      view = this.getView();
      ((DrawIndicatorLayout) view.findViewById(R.id.draw_indicator)).resetAnimations();
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.resetIndicators();
      // Detaching and re-attaching recreates the view for the new configuration.
      FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
      // commitNow runs each transaction at once, so the detach, which removes the view, finishes
      // before the attach creates it again through onCreateView and onViewCreated.
      transaction.detach(this);
      transaction.commitNow();
      transaction = this.getParentFragmentManager().beginTransaction();
      transaction.attach(this);
      transaction.commitNow();
   }

   public final Function0<Unit> getDismissAction() {
      return this.dismissAction;
   }

   public final void setDismissAction(Function0<Unit> action) {
      this.dismissAction = action;
   }

   /**
    * Of the three steps, only this one clears no flag; it shows the arrow group and starts the
    * arrow loop.
    */
   public final void showArrowStep() {
      View view = this.getView();
      ((Group) view.findViewById(R.id.instruction_arrow)).setVisibility(View.VISIBLE);
      view = this.getView();
      ((Group) view.findViewById(R.id.instruction_draw)).setVisibility(View.INVISIBLE);
      view = this.getView();
      ((Group) view.findViewById(R.id.instruction_record)).setVisibility(View.INVISIBLE);
      this.showArrowIndicator();
   }

   /**
    * Clearing the arrow flag ends the arrow loop after its current run before the draw loop
    * starts.
    */
   public final void showDrawStep() {
      this.arrowIndicatorActive = false;
      View view = this.getView();
      ((Group) view.findViewById(R.id.instruction_arrow)).setVisibility(View.INVISIBLE);
      view = this.getView();
      ((Group) view.findViewById(R.id.instruction_draw)).setVisibility(View.VISIBLE);
      view = this.getView();
      ((Group) view.findViewById(R.id.instruction_record)).setVisibility(View.INVISIBLE);
      this.showDrawIndicator();
   }

   /**
    * Clears the draw flag and starts no indicator, so the record step shows its group without
    * animation.
    */
   public final void showRecordStep() {
      this.drawIndicatorActive = false;
      View view = this.getView();
      ((Group) view.findViewById(R.id.instruction_arrow)).setVisibility(View.INVISIBLE);
      view = this.getView();
      ((Group) view.findViewById(R.id.instruction_draw)).setVisibility(View.INVISIBLE);
      view = this.getView();
      ((Group) view.findViewById(R.id.instruction_record)).setVisibility(View.VISIBLE);
   }

   public final void advanceTutorialStep() {
      // Reads the current value instead of observing it; RECORD, or no value yet, starts nothing.
      IndicatorType indicatorType = (IndicatorType) this.viewModel.getIndicatorType().getValue();
      if (indicatorType != null) {
         switch (indicatorType) {
         case ARROW:
            this.showArrowIndicator();
            break;
         case DRAW:
            this.showDrawIndicator();
            break;
         default:
            break;
         }
      }

   }
}
