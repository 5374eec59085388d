package app.core;

import kotlin.Unit;
import com.ixnevan.pilotsessionlib.swig.viewmodel.factory.ViewManagerViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core.ce0;

/**
 * What invoke does depends on kind: 0 drops a pending event id, 1 builds a
 * SessionActivityViewModel, 2 returns a text line, and any other value passes index to a Function1
 * target.
 */
public final class DispatchTask implements Function0<Object> {
   public final int kind;
   public final Object target;
   public final int index;

   public DispatchTask(int index, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   /**
    * The tag is not stored; this constructor always selects kind 0.
    */
   public DispatchTask(ActionEvent event, int index, ActionTag tag) {
      this.kind = 0;
      this.target = event;
      this.index = index;
   }

   public DispatchTask(int index, io.sentry.android.core.d config) {
      this.kind = 1;
      this.index = index;
      this.target = config;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ActionEvent event = (ActionEvent)this.target;
            int eventId = this.index;
            // The id is removed while holding the event's own monitor.
            synchronized(event) {
               event.pendingById.remove(eventId);
            }

            return Unit.INSTANCE;
         case 1:
            int sessionIndex = this.index;
            io.sentry.android.core.d config = (io.sentry.android.core.d)this.target;
            long pointer = ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetViewManagerViewModel();
            IViewManagerViewModel model;
            // A zero native pointer gives no model, and requireNonNull below then throws
            // NullPointerException instead of building the view model.
            if (pointer == 0L) {
               model = null;
            } else {
               model = new IViewManagerViewModel();
               model.b = true;
               model.a = pointer;
            }

            return new SessionActivityViewModel(Objects.requireNonNull(model), sessionIndex,
                    (SessionStateSource)((SessionComponents)config.U).sessionState,
                    new ReceiverInvoker(2, (ResultAdapter)((SessionComponents)config.U).eventSink, ScopedLifecycleOwner.class, "emit",
                            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 9));
         case 2:
            ce0 layout = (ce0)this.target;
            int lineIndex = this.index;
            // lineIndex must be within the layout's lines, or get throws
            // IndexOutOfBoundsException.
            return ((TextLayoutLines)layout.e).lines.get(lineIndex);
         default:
            ((Function1)this.target).invoke(this.index);
            return Unit.INSTANCE;
      }
   }
}
