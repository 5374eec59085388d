/*
 * Hosts a PanoramaView supplied from outside in the waiting room layout and passes the fragment
 * lifecycle on to it: start resumes it, stop pauses it and destroy shuts it down. Back presses are
 * always reported as handled and trigger nothing else.
 */
package com.ixnevan.pilotcommonlib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import common.BackPressHandler;
import com.ixnevan.pilotcommonlib.R;
import o.PanoramaView;

public final class SessionWaitingRoomFragment extends Fragment implements BackPressHandler {
   /**
    * Must be set before onViewCreated runs for the panorama to be added to the container. While it is null,
    * every forwarded call is skipped.
    */
   public PanoramaView panoramaView;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_session_waiting_room, container, false);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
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
      // Returns true for every back press and does nothing more.
      return true;
   }

   @Override
   public void onStart() {
      super.onStart();
      PanoramaView view = this.panoramaView;
      if (view != null) {
         // Pairing resume with onStart and pause with onStop keeps the panorama running only while
         // the fragment is started.
         view.onResume();
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      PanoramaView view = this.panoramaView;
      if (view != null) {
         view.onPause();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      PanoramaView panorama = this.panoramaView;
      if (panorama != null) {
         // The panorama's view goes into the container once per view creation; setting
         // panoramaView after this point leaves it out of the layout.
         View root = this.getView();
         ((FrameLayout) root.findViewById(R.id.panorama_container)).addView(panorama.getView());
      }

   }
}
