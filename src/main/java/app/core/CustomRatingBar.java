/*
 * A rating bar that applies the rating-bar style attribute, checks the theme, and passes attribute
 * parsing to a RatingBarDelegate. When that delegate holds a star bitmap, measuring widens the bar
 * to fit that bitmap once per star.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class CustomRatingBar extends RatingBar {
   public final RatingBarDelegate helper;

   public CustomRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs, com.ixnevan.pilot.R.attr.ratingBarStyle);
      ThemeCompatibility.checkAppCompatTheme(this, this.getContext());
      this.helper = new RatingBarDelegate(0, this);
      this.helper.init(attrs, com.ixnevan.pilot.R.attr.ratingBarStyle);
   }

   @Override
   public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      Bitmap bitmap = (Bitmap) this.helper.bitmap;
      // Only the width is replaced and the height stays as super measured it. Example: a 24 px
      // bitmap and 5 stars ask for 120 px, and under an AT_MOST spec of 100 px the result is 100
      // with the too-small state bit set.
      if (bitmap != null) {
         // Width follows the star bitmap repeated once per star.
         this.setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
      }

   }
}
