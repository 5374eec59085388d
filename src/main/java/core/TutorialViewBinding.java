/*
 * Holds three views in public final fields that the constructor sets once and that never change
 * after.
 */
package core;

import android.view.View;

/** View binding of activity_session as TutorialActivity uses it. */
public final class TutorialViewBinding {
   public final View root;
   public final View fragmentContainer;
   public final View incomingCallContainer;

   /**
    * No argument is checked for null, so each field holds exactly what the caller passed in.
    */
   public TutorialViewBinding(View root, View fragmentContainer, View incomingCallContainer) {
      this.root = root;
      this.fragmentContainer = fragmentContainer;
      this.incomingCallContainer = incomingCallContainer;
   }
}
