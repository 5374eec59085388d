/*
 * Draws a filled, anti-aliased circle centered in the view's padded content area. Its color comes
 * from the styled color attribute or from setColor, which also requests a redraw.
 */
package com.ixnevan.pilotcommonlib.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixnevan.pilotcommonlib.R;

public final class CircleView extends View
{
  public int color;

  public Paint paint;

  public CircleView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initialize(context, attrs);
  }

  public final void initialize(Context context, AttributeSet attrs)
  {
    paint = new Paint();
    paint.setAntiAlias(true);

    if(attrs != null)
    {
      final TypedArray typedValue = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
      // With no color attribute the default 0 is used, which is fully transparent, so nothing
      // visible is drawn until setColor is called.
      setColor(typedValue.getColor(R.styleable.CircleView_color, 0));
      typedValue.recycle();
    }
  }

  public final int getColor()
  {
    return color;
  }

  @Override
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    int centerX = getPaddingLeft() + contentWidth / 2;
    int centerY = getPaddingTop() + contentHeight / 2;
    // Integer math: a 100x60 view with 10 padding on every side gives an 80x40 content area,
    // center (50,30) and radius 20.
    int radius = Math.min(contentWidth, contentHeight) / 2;

    paint.setColor(color);
    canvas.drawCircle(centerX, centerY, radius, paint);
  }

  public final void setColor(int color)
  {
    this.color = color;
    invalidate();
  }
}
