/*
 * Shows a pending session request with a cancel button. Both that button and the back key call
 * cancel on a PendingSessionRequestViewModel. That model is obtained lazily from the
 * ViewModelLocator factory on the first getViewModel call, which within this class happens only on
 * a cancel.
 */
package com.ixnevan.pilotcommonlib.fragment;

import androidx.lifecycle.viewmodel.ViewModelInitializer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import common.BackPressHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ixnevan.pilotcommonlib.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import o.PendingSessionRequestViewModel;
import o.ViewModelLocator;

public final class PendingSessionRequestFragment extends Fragment implements BackPressHandler {
  /**
   * LazyKt.lazy with no mode is synchronized, so the factory runs at most once for this fragment
   * even if threads race.
   */
  public final Lazy viewModel$delegate;

  public PendingSessionRequestFragment() {
    final class ViewModelInitializer extends Lambda<PendingSessionRequestViewModel> implements Function0<PendingSessionRequestViewModel> {
      @Override
      public final PendingSessionRequestViewModel invoke() {
        // Passes the fragment itself to the factory.
        return ViewModelLocator.INSTANCE.getFactory().getPendingSessionRequestViewModel(PendingSessionRequestFragment.this);
      }

      ViewModelInitializer() {
        super(0);
      }
    }
    this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
  }

  public final PendingSessionRequestViewModel getViewModel() {
    return (PendingSessionRequestViewModel)this.viewModel$delegate.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_pending_session_request, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    MaterialButton cancelButton = (MaterialButton)this.getView().findViewById(R.id.cancel_button);
    cancelButton.setOnClickListener((v) -> onCancelClicked(this, v));
  }

  /**
   * Cancels and then returns true in every case, so each back press is reported as handled.
   */
  @Override
  public boolean onBackPressed(){
    this.getViewModel().cancel();
    return true;
  }

  public static final void onCancelClicked(PendingSessionRequestFragment this$0, View v) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.getViewModel().cancel();
  }
}
