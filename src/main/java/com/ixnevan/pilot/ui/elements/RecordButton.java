/*
 * An image view that plays one animated vector drawable when recording starts and another when it
 * stops. The recording flag ensures a transition plays only when the state actually changes. The
 * constructor loads both drawables once and shows the start-to-stop drawable at rest before any
 * animation is played.
 */
package com.ixnevan.pilot.ui.elements;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ixnevan.pilot.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class RecordButton extends AppCompatImageView {
  public AnimatedVectorDrawable startToStopDrawable;
  public AnimatedVectorDrawable stopToStartDrawable;
  public boolean recording;
  /**
   * The drawable is set on the view first and then started, so the animation runs inside this
   * view.
   */
  public final void playDrawable(AnimatedVectorDrawable animation) {
    this.setImageDrawable((Drawable)animation);
    animation.start();
  }
  public final void loadDrawables(Context context) {
    Drawable startToStop = ContextCompat.getDrawable(context, R.drawable.avd_record_button_start_to_stop);
    Intrinsics.checkNotNull(startToStop);
    // mutate gives this view its own drawable state, so starting the animation here does not
    // change other drawables loaded from the same resource.
    this.startToStopDrawable = (AnimatedVectorDrawable)startToStop.mutate();
    Drawable stopToStart = ContextCompat.getDrawable(context, R.drawable.avd_record_button_stop_to_start);
    Intrinsics.checkNotNull(stopToStart);
    this.stopToStartDrawable = (AnimatedVectorDrawable)stopToStart.mutate();
    AnimatedVectorDrawable initial = this.startToStopDrawable;
    if(initial == null) {
      Intrinsics.throwUninitializedPropertyAccessException("startToStop");
    }

    this.setImageDrawable((Drawable)initial);
  }
  public final void startRecordingAnimation() {
    // Acts only from the idle state, so a repeated call while recording does nothing.
    // stopRecordingAnimation is guarded the same way in reverse.
    if(!this.recording) {
      AnimatedVectorDrawable drawable = this.startToStopDrawable;
      if(drawable == null) {
        Intrinsics.throwUninitializedPropertyAccessException("startToStop");
      }

      this.playDrawable(drawable);
      this.recording = true;
    }
  }
  public final void stopRecordingAnimation() {
    if(this.recording) {
      AnimatedVectorDrawable drawable = this.stopToStartDrawable;
      if(drawable == null) {
        Intrinsics.throwUninitializedPropertyAccessException("stopToStart");
      }

      this.playDrawable(drawable);
      this.recording = false;
    }
  }
  public RecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    this.loadDrawables(context);
  }
}
