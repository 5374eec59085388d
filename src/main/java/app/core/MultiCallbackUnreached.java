// Cases of the merged MultiCallback (kinds 1, 5, 6, 7, 9, 10, 12, 14, 16, 17, 19, 21, 22, 23, 25, 26, 27, 28)
// that nothing in the build makes: their makers are left out (LiveDataState, LazyInitializer, ArComposables,
// SwitchedFunction0, ComposeLayouts, ComposeLambdaDispatcher) or absent from the tree, and their argument classes
// stand nowhere in the tree; kept out of the build until those come in: build/left-out.txt
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.MainWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModelSWIGJNI;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

class MultiCallbackUnreached {
   public int dispatchId;
   public Object target;

   Object unreached(Object value) {
      int id = this.dispatchId;
      float fallback = 0.0F;
      boolean defaultResult = true;
      CompatibilityViewModelNative nativeModel = null;
      Object result = null;
      switch (id) {
         case 1: {
            LiveDataState state = (LiveDataState)this.target;
            state.stateHolder.getClass();
            state.setValue(value);
            return Unit.INSTANCE;
         }
         case 5: {
            RedrawTrigger trigger = (RedrawTrigger)this.target;
            DrawEvent event = (DrawEvent)value;
            // The event itself is never read. Every draw event triggers a redraw.
            trigger.trigger();
            return Unit.INSTANCE;
         }
         case 6:
            return ((IndexLookup)this.target).get((Integer)value);
         case 7: {
            Renderer animation = (Renderer)this.target;
            LayerScope scope = (LayerScope)value;
            float progress = ((Number)animation.getValue()).floatValue();
            float scaled = LayerMath.scaledSize(scope, progress);
            float base = LayerMath.baseSize(scope, progress);
            // The scale is the ratio of the two sizes, for example 30 / 20 = 1.5. A zero base
            // gives 1 instead of a float division by zero, which would produce Infinity or NaN.
            scope.setScale(base == 0.0F ? 1.0F : scaled / base);
            scope.setPivot(LayerMath.PIVOT);
            return Unit.INSTANCE;
         }
         case 9: {
            SlotGroupSorter sorter = (SlotGroupSorter)this.target;
            RouteEntry entry = (RouteEntry)value;
            return sorter.filter.test(entry.key);
         }
         case 10: {
            JobCompleter completer = (JobCompleter)this.target;
            Throwable cause = (Throwable)value;
            // The cause is ignored, so the completer gets null whether the job failed or finished
            // normally.
            completer.complete(null);
            return Unit.INSTANCE;
         }
         case 12: {
            NavigationState state = (NavigationState)this.target;
            NavigationTarget navigationTarget = (NavigationTarget)value;
            state.current.setValue(navigationTarget);
            return Unit.INSTANCE;
         }
         case 14: {
            RouteEntry entry = (RouteEntry)this.target;
            return ((EntryHolder)value).entry.equals(entry);
         }
         case 16: {
            PagerScrollHandler handler = (PagerScrollHandler)this.target;
            float delta = (Float)value;
            PagerModel pager = handler.state;
            // The delta is converted to whole pages, for example 240 / 100 = 2.4, rounded to 2. A
            // zero page size counts as 0 pages. The sum then passes through coercePage.
            int pages = kotlin.math.MathKt.roundToInt(pager.getPageSize() != 0 ? delta / pager.getPageSize() : fallback);
            int page = pager.coercePage(pager.getCurrentPage() + pages);
            pager.scrollTarget.setPage(page);
            return Unit.INSTANCE;
         }
         case 17: {
            ViewModelHost host = (ViewModelHost)this.target;
            ((androidx.lifecycle.viewmodel.CreationExtras)value).getClass();
            Parent owner = (Parent)host.owner;
            long pointer = MainWindowViewModelFactorySWIGJNI.MainWindowViewModelFactory_getCompatibilityViewModel();
            // A zero pointer leaves result null, so the getClass() call below throws
            // NullPointerException. A non-zero pointer is wrapped with ownsNative set.
            if (pointer != 0L) {
               nativeModel = new CompatibilityViewModelNative();
               result = nativeModel;
               nativeModel.ownsNative = true;
               nativeModel.nativePtr = pointer;
            }

            result.getClass();
            return new CompatibilityViewModel(owner, nativeModel);
         }
         case 19: {
            CameraControlHandler handler = (CameraControlHandler)this.target;
            Boolean available = (Boolean)value;
            available.getClass();
            boolean isAvailable = available;
            ICameraControlViewModel viewModel = handler.viewModel;
            // The native model is told synchronously, before the coroutine update is launched.
            ICameraControlViewModelSWIGJNI.ICameraControlViewModel_SendFlashlightAvailable(viewModel.nativePointer, viewModel, isAvailable);
            BuildersKt.launch(ViewModelKt.getViewModelScope(handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlashlightUpdateJob(handler, isAvailable, null, 0));
            return Unit.INSTANCE;
         }
         case 21: {
            StateSlot slot = (StateSlot)this.target;
            SlotSource source = (SlotSource)value;
            source.getClass();
            slot.value = source.snapshot();
            return Unit.INSTANCE;
         }
         case 22: {
            io.sentry.l7 sentryTarget = (io.sentry.l7)this.target;
            ScopeContext scopeContext = (ScopeContext)value;
            scopeContext.getClass();
            sentryTarget.getClass();
            sentryTarget.V = scopeContext;
            return Unit.INSTANCE;
         }
         case 23:
            ((ValueSink)this.target).accept(value);
            return Unit.INSTANCE;
         case 25:
            ((SnapshotObserver)this.target).onApply((SnapshotEvent)value);
            return Unit.INSTANCE;
         case 26: {
            LayoutHolder holder = (LayoutHolder)this.target;
            LayoutResult layoutResult = (LayoutResult)value;
            layoutResult.getClass();
            holder.layoutResult = layoutResult;
            return Unit.INSTANCE;
         }
         case 27: {
            ValuePredicate predicate = ((FilterHolder)this.target).predicate;
            // A missing predicate accepts every value.
            return predicate != null ? predicate.test(value) : defaultResult;
         }
         case 28:
            ((ChangeListener)this.target).onChange(value);
            return Unit.INSTANCE;
      }
      return null;
   }
}
