/*
 * Forwards key events to two optional callbacks, each receiving the event wrapped in
 * KeyEventWrapper. The pre-key pass calls keyDownCallback and the main pass calls keyUpCallback.
 */
package app.core;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler extends NodeChain2 implements KeyEventListener {
   public Function1 keyDownCallback;
   public Function1 keyUpCallback;

   @Override
   public final boolean onPreKey(KeyEvent keyEvent) {
      Function1 function1 = this.keyDownCallback;
      // A null callback leaves the event unconsumed by returning false.
      if (function1 != null) {
         return (Boolean) function1.invoke(new KeyEventWrapper(keyEvent));
      }
      return false;
   }

   @Override
   public final boolean onKey(KeyEvent keyEvent) {
      Function1 function1 = this.keyUpCallback;
      if (function1 != null) {
         return (Boolean) function1.invoke(new KeyEventWrapper(keyEvent));
      }
      return false;
   }
}
