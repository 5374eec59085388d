/*
 * Routes touches to a scale detector and a tap detector. It stops annotation drawing in the native
 * view model when a second pointer is down, or when the gesture is released or cancelled. It
 * returns true for every event, including those it skips.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;

public final class TouchGestureListener implements View.OnTouchListener {
   public final ScreenSharingHolder gestureController;
   public final ScaleGestureDetector scaleDetector;
   public final GestureDetector tapDetector;

   public TouchGestureListener(ScaleGestureDetector scaleDetector, ScreenSharingHolder gestureController, GestureDetector tapDetector) {
      this.scaleDetector = scaleDetector;
      this.gestureController = gestureController;
      this.tapDetector = tapDetector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Only events with at most two pointers and an action index of 0 or 1 are processed. Others
      // are skipped but still reported as handled.
      if (event.getPointerCount() <= 2 && event.getActionIndex() <= 1) {
         int pointerCount = event.getPointerCount();
         ScreenSharingHolder controller = this.gestureController;
         // With two pointers, the event goes to the scale detector and any annotation in progress
         // is stopped. The flag is cleared so the native stop call is not repeated for the same
         // stroke.
         if (pointerCount == 2) {
            this.scaleDetector.onTouchEvent(event);
            ScreenSharingHolder holder = controller;
            if (holder.annotationStarted) {
               ScreenSharingViewModelNative viewModel = holder.viewModel;
               IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_StopAnnotationDrawing(viewModel.nativePointer, viewModel);
               holder.annotationStarted = false;
            }
         }

         this.tapDetector.onTouchEvent(event);
         // On release or cancel, an active annotation is stopped and inactive is reset to false.
         if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            ScreenSharingHolder holder = controller;
            if (holder.annotationStarted) {
               ScreenSharingViewModelNative viewModel = holder.viewModel;
               IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_StopAnnotationDrawing(viewModel.nativePointer, viewModel);
               holder.annotationStarted = false;
            }

            holder.inactive = false;
         }
      }

      return true;
   }
}
