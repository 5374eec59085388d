/*
 * An image view that starts a looping fade between full and 40% opacity when it is built, provided
 * its XML attributes are present.
 */
package com.ixnevan.pilot.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.Intrinsics;
import com.ixnevan.pilot.R;
import kotlin.Unit;

public final class BlinkingImageView extends AppCompatImageView {
  public Long startOffset;
  public Long duration;
  public Long period;
  /**
   * Each pass fades linearly from alpha 1.0 to 0.4 over duration milliseconds. Repeat count -1
   * repeats forever, and mode 2 (REVERSE) fades back up on alternate passes.
   */
  public final void startBlinking(long startOffset, long duration) {
    AlphaAnimation animation = new AlphaAnimation(1.0F, 0.4F);
    animation.setDuration(duration);
    animation.setInterpolator(new LinearInterpolator());
    animation.setRepeatCount(-1);
    animation.setRepeatMode(2);
    animation.setStartOffset(startOffset);
    startAnimation(animation);
    Unit unit = Unit.INSTANCE;
  }
  public BlinkingImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    BlinkingImageView.BlinkState state = BlinkingImageView.BlinkState.Stopped;
    if(attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BlinkingImageView);
      Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttributes(attrs, R.styleable.BlinkingImageView)");
      // Each attribute is read as a float and truncated to whole milliseconds, so 250.7 becomes
      // 250. A missing attribute reads as 0.
      this.startOffset = (long)attributes.getFloat(2, 0.0F);
      this.duration = (long)attributes.getFloat(0, 0.0F);
      this.period = (long)attributes.getFloat(1, 0.0F);
      attributes.recycle();
    }
    // Without attrs all three fields stay null and nothing animates. With attrs all three are set,
    // even when they are 0, so blinking starts.
    if(this.startOffset != null && this.duration != null && this.period != null) {
      long startOffset = this.startOffset.longValue();
      long duration = this.duration.longValue();
      this.startBlinking(startOffset, duration);
    }
  }
  public static enum BlinkState {
    Starting,
    Running,
    Stopped;

    private BlinkState() {}
  }
}
