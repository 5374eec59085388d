/*
 * Animation listener with two behaviors chosen by constructor. Mode 0 drives a toolbar: each step
 * applies the stored visibility until onStart has run, and onEnd makes the toolbar visible. Mode 1
 * tracks an AnimationSet: each step counts one finished animator. When all animators have
 * reported, it calls the set listener's onStep, resets its own state and marks the set as not
 * running. onEnd forwards to the set listener at most once until that reset.
 */
package app.core;

public final class VisibilityAnimationCallback extends AnimationListenerBase {
   public final int mode;
   public final Object target;
   public boolean cancelled;
   public int count;

   public VisibilityAnimationCallback(AnimationSet animationSet) {
      super();
      this.mode = 1;
      this.target = animationSet;
      this.cancelled = false;
      this.count = 0;
   }

   public VisibilityAnimationCallback(ToolbarDelegate toolbarDelegate, int visibility) {
      super();
      this.mode = 0;
      this.target = toolbarDelegate;
      // In mode 0, count holds the visibility value to apply rather than a counter.
      this.count = visibility;
      this.cancelled = false;
   }

   @Override
   public void onStart() {
      switch (this.mode) {
         case 0:
            this.cancelled = true;
            return;
         default:
            return;
      }
   }

   @Override
   public final void onEnd() {
      switch (this.mode) {
         // Visibility 0 is View.VISIBLE, so the toolbar ends up shown whatever value count holds.
         case 0:
            ((ToolbarDelegate)this.target).toolbar.setVisibility(0);
            return;
         default:
            // The flag stops a second onEnd from reaching the listener until onStep clears it
            // after all animators finish.
            if (!this.cancelled) {
               this.cancelled = true;
               AnimationSetListener listener = ((AnimationSet)this.target).listener;
               if (listener != null) {
                  listener.onEnd();
               }
            }
            return;
      }
   }

   @Override
   public final void onStep() {
      switch (this.mode) {
         case 0:
            if (!this.cancelled) {
               ((ToolbarDelegate)this.target).toolbar.setVisibility(this.count);
            }
            return;
         default:
            // Example: with three animators, the third onStep brings count to 3 and fires the
            // listener.
            int finished = ++this.count;
            AnimationSet animationSet = (AnimationSet)this.target;
            if (finished == animationSet.animators.size()) {
               AnimationSetListener listener = animationSet.listener;
               if (listener != null) {
                  listener.onStep();
               }

               // Resetting count and the flag lets the same callback serve the set's next run.
               this.count = 0;
               this.cancelled = false;
               animationSet.running = false;
            }
            return;
      }
   }
}
