/*
 * A circular swipe control: a FrameLayout holding a translucent ring behind an icon drawn on a
 * filled circle. Dragging outward from the centre reports a progress value to a listener and fires
 * a click once the drag reaches three radii. Touch events go through the inner TouchHandler, which
 * tracks press and click state for each gesture. It forwards press, release, cancel and progress
 * to a SwipeListener, here a SwipeToActivateListener built around this view. onLayout records the
 * width, and half of it is used as the radius for progress.
 */
package com.ixnevan.pilot.ui.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import o.OvalRingShape;
import o.Styleable;
import o.SwipeToActivateListener;
import androidx.core.view.ViewCompat;

public final class SwipeToActivateImageView extends FrameLayout {
  /**
   * Fill colour of the icon's circle and the ring's initial paint colour; 0 (fully transparent) if
   * the attribute is missing.
   */
  public int innerRingColor;
  public float ringPadding;
  public final SwipeToActivateImageView.TouchHandler touchHandler;
  public View swipeEffect;
  public OvalRingShape swipeOvalRingShape;
  public int layoutWidth;
  /**
   * Converts dp to pixels using the display density, truncating the result. For example, 1 dp at
   * density 2.75 gives 2 px. -1 is MATCH_PARENT, so the child fills this view on both axes, less
   * the margin.
   */
  public final LayoutParams createMarginParams(int marginDp) {
    int margin = (int)((float)marginDp * this.getResources().getDisplayMetrics().density);
    LayoutParams params = new LayoutParams(-1, -1);
    params.topMargin = margin;
    params.leftMargin = margin;
    params.rightMargin = margin;
    params.bottomMargin = margin;
    return params;
  }
  public final Drawable loadDrawable(TypedArray attributes, int resource) {
    int imageResId = attributes.getResourceId(resource, 0);
    // A resource id of 0 means the attribute is absent, so no drawable is loaded and null is
    // returned.
    return imageResId != 0?ContextCompat.getDrawable(this.getContext(), imageResId):null;
  }
  public final void readAttributes(Context context, AttributeSet attrs) {
    // Lets children draw past this view's bounds.
    this.setClipChildren(false);
    Drawable iconDrawable = null;
    if(attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.SwipeToActivateImageView);
      Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttributes(attrs, Styleable.SwipeToActivateImageView)");
      this.innerRingColor = attributes.getColor(0, 0);
      iconDrawable = this.loadDrawable(attributes, 4);
      this.ringPadding = attributes.getDimension(2, 0.0F);
      attributes.recycle();
    }

