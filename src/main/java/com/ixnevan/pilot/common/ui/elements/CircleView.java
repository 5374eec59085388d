/*
 * Draws one anti-aliased filled circle in a settable color, centered in the padded content area.
 * Each constructor calls initAttributes, which creates the paint and reads the color from the
 * CircleView styleable when XML attributes are given. setColor stores the color and invalidates
 * the view, and onDraw copies that color into the paint before each draw.
 */
package com.ixnevan.pilot.common.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.ixnevan.pilot.R;

public final class CircleView extends View {
  public int color;
   public Paint paint;

  /**
   * With no attributes the color stays at its default of 0 until setColor is called.
   */
  public CircleView(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
    initAttributes(context, null);
  }

  public CircleView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkParameterIsNotNull(context, "context");
    initAttributes(context, attributeSet);
  }
  public CircleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
	  super(context, attributeSet, defStyleAttr);
	  Intrinsics.checkParameterIsNotNull(context, "context");
	  initAttributes(context, attributeSet);
  }


  
  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkParameterIsNotNull(canvas, "canvas");
    super.onDraw(canvas);
    // For a 100x60 view with 10 padding on every side, the content is 80x40, the center is (50,30)
    // and the radius is min(80,40)/2 = 20, so the circle fits the shorter side.
    int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
    int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
    int circleCenterX = getPaddingLeft() + (width / 2);
    int circleCenterY = getPaddingTop() + (height / 2);
    // Integer division rounds odd sizes down, so a 41-pixel side gives a radius of 20.
    int circleRadius = Math.min(width, height) / 2;
    Paint paint2 = this.paint;
    if (paint2 != null) {
      paint2.setColor(this.color);
      float centerX = (float) circleCenterX;
      float centerY = (float) circleCenterY;
      float radius = (float) circleRadius;
      Paint paint3 = this.paint;
      if (paint3 != null) {
        canvas.drawCircle(centerX, centerY, radius, paint3);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("paint");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
      throw null;
    }
  }

  public final int getColor() {
    return this.color;
  }

  public final void setColor(int color) {
    this.color = color;
    invalidate();
  }

  public final void initAttributes(Context context, AttributeSet attributeSet) {
    this.paint = new Paint();
    Paint paint2 = this.paint;
    if (paint2 != null) {
      paint2.setAntiAlias(true);
      if (attributeSet != null) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircleView);
        Intrinsics.checkExpressionValueIsNotNull(obtainStyledAttributes, "context.obtainStyledAttr\u2026, R.styleable.CircleView)");
        // A missing attribute gives 0, a fully transparent color, so nothing visible is drawn
        // until setColor is called.
        setColor(obtainStyledAttributes.getColor(R.styleable.CircleView_color, 0));
        // The TypedArray is recycled only after the color has been read from it.
        obtainStyledAttributes.recycle();
        return;
      }
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("paint");
    throw null;
  }

}
