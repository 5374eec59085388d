/*
 * Pointer input handlers that do nothing: DEFAULT (kind 0), ALTERNATE (kind 1) and any other kind
 * all return Unit at once without reading the scope or suspending.
 */
package app.core;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {
   public static final NoOpPointerInputHandler DEFAULT;
   public static final NoOpPointerInputHandler ALTERNATE;
   /**
    * Only tells the instances apart; every value gives the same result.
    */
   public final int kind;

   static {
      DEFAULT = new NoOpPointerInputHandler(0);
      ALTERNATE = new NoOpPointerInputHandler(1);
   }

   public NoOpPointerInputHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      switch(this.kind) {
         case 0: {
            return Unit.INSTANCE;
         }
         case 1: {
            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
