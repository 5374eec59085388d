package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;

public final class TouchGestureListener implements View.OnTouchListener {
   public final GestureController gestureController;
   public final ScaleGestureDetector scaleDetector;
   public final GestureDetector tapDetector;

   public TouchGestureListener(ScaleGestureDetector scaleDetector, GestureController gestureController, GestureDetector tapDetector) {
      this.scaleDetector = scaleDetector;
      this.gestureController = gestureController;
      this.tapDetector = tapDetector;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getPointerCount() <= 2 && event.getActionIndex() <= 1) {
         int pointerCount = event.getPointerCount();
         GestureController controller = this.gestureController;
         if (pointerCount == 2) {
            this.scaleDetector.onTouchEvent(event);
            ScreenSharingHolder holder = (ScreenSharingHolder) controller;
            if (holder.annotationActive) {
               ScreenSharingViewModelNative viewModel = holder.viewModel;
               IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_StopAnnotationDrawing(viewModel.nativePointer, viewModel);
               holder.annotationActive = false;
            }
         }

         this.tapDetector.onTouchEvent(event);
         if (event.getAction() == 1) {
            ScreenSharingHolder holder = (ScreenSharingHolder) controller;
            if (holder.annotationActive) {
               ScreenSharingViewModelNative viewModel = holder.viewModel;
               IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_StopAnnotationDrawing(viewModel.nativePointer, viewModel);
               holder.annotationActive = false;
            }

            holder.scrolling = false;
         }
      }

      return true;
   }
}
