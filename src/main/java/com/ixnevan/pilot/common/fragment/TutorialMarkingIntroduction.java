/*
 * Runs a three-step marking tutorial inside a fragment, showing one instruction group at a time as
 * the view model's indicator type moves through ARROW, DRAW and RECORD. onViewCreated gets the
 * view model and observes two streams: indicator type changes pick the visible group and start the
 * matching looping indicator, and marker events call finishCallback. The arrowPending and
 * drawPending flags keep each loop going, because a loop's restart callback does nothing once its
 * flag is false. User actions reach the view model through the MarkingIntroListener methods and
 * the record click area.
 */
package com.ixnevan.pilot.common.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotmarkinglib.ui.ArrowIndicatorLayout;
import com.ixnevan.pilotmarkinglib.ui.DrawIndicatorLayout;

import java.util.HashMap;

import shared.Event;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import o.IndicatorType;
import o.Injection;
import o.TutorialViewModel;
import shared.MarkingIntroListener;
import kotlin.Unit;

public final class TutorialMarkingIntroduction extends Fragment implements MarkingIntroListener {
  /**
   * Maps boxed view ids to views found under getView(). findCachedView fills it and onDestroyView
   * empties it, so views from a destroyed hierarchy are not handed out.
   */
  public HashMap viewCache;

  /**
   * True while the arrow loop should keep restarting. startArrowIndicator sets it, and
   * resetIndicators and showDrawInstructions clear it.
   */
  public boolean arrowPending;
  /**
   * True while the draw loop should keep restarting. startDrawIndicator sets it, and
   * resetIndicators and showRecordInstructions clear it.
   */
  public boolean drawPending;

  /**
   * Assigned in onViewCreated. Each use checks it and throws an uninitialized-property exception
   * if it is still null.
   */
  public TutorialViewModel viewModel;
  /**
   * Called by the marker-message observer. It may be null, in which case marker events have no
   * effect.
   */
  public Function0<Unit> finishCallback;

  public final void resetIndicators() {
    // Both flags are cleared before the layouts are reset, so a restart callback that runs during
    // or after the reset does not begin another round.
    arrowPending = false;
    drawPending = false;
    ((ArrowIndicatorLayout) findCachedView(R.id.arrow_indicator)).resetAnimations();
    ((DrawIndicatorLayout) findCachedView(R.id.draw_indicator)).resetAnimations();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super so the cache is emptied once the old hierarchy is gone; the next
    // findCachedView searches the newly inflated view.
    clearViewCache();
  }

  public final Function0<Unit> getFinishCallback() {
    return finishCallback;
  }

  public final void setFinishCallback(Function0<Unit> finishCallback) {
    this.finishCallback = finishCallback;
  }

  public final void showArrowInstructions() {
    // The other groups are set to INVISIBLE rather than GONE, so they keep their layout space and
    // the constraint layout does not shift.
    Group group = (Group) findCachedView(R.id.instruction_arrow);
    Intrinsics.checkExpressionValueIsNotNull(group, "instruction_arrow");
    group.setVisibility(View.VISIBLE);
    Group group2 = (Group) findCachedView(R.id.instruction_draw);
    Intrinsics.checkExpressionValueIsNotNull(group2, "instruction_draw");
    group2.setVisibility(View.INVISIBLE);
    Group group3 = (Group) findCachedView(R.id.instruction_record);
    Intrinsics.checkExpressionValueIsNotNull(group3, "instruction_record");
    group3.setVisibility(View.INVISIBLE);
    startArrowIndicator();
  }

  public final void showDrawInstructions() {
    // Clears arrowPending first so the running arrow loop stops restarting, then shows only the
    // draw group and starts the draw loop.
    arrowPending = false;
    Group group = (Group) findCachedView(R.id.instruction_arrow);
    Intrinsics.checkExpressionValueIsNotNull(group, "instruction_arrow");
    group.setVisibility(View.INVISIBLE);
    Group group2 = (Group) findCachedView(R.id.instruction_draw);
    Intrinsics.checkExpressionValueIsNotNull(group2, "instruction_draw");
    group2.setVisibility(View.VISIBLE);
    Group group3 = (Group) findCachedView(R.id.instruction_record);
    Intrinsics.checkExpressionValueIsNotNull(group3, "instruction_record");
    group3.setVisibility(View.INVISIBLE);
    startDrawIndicator();
  }

  public final void showRecordInstructions() {
    // Ends the draw loop by clearing its flag and shows only the record group; no indicator is
    // started for this step.
    drawPending = false;
    Group group = (Group) findCachedView(R.id.instruction_arrow);
    Intrinsics.checkExpressionValueIsNotNull(group, "instruction_arrow");
    group.setVisibility(View.INVISIBLE);
    Group group2 = (Group) findCachedView(R.id.instruction_draw);
    Intrinsics.checkExpressionValueIsNotNull(group2, "instruction_draw");
    group2.setVisibility(View.INVISIBLE);
    Group group3 = (Group) findCachedView(R.id.instruction_record);
    Intrinsics.checkExpressionValueIsNotNull(group3, "instruction_record");
    group3.setVisibility(View.VISIBLE);
  }

