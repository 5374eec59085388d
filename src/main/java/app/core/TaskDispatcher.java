/*
 * Packs many small zero-argument actions into one Function0. The constructor stores an integer
 * code and a target object. invoke switches on the code, casts the target to the class that case
 * expects, and then either runs a side effect and returns Unit or returns a computed value. Codes
 * that no case matches, such as 5 or 12, fall to the default branch, and any throwable from a case
 * is rethrown without wrapping.
 */
package app.core;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilot.service.PendingIncomingCallService;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskDispatcher implements Function0 {
   /**
    * Selects the branch in invoke; it must agree with the runtime class of target, or the cast in
    * that branch fails.
    */
   public final int type;
   public final Object target;

   public TaskDispatcher(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         Unit unit = Unit.INSTANCE;
         Object target = this.target;
         switch (this.type) {
            case 0:
               ActionRunner.run((ActionTarget) target);
               return unit;
            case 1:
               return ((ValueSource) target).compute();
            case 2:
               ((FlagHolder) target).flag.setValue(Boolean.TRUE);
               return unit;
            case 3: {
               Object[] array = (Object[]) target;
               return kotlin.collections.ArraysKt.asList(array);
            }
            case 4:
               return (ProvidedValue) target;
            case 6: {
               // Reports not loading (true) when the tracker is null, its state is null, or the
               // state equals LoadStateIdle; any other state yields false.
               LoadTracker tracker = (LoadTracker) ((StateRef) target).value;
               boolean loading = false;
               if (tracker != null) {
                  LoadState state = tracker.getState();
                  if (state != null && !state.equals(LoadStateIdle.INSTANCE)) {
                     loading = true;
                  }
               }
               return !loading;
            }
            case 7:
               return (ValueHolder) target;
            case 8:
               // True when the field text has at least one non-whitespace character; a value that
               // is not a String fails the cast.
               return !kotlin.text.StringsKt.isBlank((String) ((InputFormState) target).text.getValue());
            case 9:
               ((EventState) target).event.setValue(new OneShotEvent(unit));
               return unit;
            case 10: {
               // The callback is optional; the dialog still reports true when none is set.
               Function0 callback = ((DialogController) target).callback;
               if (callback != null) {
                  callback.invoke();
               }
               return Boolean.TRUE;
            }
            case 11:
               return kotlin.collections.CollectionsKt.listOf(target);
            case 13:
               return ((LazyFactory) target).create();
            case 16:
               ((ResourceHandle) target).close();
               return unit;
            case 17: {
               FileDownloadController model = (FileDownloadController) target;
               // Starts the refresh in the model's viewModelScope and returns at once, without
               // waiting for the coroutine.
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileRefreshCoroutine(model, null, 0));
               return unit;
            }
            case 18:
               ((FileThumbnailItem) target).open();
               return unit;
            case 19:
               ((DirectoryItem) target).open();
               return unit;
            case 22: {
               // Maps status ordinals 0 to 3 onto the same levels 0 to 3; an ordinal of 4 or more
               // throws NoWhenBranchMatchedException.
               int ordinal = ((StatusSource) target).getStatus().ordinal();
               int level = 3;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           throw new kotlin.NoWhenBranchMatchedException();
                        }
                     } else {
                        level = 2;
                     }
                  } else {
                     level = 1;
                  }
               } else {
                  level = 0;
               }
               return level;
            }
            case 25: {
               IncomingCallNotifier session = (IncomingCallNotifier) target;
               PilotApplication application = session.application;
               // The pending-call flag is set and notification 20 with a null tag is cancelled
               // before the session disconnects.
               core.NotificationUtils.setPendingCallService(application, true);
               androidx.core.app.NotificationManagerCompat.from(application).cancel(null, 20);
               session.Disconnect();
               return unit;
            }
            case 26:
               return kotlinx.coroutines.JobKt.getJob(((kotlinx.coroutines.CoroutineScope) target).getCoroutineContext());
            case 28: {
               FieldState state = ((FieldController) target).state;
               // False only while the state is active and not yet complete; for example, a state
               // that is both active and complete gives true.
               return state.isActive() && !state.isComplete() ? false : true;
            }
            default:
               // Every code without its own case ends up here, so the target must then be a
               // LayoutOwner.
               return ((LayoutOwner) target).getInfo().value;
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets checked exceptions from the targets leave invoke unchanged, even
         // though invoke declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is; the method never
      // returns normally.
      throw (T) thrown;
   }
}
