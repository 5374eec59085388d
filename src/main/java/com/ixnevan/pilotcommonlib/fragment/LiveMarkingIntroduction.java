/*
 * Shows a live-marking introduction with arrow and draw indicator animations and a close button.
 * The constructor wraps the application's shared preferences in a SettingsStore. Dismissing writes
 * showLiveMarkingIntroduction as false, removes the fragment and runs the dismiss listener. The
 * indicatorsShown flag is shared state between showIndicators, ShowIfPendingCallback, onPause and
 * onConfigurationChanged. The top guideline follows the system bars' top inset.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilotmarkinglib.ui.ArrowIndicatorLayout;
import com.ixnevan.pilotmarkinglib.ui.DrawIndicatorLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilotcommonlib.R;
import app.core.SettingsStore;
import kotlin.Unit;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

public final class LiveMarkingIntroduction extends Fragment {
  /**
   * Built in the constructor, so PilotApplication.instance and its sharedPreferences must exist
   * before this fragment is created.
   */
  public final SettingsStore preferenceStorage;
  public Function0<Unit> dismissListener;
  /**
   * Set true by showIndicators and reset to false by onPause and onConfigurationChanged.
   */
  public boolean indicatorsShown;

  public LiveMarkingIntroduction() {
    SharedPreferences preferences = PilotApplication.instance.sharedPreferences;
    Intrinsics.checkNotNullExpressionValue(preferences, "getInstance()");
    this.preferenceStorage = new SettingsStore(preferences);
  }

  /**
   * Sets the guideline's begin offset to the system bars' top inset in pixels, so a 63 px top bar
   * puts it at 63 px. The insets are returned unchanged.
   */
  public static final WindowInsetsCompat onApplyInsets(LiveMarkingIntroduction this$0, View v, WindowInsetsCompat insets) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    View root = this$0.getView();
    ((Guideline) root.findViewById(R.id.top_guideline)).setGuidelineBegin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top);
    return insets;
  }

  public final void setDismissListener(Function0<Unit> listener) {
    this.dismissListener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_live_marking_introduction, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // setupInsets must come before requestApplyInsets so the listener is in place when the insets
    // are dispatched again.
    this.setupInsets();
    View root = this.getView();
    ViewCompat.requestApplyInsets(root == null ? null : root.findViewById(R.id.top_guideline));
  }

  /**
   * Indicators start only once the draw layout reports ready. The close listener set here is
   * cleared again in onPause.
   */
  @Override
  public void onResume() {
    super.onResume();
    ((DrawIndicatorLayout)this.getView().findViewById(R.id.draw_indicator)).setDrawListener(new DrawIndicatorLayout.DrawListener() {
      @Override
      public void onDrawFinished() {
        LiveMarkingIntroduction.access$showIndicators(LiveMarkingIntroduction.this);
      }
    });
    // The close listener is attached again on every resume because onPause sets it to null.
    this.getView().findViewById(R.id.close_button).setOnClickListener((v) -> {
      onDismissClicked(this, v);
    });
  }

  @Override
  public void onPause() {
    super.onPause();
    // The flag is cleared before the animations are reset, so a callback firing afterwards does
    // not start the indicators again.
    this.indicatorsShown = false;
    ((ArrowIndicatorLayout)this.getView().findViewById(R.id.arrow_indicator)).resetAnimations();
    ((DrawIndicatorLayout)this.getView().findViewById(R.id.draw_indicator)).resetAnimations();
    this.getView().findViewById(R.id.close_button).setOnClickListener(null);
  }

  public final void dismiss() {
    // Writes the preference first, then removes the fragment with an asynchronous commit. The
    // listener therefore runs before the removal has executed.
    this.preferenceStorage.showLiveMarkingIntroduction.set(false);
    FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
    transaction.remove(this);
    transaction.commit();
    Function0<Unit> dismissListener = this.dismissListener;
    if(dismissListener != null){
      dismissListener.invoke();
    }
  }

  /**
   * Stops both indicators and clears the flag, as onPause does, before running the transaction on this
   * fragment.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    this.indicatorsShown = false;
    ((ArrowIndicatorLayout)this.getView().findViewById(R.id.arrow_indicator)).resetAnimations();
    ((DrawIndicatorLayout)this.getView().findViewById(R.id.draw_indicator)).resetAnimations();
    // Detaching and reattaching, each with commitNow, tears down and recreates the view
    // synchronously. This inflates the layout again and runs onViewCreated, which installs the
    // inset listener again.
    FragmentTransaction transaction = this.getParentFragmentManager().beginTransaction();
    transaction.detach(this);
    transaction.commitNow();
    transaction = this.getParentFragmentManager().beginTransaction();
    transaction.attach(this);
    transaction.commitNow();
  }

  public final void setupInsets() {
    View root = this.getView();
    // The listener is installed on the top guideline view itself, not on the root.
    ViewCompat.setOnApplyWindowInsetsListener(root == null ? null : root.findViewById(R.id.top_guideline), (view, insets) -> onApplyInsets(this, view, insets));
  }

  /**
   * The flag is set before starting, so ShowIfPendingCallback sees it as true. Either view may be
   * absent when getView() is null, and is then skipped.
   */
  public final void showIndicators() {
    this.indicatorsShown = true;
    View arrowRoot = this.getView();
    // Mask 1 with a null argument makes startIndicator$default use the default for its Function0
    // parameter, so the arrow indicator gets no completion callback.
    ArrowIndicatorLayout arrowIndicator = (ArrowIndicatorLayout)(arrowRoot == null ? null : arrowRoot.findViewById(R.id.arrow_indicator));
    if (arrowIndicator != null) {
      ArrowIndicatorLayout.startIndicator$default(arrowIndicator, (Function0)null, 1, (Object)null);
    }

    View drawRoot = this.getView();
    DrawIndicatorLayout drawIndicator = (DrawIndicatorLayout)(drawRoot == null ? null : drawRoot.findViewById(R.id.draw_indicator));
    if (drawIndicator != null) {
      // Only the draw indicator receives ShowIfPendingCallback, so its completion alone decides
      // whether both indicators start again.
      drawIndicator.startIndicator(new ShowIfPendingCallback());
    }
  }

  /**
   * Static accessors through which the anonymous draw listener and ShowIfPendingCallback reach the
   * fragment.
   */
  public static final boolean access$getIndicatorsShown$p(LiveMarkingIntroduction this$0) {
    return this$0.indicatorsShown;
  }

  public static final void access$showIndicators(LiveMarkingIntroduction this$0) {
    this$0.showIndicators();
  }

  public static final void onDismissClicked(LiveMarkingIntroduction this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.dismiss();
  }

  /**
   * Passed to the draw indicator's start. When invoked, it starts the indicators again while the
   * flag is still set, so they keep repeating until onPause or a configuration change clears it.
   */
  private final class ShowIfPendingCallback extends Lambda implements Function0 {
    ShowIfPendingCallback() {
      super(0);
    }

    public final void showIfPending() {
      if (access$getIndicatorsShown$p(LiveMarkingIntroduction.this)) {
        access$showIndicators(LiveMarkingIntroduction.this);
      }

    }

    @Override
    public Object invoke() {
      this.showIfPending();
      return Unit.INSTANCE;
    }
  }
}
