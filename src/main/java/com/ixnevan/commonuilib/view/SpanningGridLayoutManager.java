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
  public int spanMode;
  public int maxItems;
  
  protected SpanningGridLayoutManager()
  {
    super(null, 0, 0, false);
  }
  
  /**
   * Never below 1. For example, with 5 items sqrt is 2.24, which this rounds up to 3 while
   * roundSqrtSpan gives 2; 0 items give 1.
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
    if (p2() == 0)
    {
      // For example, content width 600, min(maxItems, Y()) 5 and X2() 3 give 600 / ceil(5/3) =
      // 300.
      params.width = ((int)Math.round(getContentWidth() / Math.ceil((double)Math.min(maxItems, Y()) / X2())));
      params.height = getContentHeight();
      return params;
    }
    // Any other p2() value leaves params as they are.
    if (p2() == 1)
    {
      params.height = ((int)Math.round(getContentHeight() / Math.ceil((double)Math.min(maxItems, Y()) / X2())));
      params.width = ((int)Math.round((double)getContentWidth() / X2()));
    }
    return params;
  }
  
  public final void updateSpanCount()
  {
    if (p2() == 0)
    {
      e3(1);
      return;
    }
    int i = Math.min(maxItems, Y());
    // spanMode 2 rounds the square root up, and any other value rounds it to the nearest; counts
    // above maxItems are capped.
    e3(spanMode == 2 ? ceilSqrtSpan(i) : roundSqrtSpan(i));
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
  public void G0(RecyclerView recyclerView)
  {
    super.G0(recyclerView);
    // The span count is recomputed after each of these callbacks.
    updateSpanCount();
  }
  
  @Override
  public void R0(RecyclerView recyclerView, int positionStart, int itemCount)
  {
    super.R0(recyclerView, positionStart, itemCount);
    updateSpanCount();
  }
  
  @Override
  public void S0(RecyclerView recyclerView)
  {
    super.S0(recyclerView);
    updateSpanCount();
  }
  
  @Override
  public void U0(RecyclerView recyclerView, int positionStart, int itemCount)
  {
    super.U0(recyclerView, positionStart, itemCount);
    updateSpanCount();
  }
  
  @Override
  public void e(View view, int index)
  {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
    // Sized before super so the child is added with the computed dimensions.
    sizeLayoutParams(params);
    view.setLayoutParams(params);
    super.e(view, index);
  }
  
  public final int getContentHeight()
  {
    return W() - d0() - g0();
  }
  
  public final int getContentWidth()
  {
    return o0() - f0() - e0();
  }
  
  @Override
  public boolean k()
  {
    return p2() == 0;
  }
  
  @Override
  public boolean l()
  {
    return (Y() > maxItems) && (p2() == 1);
  }
}
