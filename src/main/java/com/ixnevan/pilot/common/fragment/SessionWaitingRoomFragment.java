package com.ixnevan.pilot.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.BackPressHandler;
import app.IdRes;
import app.LayoutRes;
import app.PanoramaView;
import o.kv2;

/**
 * A waiting screen that shows an optional PanoramaView and keeps back presses from doing anything.
 */
public final class SessionWaitingRoomFragment extends Fragment implements BackPressHandler {
  public PanoramaView panoramaView;
  public HashMap viewCache;

  @Override public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    kv2.c(inflater, "inflater");
    return inflater.inflate(LayoutRes.fragment_session_waiting_room, container, false);
  }

  public void m0() {
    super.m0();
    PanoramaView panoramaToShutDown = this.panoramaView;
    if (panoramaToShutDown != null) {
      // The panorama is shut down before the cached views are cleared.
      panoramaToShutDown.shutdown();
    }
    clearViewCache();
  }

  public void q0() {
    super.q0();
    PanoramaView panorama = this.panoramaView;
    if (panorama != null) {
      panorama.start();
    }
  }

  public void r0() {
    super.r0();
    PanoramaView panorama = this.panoramaView;
    if (panorama != null) {
      panorama.stop();
    }
  }

  /**
   * The panorama is attached only if setPanoramaView ran before this call; setting it later does
   * not add it to the layout.
   */
  public void a(View view, Bundle savedInstanceState) {
    kv2.c(view, "view");
    super.a(view, savedInstanceState);
    PanoramaView panorama = this.panoramaView;
    if (panorama != null) {
      FrameLayout panoramaContainer = (FrameLayout)findViewByIdCached(IdRes.panorama_container);
      panoramaContainer.addView(panorama.getView());
    }
  }

  public final void setPanoramaView(PanoramaView panoramaView) {
    kv2.c(panoramaView, "panoramaView");
    this.panoramaView = panoramaView;
  }

  @Override
  public boolean onBackPressed() {
    // Back is always consumed without any action.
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
    View view = (View) this.viewCache.get(i);
    if (view == null) {
      View view2 = W();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }
}