    // The ring is added before the icon, so the icon is drawn on top in the FrameLayout's child
    // order.
    this.addSwipeEffect(context);
    this.addIconView(context, iconDrawable);
  }
  public final void addIconView(Context context, Drawable iconDrawable) {
    ImageView iconView = new ImageView(context);
    ShapeDrawable backGroundShapeDrawable = new ShapeDrawable(new OvalShape());
    Paint paint = backGroundShapeDrawable.getPaint();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(this.innerRingColor);
    ViewCompat.setBackground((View)iconView, (Drawable)backGroundShapeDrawable);
    iconView.setImageDrawable(iconDrawable);
    // An elevation of 8 dp, converted to pixels.
    iconView.setElevation(8.0F * this.getResources().getDisplayMetrics().density);
    // ringPadding is a pixel dimension truncated to int and applied to all four sides, shrinking
    // the icon inside its filled circle.
    int padding = (int)this.ringPadding;
    iconView.setPadding(padding, padding, padding, padding);
    // Margin 0 makes the icon circle fill the whole view, while the ring gets 1 dp of margin.
    this.addView((View)iconView, this.createMarginParams(0));
  }
  public final void addSwipeEffect(Context context) {
    this.swipeEffect = new View(context);
    this.swipeOvalRingShape = new OvalRingShape();
    OvalRingShape ringShape = this.swipeOvalRingShape;
    if(ringShape == null) {
      Intrinsics.throwUninitializedPropertyAccessException("swipeOvalRingShape");
    }

    ShapeDrawable swipeEffectBackground = new ShapeDrawable(ringShape);
    Paint paint = swipeEffectBackground.getPaint();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(this.innerRingColor);
    // Alpha 150 out of 255 makes the ring partly see-through.
    swipeEffectBackground.setAlpha(150);
    View effect = this.swipeEffect;
    if(effect == null) {
      Intrinsics.throwUninitializedPropertyAccessException("swipeEffect");
    }

    ViewCompat.setBackground(effect, (Drawable)swipeEffectBackground);
    effect = this.swipeEffect;
    if(effect == null) {
      Intrinsics.throwUninitializedPropertyAccessException("swipeEffect");
    }

    this.addView(effect, this.createMarginParams(1));
  }
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    return this.touchHandler.handleTouch(event);
  }
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Stores the latest laid-out width; handleTouch uses half of it as the radius for
    // computeProgress.
    this.layoutWidth = right - left;
  }
  /**
   * Passes the colour to the ring shape only; the icon circle's paint keeps innerRingColor.
   */
  public final void setInnerRingColor(int color) {
    OvalRingShape ringShape = this.swipeOvalRingShape;
    if(ringShape == null) {
      Intrinsics.throwUninitializedPropertyAccessException("swipeOvalRingShape");
    }

    ringShape.setColor(color);
  }
  public SwipeToActivateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "context");
    // The handler must exist before any touch arrives, so it is built before readAttributes adds
    // the children.
    this.touchHandler = new SwipeToActivateImageView.TouchHandler((SwipeToActivateImageView.SwipeListener)(new SwipeToActivateListener(this)));
    this.readAttributes(context, attrs);
  }
  public final class TouchHandler {
    public final SwipeToActivateImageView.SwipeListener listener;
    /**
     * Set on DOWN and cleared on UP and CANCEL. It stops onPress and onRelease from firing twice
     * in a row.
     */
    public boolean pressed;
    /**
     * Reset on each DOWN and set by the first MOVE that reaches the clamp.
     */
    public boolean clicked;
    // Distance of the touch from the centre in radii, clamped to [1, 3].
    public final float computeProgress(int xOffsetFromCenter, int yOffsetFromCenter, int radius) {
      float maxProgess = 3.0F;
      float distance = (float)radius;
      // getX and getY are view-local, so subtracting the radius measures from the centre of a
      // square of side 2×radius. For example, with radius 100, a touch at (400, 100) gives xAbs 3
      // and yAbs 0, so hypot is 3 and progress is 3. A touch at the centre gives 0, which is
      // raised to 1.
      float xAbs = Math.abs(((float)xOffsetFromCenter - distance) / distance);
      float yAbs = Math.abs(((float)yOffsetFromCenter - distance) / distance);
      distance = (float)Math.hypot((double)xAbs, (double)yAbs);
      float progress = Math.min(maxProgess, distance);
      return Math.max(1.0F, progress);
    }
    public final boolean handleTouch(MotionEvent ev) {
      Intrinsics.checkNotNullParameter(ev, "ev");
      boolean reachedEdge = false;
      boolean consumeEvent = true;
      switch(ev.getAction()) {
        case MotionEvent.ACTION_DOWN: 
          if(!this.pressed) {
            this.listener.onPress();
          }

          this.pressed = true;
          this.clicked = false;
          break;
        case MotionEvent.ACTION_UP: 
          if(this.pressed) {
            this.listener.onRelease();
          }

          this.pressed = false;
          break;
        case MotionEvent.ACTION_MOVE: 
          // The radius is half the last laid-out width, so progress scales with the view's size.
          float progress = this.computeProgress((int)ev.getX(), (int)ev.getY(), layoutWidth / 2);
          this.listener.onProgress(progress);
          // The first MOVE in a gesture that reaches the 3.0 clamp calls performClick; later moves
          // beyond that point do not click again.
          if(progress == 3.0F && !this.clicked) {
            reachedEdge = true;
            this.clicked = true;
          }

          if(reachedEdge) {
            performClick();
          }
          break;
        case MotionEvent.ACTION_CANCEL: 
          // Clears pressed without calling onRelease, so the listener receives onCancel instead.
          this.pressed = false;
          this.listener.onCancel();
          break;
        default:
          // Any other action code, such as a secondary-pointer event, returns false.
          consumeEvent = false;
      }

      // Returns true for DOWN, UP, MOVE and CANCEL. Consuming DOWN keeps the rest of the gesture
      // coming to this view.
      return consumeEvent;
    }
    public TouchHandler(SwipeToActivateImageView.SwipeListener m_listener) {
      Intrinsics.checkNotNullParameter(m_listener, "m_listener");
      this.listener = m_listener;
    }
  }
  public interface SwipeListener {
    void onPress();

    void onCancel();

    void onProgress(float progress);

    void onRelease();
  }
}
