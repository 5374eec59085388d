/*
 * A GridLayoutManager that sizes every child so that up to maxItems items fill the visible area,
 * with no scrolling below that count. In vertical orientation the span count is the square root of
 * min(maxItems, item count), rounded up or to nearest depending on spanMode; in horizontal
 * orientation it is 1. The span count is recomputed on attach and on every item change, and each
 * generate method plus addView resizes the child layout params from the current span and item
 * counts.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager
  extends GridLayoutManager
{
  /**
   * 2 selects ceilSqrtSpan; any other value selects roundSqrtSpan.
   */
  public int spanMode;
  /**
   * Caps the item count used for sizing, and decides when vertical scrolling is allowed.
   */
  public int maxItems;
  
  protected SpanningGridLayoutManager()
  {
    // Null context, span count 1, orientation 0 (horizontal), not reversed.
    super(null, 1, 0, false);
  }
  
  /**
   * For example, 5 gives ceil(2.236) = 3 here and round(2.236) = 2 below; 0 gives 1 in both,
   * through Math.max.
   */
  public final int ceilSqrtSpan(int count)
  {
    return Math.max(1, (int)Math.ceil(Math.sqrt(count)));
  }
  
  public final int roundSqrtSpan(int count)
  {
    return Math.max(1, (int)Math.round(Math.sqrt(count)));
  }
  
  public final RecyclerView.LayoutParams sizeLayoutParams(RecyclerView.LayoutParams params)
  {
    if (getOrientation() == 0)
    {
      // For example, content width 600, min(maxItems, getItemCount()) 5 and getSpanCount() 3 give 600 / ceil(5/3) =
      // 300.
      params.width = ((int)Math.round(getContentWidth() / Math.ceil((double)Math.min(maxItems, getItemCount()) / getSpanCount())));
      params.height = getContentHeight();
      return params;
    }
    // Any other getOrientation() value leaves params as they are.
    if (getOrientation() == 1)
    {
      // For example, content height 900, 5 items and span count 2 give 900 / ceil(2.5) = 300, and
      // content width 600 gives 600 / 2 = 300 per column.
      params.height = ((int)Math.round(getContentHeight() / Math.ceil((double)Math.min(maxItems, getItemCount()) / getSpanCount())));
      params.width = ((int)Math.round((double)getContentWidth() / getSpanCount()));
    }
    return params;
  }
  
  public final void updateSpanCount()
  {
    if (getOrientation() == 0)
    {
      // With one span, each item in a horizontal list takes the content width divided by
      // min(maxItems, item count).
      setSpanCount(1);
      return;
    }
    int i = Math.min(maxItems, getItemCount());
    setSpanCount(spanMode == 2 ? ceilSqrtSpan(i) : roundSqrtSpan(i));
  }
  
  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams()
  {
    return sizeLayoutParams(super.generateDefaultLayoutParams());
  }
  
  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attributeSet)
  {
    return sizeLayoutParams(super.generateLayoutParams(context, attributeSet));
  }
  
  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams)
  {
    return sizeLayoutParams(super.generateLayoutParams(layoutParams));
  }
  
  @Override
  public void onAttachedToWindow(RecyclerView recyclerView)
  {
    super.onAttachedToWindow(recyclerView);
    updateSpanCount();
  }
  
  @Override
  public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount)
  {
    super.onItemsAdded(recyclerView, positionStart, itemCount);
    updateSpanCount();
  }
  
  @Override
  public void onItemsChanged(RecyclerView recyclerView)
  {
    super.onItemsChanged(recyclerView);
    updateSpanCount();
  }
  
  @Override
  public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount)
  {
    super.onItemsRemoved(recyclerView, positionStart, itemCount);
    updateSpanCount();
  }
  
  @Override
  public void addView(View view, int index)
  {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
    // The view's existing params are resized in place before it is added, so reused views match
    // the current item count.
    sizeLayoutParams(params);
    view.setLayoutParams(params);
    super.addView(view, index);
  }
  
  public final int getContentHeight()
  {
    // Padding is subtracted so children fill only the area inside the padding.
    return getHeight() - getPaddingTop() - getPaddingBottom();
  }
  
  public final int getContentWidth()
  {
    return getWidth() - getPaddingLeft() - getPaddingRight();
  }
  
  @Override
  public boolean canScrollHorizontally()
  {
    return getOrientation() == 0;
  }
  
  @Override
  public boolean canScrollVertically()
  {
    // Vertical scrolling starts only once there are more items than maxItems, and horizontal
    // scrolling depends only on orientation.
    return (getItemCount() > maxItems) && (getOrientation() == 1);
  }
}
