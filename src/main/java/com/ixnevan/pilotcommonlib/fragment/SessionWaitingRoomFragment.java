package com.ixnevan.pilotcommonlib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import o.BackPressHandler;
import o.Ids;
import o.Layouts;
import o.PanoramaView;

public final class SessionWaitingRoomFragment extends Fragment implements BackPressHandler {
   /**
    * Must be set before n1 runs for the panorama to be added to the container. While it is null,
    * every forwarded call is skipped.
    */
   public PanoramaView panoramaView;

   @Override
   public View S0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(Layouts.waitingRoomLayout, container, false);
   }

   @Override
   public void V0() {
      // shutdown runs after the superclass call, and only if a panorama view was set.
      super.V0();
      PanoramaView view = this.panoramaView;
      if (view != null) {
         view.shutdown();
      }

   }

   public final void setPanoramaView(PanoramaView panoramaView) {
      this.panoramaView = panoramaView;
   }

   @Override
   public boolean onBackPressed() {
      // Always returns true and does nothing else.
      return true;
   }

   @Override
   public void l1() {
      super.l1();
      PanoramaView view = this.panoramaView;
      if (view != null) {
         view.onResume();
      }

   }

   @Override
   public void m1() {
      super.m1();
      PanoramaView view = this.panoramaView;
      if (view != null) {
         view.onPause();
      }

   }

   @Override
   public void n1(View view, Bundle savedInstanceState) {
      super.n1(view, savedInstanceState);
      PanoramaView panorama = this.panoramaView;
      if (panorama != null) {
         View root = this.t0();
         ((FrameLayout) root.findViewById(Ids.panoramaContainer)).addView(panorama.getView());
      }

   }
}
