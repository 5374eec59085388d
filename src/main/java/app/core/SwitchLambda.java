/*
 * Adapts a single Function1 to several behaviours chosen by switchId, with first and second
 * holding the captured values for that case. For id 18, invoke takes a Uri, launches a coroutine
 * in the activity's lifecycle scope that is given the SnackbarHostState, activity and Uri, and
 * returns Unit; any other id throws.
 */
package app.core;
import androidx.compose.material3.SnackbarHostState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.net.Uri;


import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;


import kotlin.jvm.functions.Function1;


/**
 * One Function1 whose behaviour is picked by switchId; the types held in first and second depend
 * on the case. Kinds that nothing in the build makes wait in SwitchLambdaUnreached.
 */
public final class SwitchLambda implements Function1 {
   public final int switchId;
   public final Object first;
   public final Object second;

   /**
    * The leading argument is discarded, so both constructors produce identical objects.
    */
   public SwitchLambda(Object ignored, Object first, Object second, int switchId) {
      this.switchId = switchId;
      this.first = first;
      this.second = second;
   }

   public SwitchLambda(int switchId, Object first, Object second) {
      this.switchId = switchId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.switchId) {
      case 18: {
         // These casts throw ClassCastException unless the instance was built with the activity
         // and SnackbarHostState in this order.
         SessionActivityCompose activity = (SessionActivityCompose)this.first;
         SnackbarHostState lifecycleAware = (SnackbarHostState)this.second;
         Uri uri = (Uri)arg;
         int unused = SessionActivityCompose.ZERO;
         // A null Uri fails here with NullPointerException before anything is launched.
         uri.getClass();
         // The coroutine is tied to the activity's lifecycle scope, so it is cancelled when that
         // lifecycle is destroyed, and invoke returns without waiting for it.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageSavedSnackbar(lifecycleAware, activity, uri, null, 11));
         return Unit.INSTANCE;
      }
      default:
         throw new IllegalArgumentException("SwitchLambda kind " + this.switchId);
      }
   }
}
