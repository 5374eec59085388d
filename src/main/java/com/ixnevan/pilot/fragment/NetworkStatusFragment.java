/*
 * Shows a network status row with a text, a colored indicator and a visibility switch, each driven
 * by a LiveData from a view model supplied through ServiceLocator. onActivityCreated creates the
 * view model and then starts observing, bound to the view lifecycle so the observers stop with the
 * view.
 */
package com.ixnevan.pilot.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.R;
import com.ixnevan.pilotcommonlib.ui.elements.CircleView;

import o.NetworkStatusViewModel;
import o.ServiceLocator;

public final class NetworkStatusFragment extends Fragment {
  public NetworkStatusViewModel networkStatusViewModel;

  public final void observeViewModel() {
    networkStatusViewModel.getStatusText().observe(getViewLifecycleOwner(), statusText -> {
      if (statusText != null) {
        ((TextView)(this.getView().findViewById(R.id.statusText))).setText(statusText);
      }
    });
    // The value is a color resource id, resolved against the current context; it is skipped when
    // it is null or the fragment has no context.
    networkStatusViewModel.getStatusColor().observe(getViewLifecycleOwner(), colorResId -> {
      Context context = this.getContext();
      if (colorResId != null && context != null) {
        ((CircleView)(this.getView().findViewById(R.id.statusIndicator)))
            .setColor(ContextCompat.getColor(context, colorResId));
      }
    });
    // The value is applied directly as the layout's View visibility.
    networkStatusViewModel.getStatusVisibility().observe(getViewLifecycleOwner(), visibility -> {
      if (visibility != null) {
        ((LinearLayout)(this.getView().findViewById(R.id.statusLayout)))
            .setVisibility(visibility);
      }
    });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Created once the view exists, since observeViewModel needs getViewLifecycleOwner and
    // findViewById.
    networkStatusViewModel = ServiceLocator.INSTANCE.getProvider().createNetworkStatusViewModel(this);
    observeViewModel();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_network_status, container, false);
  }
}
