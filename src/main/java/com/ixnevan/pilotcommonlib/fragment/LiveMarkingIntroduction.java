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
import o.LayoutIds;
import o.SettingsStore;
import o.SharedPreferencesProvider;
import kotlin.Unit;
import o.ViewIds;
import o.em;
import o.go;
import o.mm;

/**
 * Live marking introduction overlay. Dismissing it clears the stored show flag, then removes the
 * fragment.
 */
public final class LiveMarkingIntroduction extends Fragment {
  public final SettingsStore preferenceStorage;
  public Function0<Unit> dismissListener;
  public boolean indicatorsShown;

  /**
   * Preferences are taken from the shared provider when the fragment is constructed.
   */
  public LiveMarkingIntroduction() {
    SharedPreferences preferences = SharedPreferencesProvider.getInstance();
    Intrinsics.d(preferences, "getInstance()");
    this.preferenceStorage = new SettingsStore(preferences);
  }

  /**
   * Sets the top guideline's begin offset from the given insets, then returns the same insets
   * object.
   */
  public static final mm onApplyInsets(LiveMarkingIntroduction this$0, View v, mm insets) {
    Intrinsics.e(this$0, "this$0");
    View root = this$0.t0();
    ((Guideline) root.findViewById(ViewIds.top_guideline)).setGuidelineBegin(insets.f(mm.m.b()).b);
    return insets;
  }

  public final void setDismissListener(Function0<Unit> listener) {
    this.dismissListener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.e(inflater, "inflater");
    return inflater.inflate(LayoutIds.fragment_live_marking_introduction, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.e(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.setupInsets();
    View root = this.t0();
    em.i0(root == null ? null : root.findViewById(ViewIds.top_guideline));
  }

  /**
   * Indicators start only once the draw layout reports ready. The close listener set here is
   * cleared again in e1.
   */
  @Override
  public void j1() {
    super.j1();
    ((DrawIndicatorLayout)this.t0().findViewById(ViewIds.draw_indicator)).setReadyListener(new DrawIndicatorLayout.ReadyListener() {
      @Override
      public void onReady() {
        LiveMarkingIntroduction.access$showIndicators(LiveMarkingIntroduction.this);
      }
    });
    this.t0().findViewById(ViewIds.close_button).setOnClickListener((v) -> {
      onDismissClicked(this, v);
    });
  }

  /**
   * Clearing the flag before stopping keeps ShowIfPendingCallback from restarting the indicators
   * after they stop.
   */
  @Override
  public void e1() {
    super.e1();
    this.indicatorsShown = false;
    ((ArrowIndicatorLayout)this.t0().findViewById(ViewIds.arrow_indicator)).stop();
    ((DrawIndicatorLayout)this.t0().findViewById(ViewIds.draw_indicator)).stop();
    this.t0().findViewById(ViewIds.close_button).setOnClickListener(null);
  }

  /**
   * The show flag is cleared before the fragment is removed. The listener runs after the
   * transaction call.
   */
  public final void dismiss() {
    this.preferenceStorage.getShowLiveMarkingIntroduction().set(false);
    go transaction = this.i0().i();
    transaction.m(this);
    transaction.i();
    Function0<Unit> dismissListener = this.dismissListener;
    if(dismissListener != null){
      dismissListener.invoke();
    }
  }

  /**
   * Stops both indicators and clears the flag, as e1 does, before running the transaction on this
   * fragment.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    Intrinsics.e(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    this.indicatorsShown = false;
    ((ArrowIndicatorLayout)this.t0().findViewById(ViewIds.arrow_indicator)).stop();
    ((DrawIndicatorLayout)this.t0().findViewById(ViewIds.draw_indicator)).stop();
    go transaction = this.i0().i();
    transaction.m(this);
    transaction.h(this);
    transaction.i();
  }

  public final void setupInsets() {
    View root = this.t0();
    em.x0(root == null ? null : root.findViewById(ViewIds.top_guideline), (view, insets) -> onApplyInsets(this, view, insets));
  }

  /**
   * The flag is set before starting, so ShowIfPendingCallback sees it as true. Either view may be
   * absent when t0() is null, and is then skipped.
   */
  public final void showIndicators() {
    this.indicatorsShown = true;
    View arrowRoot = this.t0();
    ArrowIndicatorLayout arrowIndicator = (ArrowIndicatorLayout)(arrowRoot == null ? null : arrowRoot.findViewById(ViewIds.arrow_indicator));
    if (arrowIndicator != null) {
      ArrowIndicatorLayout.start$default(arrowIndicator, (Function0)null, 1, (Object)null);
    }

    View drawRoot = this.t0();
    DrawIndicatorLayout drawIndicator = (DrawIndicatorLayout)(drawRoot == null ? null : drawRoot.findViewById(ViewIds.draw_indicator));
    if (drawIndicator != null) {
      drawIndicator.start(new ShowIfPendingCallback());
    }
  }

  public static final boolean access$getIndicatorsShown$p(LiveMarkingIntroduction this$0) {
    return this$0.indicatorsShown;
  }

  public static final void access$showIndicators(LiveMarkingIntroduction this$0) {
    this$0.showIndicators();
  }

  public static final void onDismissClicked(LiveMarkingIntroduction this$0, View v) {
    Intrinsics.e(this$0, "this$0");
    this$0.dismiss();
  }

  /**
   * Passed to the draw indicator's start. When invoked, it starts the indicators again while the
   * flag is still set, so they keep repeating until e1 or a configuration change clears it.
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
