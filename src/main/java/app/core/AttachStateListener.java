/*
 * Attach-state listener whose behaviour depends on dispatchId. Kind 0 refreshes a fragment's state
 * holder and runs the effects controller for the container around the fragment's root view on each
 * attach. Kind 1 binds a Compose view to the lifecycle of its tree's owner once, then unregisters
 * itself. Other kinds act only on detach, where they unregister and cancel a recompose controller.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final int dispatchId;
   public final Object primary;
   public final Object secondary;

   public AttachStateListener(int dispatchId, View primary, Object secondary) {
      this.dispatchId = dispatchId;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Fixes dispatchId at 0 and stores the holder in primary, which is the field the kind-0 branch
    * casts to FragmentStateHolder.
    */
   public AttachStateListener(FragmentLifecycleHelper helper, FragmentStateHolder holder) {
      this.dispatchId = 0;
      this.secondary = helper;
      this.primary = holder;
   }

   private final void onViewAttachedLegacy(View view) {
   }

   private final void onViewAttachedSecondary(View view) {
   }

   private final void onViewAttachedTertiary(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      switch(this.dispatchId) {
         case 0:
            FragmentStateHolder holder = (FragmentStateHolder)this.primary;
            BaseFragment fragment = holder.fragment;
            holder.refresh();
            // Runs on every attach, because this kind never removes itself.
            EffectsController.forContainer((ViewGroup)fragment.rootView.getParent(), ((FragmentLifecycleHelper)this.secondary).fragmentManager).run();
            break;
         case 1:
            ComposeViewBase composeView = (ComposeViewBase)this.primary;
            LifecycleOwner owner = DrawUtils.findLifecycleOwner(composeView);
            if (owner == null) {
               StateErrors.fail("View tree for " + composeView + " has no ViewTreeLifecycleOwner");
               ErrorHelper.throwUnreachable();
            } else {
               ((CompositionDisposer)this.secondary).disposer = LifecycleBinder.bind(composeView, owner.getLifecycle());
               // Removing itself after binding makes the binding happen only once, so a later
               // re-attach of the same view does not bind again.
               composeView.removeOnAttachStateChangeListener(this);
            }
            break;
         default:
            break;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      switch(this.dispatchId) {
         case 0:
         case 1:
            break;
         default:
            ((View)this.primary).removeOnAttachStateChangeListener(this);
            ((RecomposeController)this.secondary).cancel();
      }
   }
}