  /**
   * Restarts the loop for the current step. A null step or RECORD does nothing. Throws if called
   * before onViewCreated has assigned viewModel.
   */
  public final void resumeCurrentStep() {
    TutorialViewModel model = viewModel;
    if (model != null) {
      // Reads the latest value at once rather than waiting for the observer, so a resume restarts
      // the loop for whatever step is current.
      IndicatorType step = (IndicatorType) model.getIndicatorType().getValue();
      if (step != null) {
        switch (step) {
          case ARROW:
            startArrowIndicator();
            break;
          case DRAW:
            startDrawIndicator();
            break;
          // RECORD falls here, so it starts nothing.
          default:
            break;
        }
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }

  public final void startArrowIndicator() {
    // The flag is set before starting, so the callback below sees true and chains the next round.
    // If findCachedView returns null because there is no view, the flag stays true but no loop
    // runs.
    arrowPending = true;
    ArrowIndicatorLayout arrowIndicatorLayout = (ArrowIndicatorLayout) findCachedView(R.id.arrow_indicator);
    if (arrowIndicatorLayout != null) {
      // Repeats the arrow hint for as long as the arrow step is pending
      arrowIndicatorLayout.startIndicator(new Function0<Unit>() {
        @Override
        public Unit invoke() {
          if (arrowPending) {
            startArrowIndicator();
          }
          return Unit.INSTANCE;
        }
      });
    }
  }

  /**
   * Works like startArrowIndicator but uses drawPending and the draw layout, so the two loops stop
   * independently.
   */
  public final void startDrawIndicator() {
    drawPending = true;
    DrawIndicatorLayout drawIndicatorLayout = (DrawIndicatorLayout) findCachedView(R.id.draw_indicator);
    if (drawIndicatorLayout != null) {
      // Repeats the draw hint for as long as the draw step is pending
      drawIndicatorLayout.startIndicator(new Function0<Unit>() {
        @Override
        public Unit invoke() {
          if (drawPending) {
            startDrawIndicator();
          }
          return Unit.INSTANCE;
        }
      });
    }
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Bound here, after onViewCreated has assigned viewModel; the listener still reads the field
    // when the click happens.
    findCachedView(R.id.instruction_record_click_area).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        TutorialViewModel model = viewModel;
        if (model == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        model.onRecordClicked();
      }
    });
  }

  @Override
  public void onIntroSecondaryAction() {
    TutorialViewModel model = viewModel;
    if (model != null) {
      // The secondary intro action is reported to the view model as finished drawing.
      model.onDrawingFinished();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restarts the indicator loop that onPause stopped, if none is running.
    if (!arrowPending && !drawPending) {
      resumeCurrentStep();
    }
    ((DrawIndicatorLayout) findCachedView(R.id.draw_indicator)).setDrawListener(new DrawIndicatorLayout.DrawListener() {
      @Override
      public void onDrawFinished() {
        resumeCurrentStep();
      }
    });
  }

  @Override
  public void onIntroAction() {
    TutorialViewModel model = viewModel;
    if (model != null) {
      // The primary intro action is reported to the view model as a placed arrow.
      model.onArrowPlaced();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops both loops whenever onPause runs.
    resetIndicators();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkParameterIsNotNull(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    // Stops both loops, then detaches and reattaches this fragment with two synchronous commits.
    // Detaching destroys the view and attaching inflates it again for the new configuration, and
    // onViewCreated then binds the observers again.
    resetIndicators();
    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
    transaction.detach(this);
    transaction.commitNow();
    transaction = getParentFragmentManager().beginTransaction();
    transaction.attach(this);
    transaction.commitNow();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return layoutInflater.inflate(R.layout.fragment_tutorial_marking_introduction, viewGroup, false);
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, bundle);
    // The view model is looked up per fragment. Both observers are bound to the view lifecycle
    // owner.
    TutorialViewModel model = Injection.INSTANCE.getComponent().getTutorialViewModel(this);
    viewModel = model;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Both observers use the view lifecycle owner, so they are removed when the view is destroyed
    // and added again on the next onViewCreated.
    model.getIndicatorType().observe(getViewLifecycleOwner(), new Observer<IndicatorType>() {
      @Override
      public void onChanged(IndicatorType step) {
        if (step == null) {
          return;
        }
        // Each step swaps the visible instruction group; a value other than the three listed
        // changes nothing.
        switch (step) {
          case ARROW:
            showArrowInstructions();
            break;
          case DRAW:
            showDrawInstructions();
            break;
          case RECORD:
            showRecordInstructions();
            break;
          default:
            break;
        }
      }
    });
    TutorialViewModel currentModel = viewModel;
    if (currentModel != null) {
      currentModel.getMarkerMessages().observe(getViewLifecycleOwner(), new Observer<Event<Unit>>() {
        @Override
        public void onChanged(Event<Unit> event) {
          // finishCallback runs only when getContentIfNotHandled returns non-null content.
          if (event.getContentIfNotHandled() != null) {
            Function0<Unit> callback = getFinishCallback();
            if (callback != null) {
              callback.invoke();
            }
          }
        }
      });
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }

  /**
   * Empties the map but keeps it; findCachedView creates a map only when the field is null.
   */
  public void clearViewCache() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * The cache is created lazily and keyed by boxed view id. When getView() returns null, null is
   * returned without caching. An id not found caches null, so it is searched again on every call.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      // Searches only under this fragment's root view. For example, the first call with
      // R.id.arrow_indicator finds and stores the view, and later calls return the stored one
      // without searching.
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
