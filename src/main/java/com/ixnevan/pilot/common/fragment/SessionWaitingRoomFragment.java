/*
 * Shows an externally supplied PanoramaView in a waiting-room screen and keeps it in step with the
 * fragment lifecycle. setPanoramaView must be called before onViewCreated, which places the
 * panorama's view into panorama_container. onStart and onStop start and stop the panorama, and
 * onDestroyView shuts it down. Back presses return true with no other action.
 */
package com.ixnevan.pilot.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import common.BackPressHandler;
import com.ixnevan.pilot.R;
import app.PanoramaView;
import kotlin.jvm.internal.Intrinsics;

public final class SessionWaitingRoomFragment extends Fragment implements BackPressHandler {
  /**
   * Null until setPanoramaView; each lifecycle hook skips its panorama step while it is null.
   */
  public PanoramaView panoramaView;
  public HashMap viewCache;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_session_waiting_room, container, false);
  }

  public void onDestroyView() {
    super.onDestroyView();
    PanoramaView panoramaToShutDown = this.panoramaView;
    if (panoramaToShutDown != null) {
      panoramaToShutDown.shutdown();
    }
    clearViewCache();
  }

  public void onStart() {
    super.onStart();
    PanoramaView panorama = this.panoramaView;
    if (panorama != null) {
      panorama.start();
    }
  }

  public void onStop() {
    super.onStop();
    PanoramaView panorama = this.panoramaView;
    if (panorama != null) {
      panorama.stop();
    }
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    PanoramaView panorama = this.panoramaView;
    if (panorama != null) {
      // The panorama is only attached here, so one set after the view exists is never added to the
      // layout.
      FrameLayout panoramaContainer = (FrameLayout)findViewByIdCached(R.id.panorama_container);
      panoramaContainer.addView(panorama.getView());
    }
  }

  public final void setPanoramaView(PanoramaView panoramaView) {
    Intrinsics.checkNotNullParameter(panoramaView, "panoramaView");
    this.panoramaView = panoramaView;
  }

  @Override
  public boolean onBackPressed() {
    return true;
  }

  public void clearViewCache() {
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  // Looks up views of the fragment's root view once and keeps them by id.
  public View findViewByIdCached(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    // A stored null for an absent id is looked up again each call; with no root view the method
    // returns null without caching.
    View view = (View) this.viewCache.get(i);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }
}
