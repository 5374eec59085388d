package app.core;

import android.content.Context;

import com.ixnevan.fcm.services.RegistrationJobIntentService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background work launched with a context. Kind 19: (re)register for push messages, by enqueueing
 * the registration job (on a new push token, and once Remote Config is up).
 */
public final class CoroutineTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Context context;
   public final int kind;

   public CoroutineTask(Context context, Continuation<?> completion, int kind) {
      this.context = context;
      this.kind = kind;
   }

   @Override
   public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      if (this.kind == 19) {
         RegistrationJobIntentService.companion.enqueueRegistration(this.context);
      }
      return Unit.INSTANCE;
   }
}
