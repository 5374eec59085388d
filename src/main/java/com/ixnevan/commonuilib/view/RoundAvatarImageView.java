/*
 * An ImageView that loads an avatar through an AvatarRequest sized to the smaller of its width and
 * height, and shows it as a round or plain drawable. If the view has no size yet, the load is
 * parked in the pending fields, and a layout listener starts it once both dimensions are positive.
 * A started request is kept in pendingRequests until the listener callbacks remove it. The XML
 * attributes can set the placeholder, which is shown at once and again whenever a request declines
 * to load, and whether the avatar is round.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import shared.AvatarBitmaps;
import shared.AvatarRequest;
import shared.AvatarRequestFactory;
import shared.Styleables;

public class RoundAvatarImageView
  extends ImageView
  implements AvatarRequest.Listener
{
  /**
   * A resource ID, where 0 means no placeholder; showing 0 clears the image.
   */
  public int placeHolder;
  /**
   * Non-null while a load is deferred. Each new deferral overwrites all four pending fields, so
   * only the latest call is kept.
   */
  public String pendingAvatar = null;
  private boolean pendingUseCache;
  private AvatarRequest.Callback pendingCallback;
  private boolean pendingUserRequested;
  public boolean isRound = true;
  /**
   * Holds the requests startLoad started until onRequestDone or onAvatarLoaded removes them; being
   * a set, it holds each request at most once.
   */
  public final Set<AvatarRequest> pendingRequests = new HashSet();
  
  public RoundAvatarImageView(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    initAttributes(context, attributeSet);
  }
  
  private void setAvatar(Bitmap bitmap)
  {
    setImageDrawable(isRound ? AvatarBitmaps.createRoundDrawable(getResources(), bitmap) : AvatarBitmaps.createDrawable(getResources(), bitmap));
  }
  
  private void setAvatarFromResource(int resId)
  {
    if (resId != 0)
    {
      Bitmap bitmap = AvatarBitmaps.loadBitmap(getContext(), resId);
      if (bitmap != null)
      {
        setAvatar(bitmap);
        return;
      }
      // A non-zero ID that gives no bitmap throws instead of falling back to an empty image.
      throw new IllegalStateException("bitmap is null");
    }
    setImageDrawable(null);
  }
  
  @Override
  public void onRequestDone(AvatarRequest request)
  {
    untrackRequest(request);
  }
  
  @Override
  public void onAvatarLoaded(AvatarRequest request)
  {
    // Re-wraps the bitmap of the drawable now on the view in the round or plain form; the cast
    // requires that drawable to be a BitmapDrawable.
    setAvatar(((BitmapDrawable)getDrawable()).getBitmap());
    invalidate();
    untrackRequest(request);
  }
  
  public final void initAttributes(Context context, AttributeSet attributeSet)
  {
    addOnLayoutChangeListener(new View.OnLayoutChangeListener()
    {
      public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
      {
        if ((left == oldLeft) && (top == oldTop) && (right == oldRight) && (bottom == oldBottom)) {
          return;
        }
        // retry a load that was deferred while the view had no size
        if ((pendingAvatar != null) && (right - left > 0) && (bottom - top > 0))
        {
          String avatar = pendingAvatar;
          // Clearing this before startLoad stops later layout changes from starting the same load
          // again. The other pending flags are only read while this field is non-null.
          pendingAvatar = null;
          AvatarRequest.Callback callback = pendingCallback;
          pendingCallback = null;
          // A deferred load runs with the options its call passed.
          startLoad(avatar, pendingUseCache, callback, pendingUserRequested);
        }
      }
    });
    if (attributeSet != null)
    {
      TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleables.RoundAvatarImageView);
      int k = attributes.getIndexCount();
      int i = 0;
      int j = 0;
      while (i < k)
      {
        int m = attributes.getIndex(i);
        if (m == Styleables.RoundAvatarImageView_placeholder) {
          // The placeholder ID is only collected in the loop; it is applied after recycle so the
          // TypedArray is released first.
          j = attributes.getResourceId(m, 0);
        } else if (m == Styleables.RoundAvatarImageView_round) {
          isRound = attributes.getBoolean(m, true);
        }
        i += 1;
      }
      attributes.recycle();
      // A placeholder of 0 in XML leaves the current image unchanged.
      if (j != 0) {
        setPlaceHolder(j);
      }
      return;
    }
    // Only a view created without attributes clears its image here.
    setImageDrawable(null);
  }
  
  public final void trackRequest(AvatarRequest request)
  {
    pendingRequests.add(request);
  }
  
  public void loadAvatar(String avatar, boolean useCache)
  {
    loadAvatar(avatar, useCache, null);
  }
  
  public void loadAvatar(String avatar, boolean useCache, AvatarRequest.Callback callback)
  {
    // Public loads always pass userRequested as true; only a deferred load can carry a different
    // value.
    startLoad(avatar, useCache, callback, true);
  }
  
  public final void startLoad(String avatar, boolean useCache, AvatarRequest.Callback callback, boolean userRequested)
  {
    // For example, a 120×80 view requests 80; a view with either side 0 defers the load.
    int size = Math.min(getWidth(), getHeight());
    // At size 0 the load waits, with its options, for the layout listener to start it once the view has a size.
    if (size == 0) {
      pendingAvatar = avatar;
      pendingUseCache = useCache;
      pendingCallback = callback;
      pendingUserRequested = userRequested;
      return;
    }
    AvatarRequest request = AvatarRequestFactory.getInstance().create();
    // A true result means the request owns the load and reports back through this listener. A
    // false result shows the placeholder and completes the callback immediately, without tracking
    // the request.
    if (request.load(size, avatar, placeHolder, this, getContext(), userRequested, useCache, callback, this))
    {
      trackRequest(request);
    }
    else
    {
      setAvatarFromResource(placeHolder);
      if (callback != null) {
        callback.onComplete();
      }
    }
  }
  
  public final void untrackRequest(AvatarRequest request)
  {
    pendingRequests.remove(request);
  }
  
  public void setPlaceHolder(int resId)
  {
    placeHolder = resId;
    // Shows the placeholder immediately, replacing any avatar currently displayed.
    setAvatarFromResource(resId);
  }
}
