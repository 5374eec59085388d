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

import o.Ids;
import o.IndicatorType;
import o.Injection;
import o.Layouts;
import o.TutorialMarkingListener;
import o.TutorialViewModel;
import o.go;
import o.iu2;
import o.ix2;

/**
 * Shows the arrow, draw or record step chosen by the view model's indicator type, with looping
 * hint animations for arrow and draw.
 */
public final class TutorialMarkingIntroduction extends Fragment implements TutorialMarkingListener {
   public ix2<iu2> dismissAction;
   public TutorialViewModel viewModel;
   /**
    * These flags keep the indicator loops restarting; resetIndicators clears both to stop them.
    */
   public boolean arrowIndicatorActive;
   public boolean drawIndicatorActive;

   public final void showArrowIndicator() {
      this.arrowIndicatorActive = true;
      View view = this.t0();
      // With no view yet, nothing starts, but the flag stays true.
      ArrowIndicatorLayout layout = (ArrowIndicatorLayout) (view == null ? null : view.findViewById(Ids.arrowIndicator));
      if (layout != null) {
         // Restarts the animation as long as the arrow step is active.
         layout.startIndicator(new ix2<iu2>() {
            @Override
            public iu2 b() {
               if (TutorialMarkingIntroduction.this.arrowIndicatorActive) {
                  TutorialMarkingIntroduction.this.showArrowIndicator();
               }

               return iu2.a;
            }
         });
      }

   }

   public final void showDrawIndicator() {
      this.drawIndicatorActive = true;
      View view = this.t0();
      DrawIndicatorLayout layout = (DrawIndicatorLayout) (view == null ? null : view.findViewById(Ids.drawIndicator));
      if (layout != null) {
         // Restarts the animation as long as the draw step is active.
         layout.startIndicator(new ix2<iu2>() {
            @Override
            public iu2 b() {
               if (TutorialMarkingIntroduction.this.drawIndicatorActive) {
                  TutorialMarkingIntroduction.this.showDrawIndicator();
               }

               return iu2.a;
            }
         });
      }

   }

   @Override
   public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(Layouts.tutorialMarkingLayout, container, false);
   }

   @Override
   public void startTutorial() {
      this.viewModel.startTutorial();
   }

   @Override
   public void stopTutorial() {
      this.viewModel.stopTutorial();
   }

   @Override
   public void I0(Bundle savedInstanceState) {
      super.I0(savedInstanceState);
      View view = this.t0();
      view.findViewById(Ids.skipButton).setOnClickListener(button -> this.viewModel.onSkip());
   }

   @Override
   public void n1(View view, Bundle savedInstanceState) {
      super.n1(view, savedInstanceState);
      // viewModel is first assigned here. startTutorial, stopTutorial, onSkip and
      // advanceTutorialStep dereference it, so they depend on this having run.
      TutorialViewModel tutorialViewModel = Injection.INSTANCE.getComponent().getTutorialViewModel(this);
      this.viewModel = tutorialViewModel;
      tutorialViewModel.getIndicatorType().observe(this.u0(), indicatorType -> {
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
      this.viewModel.getMarkerMessages().observe(this.u0(), markerMessage -> {
         // Any message carrying a payload dismisses the tutorial; the payload's value is not
         // inspected.
         if (markerMessage.getPayload() != null) {
            ix2<iu2> action = this.getDismissAction();
            if (action != null) {
               action.b();
            }
         }
      });
   }

   @Override
   public void e1() {
      super.e1();
      // Clears the loop flags so pending animation callbacks stop re-arming.
      this.resetIndicators();
   }

   @Override
   public void j1() {
      super.j1();
      View view = this.t0();
      DrawIndicatorLayout layout = (DrawIndicatorLayout) view.findViewById(Ids.drawIndicator);
      // Each finished drawing restarts the indicator for the current step.
      layout.setDrawListener(new DrawIndicatorLayout.DrawListener() {
         @Override
         public void onDrawFinished() {
            TutorialMarkingIntroduction.this.advanceTutorialStep();
         }
      });
   }

   public final void resetIndicators() {
      this.arrowIndicatorActive = false;
      this.drawIndicatorActive = false;
      View view = this.t0();
      ((ArrowIndicatorLayout) view.findViewById(Ids.arrowIndicator)).resetAnimations();
      view = this.t0();
      ((DrawIndicatorLayout) view.findViewById(Ids.drawIndicator)).resetAnimations();
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Both loops are stopped before the view is replaced, so no callback restarts an indicator
      // on the old view.
      this.resetIndicators();
      // Detaching and re-attaching recreates the view for the new configuration.
      go transaction = this.i0().i();
      transaction.m(this);
      transaction.h(this);
      transaction.i();
   }

   public final ix2<iu2> getDismissAction() {
      return this.dismissAction;
   }

   public final void setDismissAction(ix2<iu2> action) {
      this.dismissAction = action;
   }

   /**
    * 4 is View.INVISIBLE, which keeps a hidden group's layout space, unlike GONE.
    */
   public final void showArrowStep() {
      View view = this.t0();
      ((Group) view.findViewById(Ids.arrowGroup)).setVisibility(0);
      view = this.t0();
      ((Group) view.findViewById(Ids.drawGroup)).setVisibility(4);
      view = this.t0();
      ((Group) view.findViewById(Ids.recordGroup)).setVisibility(4);
      // Only the arrow flag is set here; the draw flag keeps its value until resetIndicators.
      this.showArrowIndicator();
   }

   public final void showDrawStep() {
      View view = this.t0();
      ((Group) view.findViewById(Ids.arrowGroup)).setVisibility(4);
      view = this.t0();
      ((Group) view.findViewById(Ids.drawGroup)).setVisibility(0);
      view = this.t0();
      ((Group) view.findViewById(Ids.recordGroup)).setVisibility(4);
      this.showDrawIndicator();
   }

   public final void showRecordStep() {
      View view = this.t0();
      ((Group) view.findViewById(Ids.arrowGroup)).setVisibility(4);
      view = this.t0();
      ((Group) view.findViewById(Ids.drawGroup)).setVisibility(4);
      view = this.t0();
      ((Group) view.findViewById(Ids.recordGroup)).setVisibility(0);
   }

   /**
    * Restarts the indicator for the current type and sets its flag again. RECORD or a null type
    * does nothing.
    */
   public final void advanceTutorialStep() {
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
