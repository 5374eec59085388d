/*
 * Floating action button that acts as one toolbar item and returns itself as both the item view
 * and the image view. collapse fades it out while sliding it down by its own height, and expand
 * fades it back in and slides it to offset 0. Each animation gets a fresh listener that changes
 * visibility or asks for a layout, and both listeners read the shared view model, so it must be
 * set before any animation starts or ends.
 */
package com.ixnevan.libs.materialtoolbar.fab;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ToolbarItem;
import o.ToolbarItemViewModel;

public final class ToolbarItemViewFab extends FloatingActionButton implements ToolbarItem {
   public ToolbarItemViewModel viewModel;
   /**
    * When true, the next expand first moves the button down by its height so it slides up from
    * below rather than from its current spot; expand then clears the flag.
    */
   public boolean needsReset;

   public ToolbarItemViewFab(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   // Bit 2 of the mask replaces the attribute set with null, bit 4 the style attribute with 0
   public ToolbarItemViewFab(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   public ToolbarItemViewFab(Context context, AttributeSet attributeSet) {
      // Mask 4 sets only the style-attribute bit, so defStyleAttr is forced to 0 while the
      // attribute set passes through unchanged.
      this(context, attributeSet, 0, 4, null);
   }

   @Override
   public View getView() {
      return this;
   }

   @Override
   public ImageView getImageView() {
      return this;
   }

   @Override
   public void collapse() {
      // setListener replaces whatever listener an earlier show or hide left on the view's single
      // animator, so only the newest animation's callbacks act.
      this.animate().alpha(0.0F).translationY(this.getHeight()).setListener(new ToolbarItemViewFab.HideAnimatorListener(this)).start();
   }

   @Override
   public void expand() {
      if (this.needsReset) {
         this.setTranslationY(this.getHeight());
         this.needsReset = false;
      }

      this.animate().alpha(1.0F).translationY(0.0F).setListener(new ToolbarItemViewFab.ShowAnimatorListener(this)).start();
   }

   public final class HideAnimatorListener implements Animator.AnimatorListener {
      public final View item;

      public HideAnimatorListener(View item) {
         this.item = item;
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }

      @Override
      public void onAnimationStart(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
         // After the fade-out the button becomes GONE only when the view model reports visible;
         // otherwise it keeps its layout space at alpha 0.
         if (ToolbarItemViewFab.this.viewModel.isVisible()) {
            this.item.setVisibility(View.GONE);
         }

      }
   }

   public final class ShowAnimatorListener implements Animator.AnimatorListener {
      public final View item;

      public ShowAnimatorListener(View item) {
         this.item = item;
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
         // Asks for a new layout once the button is back at full opacity and offset 0.
         ToolbarItemViewFab.this.requestLayout();
      }

      @Override
      public void onAnimationStart(Animator animator) {
         // Visibility is restored at the start so the fade-in can be seen, and only when the view
         // model reports visible.
         if (ToolbarItemViewFab.this.viewModel.isVisible()) {
            this.item.setVisibility(View.VISIBLE);
         }

      }
   }
}
