/*
 * An image view that loops a hint animation: it fades in, slides up or down by a set distance,
 * then fades out. readAttributes reads the direction and distance and starts the animation. The
 * constructor calls it only after creating the shared animation set that startSwipeAnimation
 * fills. The set's end listener posts a restart of the same set, so the hint repeats for as long
 * as the view runs it.
 */
package com.ixnevan.pilot.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ixnevan.pilot.R;

public final class SwipeIndicatorImageView extends AppCompatImageView {
  /**
   * Created in the constructor before readAttributes, because startSwipeAnimation adds its child
   * animations to it.
   */
  public final AnimationSet animationSet;
  public SwipeIndicatorImageView.SwipeDirection direction;
  /**
   * Slide distance in pixels, from getDimension; 0 when the attribute is missing.
   */
  public float distance;
  public final void readAttributes(Context context, AttributeSet attrs) {
    if(attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwipeIndicatorImageView);
      Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttributes(attrs, R.styleable.SwipeIndicatorImageView)");
      // Attribute value 0 maps to Up and 1 to Down through fromValue. Any other value throws
      // IllegalArgumentException while the view is being built.
      direction = SwipeDirection.Companion.fromValue(attributes.getInt(1, 0));
      distance = attributes.getDimension(0, 0.0F);
      attributes.recycle();
    }

    // Runs even without attrs. direction is then null and only the two fades play.
    startSwipeAnimation();
  }
  public final void startSwipeAnimation() {
    TranslateAnimation translate;
    // Timeline within one pass: fade-in runs 0–500 ms, the slide 400–900 ms and fade-out 800–1300
    // ms, so each stage overlaps the next by 100 ms.
    AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
    fadeIn.setDuration(500L);
    SwipeIndicatorImageView.SwipeDirection dir = direction;
    if(dir == null) {
      translate = null;
    } else {
      switch(dir) {
        case Up:
          // A negative y delta moves toward the top of the view. For example, distance 48 px ends
          // the slide 48 px above the start.
          translate = new TranslateAnimation(0.0F, 0.0F, 0.0F, -distance);
          break;
        case Down:
          translate = new TranslateAnimation(0.0F, 0.0F, 0.0F, distance);
          break;
        default:
          translate = null;
      }
    }

    if(translate != null) {
      translate.setStartOffset(400L);
    }

    if(translate != null) {
      translate.setDuration(500L);
    }

    AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
    fadeOut.setStartOffset(800L);
    fadeOut.setDuration(500L);
    animationSet.addAnimation((Animation)fadeIn);
    if(translate != null) {
      animationSet.addAnimation((Animation)translate);
    }

    animationSet.addAnimation((Animation)fadeOut);
    animationSet.setAnimationListener((Animation.AnimationListener)(new Animation.AnimationListener() {
      public void onAnimationEnd(Animation animation) {
        SwipeIndicatorImageView view = SwipeIndicatorImageView.this;
        // Restart the set once it ends so the hint loops.
        view.post((Runnable)(new Runnable() {
          // Posting defers the restart until after the end callback has returned.
          public final void run() {
            SwipeIndicatorImageView.this.startAnimation((Animation)SwipeIndicatorImageView.this.animationSet);
          }
        }));
      }
      public void onAnimationRepeat(Animation animation) {}
      public void onAnimationStart(Animation animation) {}
    }));
    this.startAnimation((Animation)this.animationSet);
  }
  public SwipeIndicatorImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    // false means the children do not share one interpolator; each keeps its own.
    this.animationSet = new AnimationSet(false);
    this.readAttributes(context, attrs);
  }
  public static enum SwipeDirection {
    Up(0),
    Down(1);

    public static final SwipeIndicatorImageView.SwipeDirection.DirectionCompanion Companion = new SwipeIndicatorImageView.SwipeDirection.DirectionCompanion(null);
    /**
     * The integer that the XML attribute uses for this direction; fromValue matches against it.
     */
    public int offset;
    public final int getOffset() {
      return this.offset;
    }
    private SwipeDirection(int offset) {
      this.offset = offset;
    }
    public static final class DirectionCompanion {
      public DirectionCompanion() {}
      /**
       * Linear search over the constants by offset value; the first match is returned.
       */
      public final SwipeIndicatorImageView.SwipeDirection fromValue(int value) {
        SwipeIndicatorImageView.SwipeDirection[] directions = SwipeIndicatorImageView.SwipeDirection.values();
        int length = directions.length;
        int index = 0;
        while(index < length) {
          SwipeIndicatorImageView.SwipeDirection candidate = directions[index];
          index++;
          if(candidate.getOffset() == value) {
            return candidate;
          }
        }
        throw new IllegalArgumentException();
      }
      public DirectionCompanion(DefaultConstructorMarker marker) {
        this();
      }
    }
  }
}
