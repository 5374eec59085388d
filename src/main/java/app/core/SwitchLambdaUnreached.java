// Cases of the merged SwitchLambda that nothing in the build makes: its makers (ChatScreenKt 7, SwitchedFunction0 9,
// ComposeStateUtils 13, ComposeComponents2 17, ComposeLambdaDispatcher 24) are left out, and the other kinds, the
// default and the NavHostBinding constructor (kind 2) are made nowhere in the tree; only kind 18 (ComposeLambda6)
// stays in SwitchLambda. Moved back when their makers come in; kept out of the build: build/left-out.txt
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.a51;
import app.core.b93;
import app.core.el0;
import app.core.er4;
import app.core.ff4;
import app.core.h93;
import app.core.hn2;
import app.core.k53;
import app.core.kc;
import app.core.lf3;
import app.core.m01;
import app.core.ml2;
import app.core.mm4;
import app.core.o82;
import app.core.op0;
import app.core.p30;
import app.core.p51;
import app.core.pv4;
import app.core.t83;
import app.core.ti;
import app.core.ud;
import app.core.ui;
import app.core.vi3;
import app.core.vj0;
import app.core.w75;
import app.core.w87;
import app.core.y61;

final class SwitchLambdaUnreached {
   public final int switchId;
   public final Object first;
   public final Object second;

   /**
    * Always selects case 2, and note the swap: the owner goes into first and the binding into
    * second, which is the order case 2 reads them back.
    */
   public SwitchLambdaUnreached(NavHostBinding binding, LifecycleOwner owner) {
      this.switchId = 2;
      this.second = binding;
      this.first = owner;
   }

   public final Object invoke(Object arg) {
      switch(this.switchId) {
      case 0: {
         t83 destination = (t83)this.first;
         NavControllerState state = ((NavHostBinding)this.second).state;
         NavRouteBuilder builder = (NavRouteBuilder)arg;
         builder.getClass();
         IntPair ids = builder.ids;
         // The ids pair is zeroed on every call, even when the destination is not an h93 and
         // nothing else is written.
         ids.first = 0;
         ids.second = 0;
         if (destination instanceof h93) {
            int depth = t83.V;
            Iterator hierarchy = DestinationSequences.toSharedFlow(destination).iterator();
            t83 candidate;
            t83 current;
            // Walks the destination's hierarchy until one entry equals the parent (T) of the
            // current destination; a null current destination is compared as null.
            do {
               if (!hierarchy.hasNext()) {
                  int rootId = h93.X;
                  h93 graph = state.graph;
                  if (graph != null) {
                     // Reached only when no hierarchy entry matched; the start id is then taken
                     // from the last element of the chain that starts at the graph.
                     Iterator nodes = Sequences.generateSequence(graph, new ParentSelector(14)).iterator();
                     if (nodes.hasNext()) {
                        Object last = nodes.next();
                        while(nodes.hasNext()) {
                           last = nodes.next();
                        }

                        // For a chain graph, A, B this uses B.S.id and marks the builder as found.
                        builder.startId = ((t83)last).S.id;
                        builder.found = true;
                        break;
                     }

                     SqliteTransportStore.throwNoSuchElement("Sequence is empty.");
                     return null;
                  }

                  // With no graph set, an error is reported and, if that call returns, the lambda
                  // returns null instead of Unit.INSTANCE.
                  ErrorReporter2.reportError("You must call setGraph() before calling getGraph()");
                  return null;
               }

               candidate = (t83)hierarchy.next();
               current = state.currentDestination();
            } while(!Intrinsics.areEqual(candidate, current != null ? current.T : null));
         }

         return Unit.INSTANCE;
      }
      case 1: {
         LayoutNode2 node = (LayoutNode2)this.first;
         DisposeHook hook = (DisposeHook)this.second;
         ScopeReceiver scope = (ScopeReceiver)arg;
         return new DisposeAction(7, node, hook);
      }
      case 2: {
         NavHostBinding binding = (NavHostBinding)this.second;
         LifecycleOwner owner = (LifecycleOwner)this.first;
         ScopeReceiver scope = (ScopeReceiver)arg;
         binding.getClass();
         owner.getClass();
         NavControllerState state = binding.state;
         LifecycleObserverAdapter observer = state.lifecycleObserver;
         // Observers are only moved when the owner changes; the old lifecycle drops the shared
         // observer first, so one observer is never attached to two lifecycles.
         if (!owner.equals(state.lifecycleOwner)) {
            LifecycleOwner previousOwner = state.lifecycleOwner;
            if (previousOwner != null) {
               Lifecycle lifecycle = previousOwner.getLifecycle();
               if (lifecycle != null) {
                  lifecycle.removeObserver(observer);
               }
            }

            state.lifecycleOwner = owner;
            owner.getLifecycle().addObserver(observer);
         }

         return new Handle(4);
      }
      case 3: {
         Job2 job = (m01)this.first;
         ChannelJob channel = (ChannelJob)this.second;
         op0 message = (op0)arg;
         // The job is cancelled before the message is offered, so it cannot run on after the send.
         job.cancel(null);
         channel.trySend(message);
         return Unit.INSTANCE;
      }
      case 4: {
         LineStyle style = (LineStyle)this.first;
         BrushHolder brush = (BrushHolder)this.second;
         CanvasScope canvas = (CanvasScope)arg;
         boolean curved = style.curved;
         float startWidth = style.startWidth;
         if (curved) {
            CanvasScope.drawCurved(canvas, brush, canvas.toPx(startWidth), canvas.toPx(style.endWidth));
         } else {
            CanvasScope.drawStraight(canvas, brush, canvas.toPx(startWidth), canvas.toPx(style.endWidth));
         }

         return Unit.INSTANCE;
      }
      case 5: {
         LayoutNode2 state = (ValueSetter)this.first;
         ArrayList nodes = (ArrayList)this.second;
         CanvasScope canvas = (CanvasScope)arg;
         NodeSetAction action = new NodeSetAction(1, nodes);
         // Batching is switched on only for this one action, so draws it triggers are grouped
         // while later ones are not.
         canvas.isBatching = true;
         action.invoke(canvas);
         canvas.isBatching = false;
         state.getValue();
         return Unit.INSTANCE;
      }
      case 6: {
         List configs = (List)this.first;
         Function1 onSelect = (Function1)this.second;
         LazyListBuilder builder = (LazyListBuilder)arg;
         builder.getClass();
         Iterator iterator = configs.iterator();

         // Index of the first guest entry, or -1 if there is none.
         int guestIndex = 0;
         // Counts from zero up to the first GUEST entry; for [HOST, GUEST, GUEST] this yields 1,
         // and -1 when no entry is a guest.
         while(true) {
            if (!iterator.hasNext()) {
               guestIndex = -1;
               break;
            }

            if (((RequestConfig)iterator.next()).source == ParticipantType.GUEST) {
               break;
            }

            guestIndex++;
         }

         int size = configs.size();
         ItemKeyLambda keys = new ItemKeyLambda(configs, 6);
         ItemContentRenderer renderer = new ItemContentRenderer(guestIndex, configs, onSelect);
         builder.items(size, null, keys, new vj0(2039820996, renderer, true));
         return Unit.INSTANCE;
      }
      case 7: {
         BackHandlerState state = (BackHandlerState)this.first;
         BackHandlerCallback callback = (BackHandlerCallback)this.second;
         ScopeReceiver scope = (ScopeReceiver)arg;
         state.register(callback);
         return new DisposeAction(9, state, callback);
      }
      case 8: {
         ObserverBinding binding = (ObserverBinding)this.first;
         ObserverCallback callback = (ObserverCallback)this.second;
         SessionHandle session = (SessionHandle)arg;
         session.getClass();
         binding.observers.observe(session, callback);
         return Unit.INSTANCE;
      }
      case 9: {
         ZoomSetting setting = (ZoomSetting)this.first;
         LayoutNode2 state = (ValueSetter)this.second;
         Integer level = (Integer)arg;
         CameraPermissionRequest request = (CameraPermissionRequest)state.getValue();
         if (request != null) {
            // A null level throws here, but only when a request is present.
            level.getClass();
            int intValue = level;
            setting.getClass();
            float zoom = 0.0F;
            // Level 0 maps to zoom 0.0 and level 1 to 0.5; any other level reports an error and
            // returns null without touching the zoom.
            if (intValue != 0) {
               if (intValue != 1) {
                  ErrorReporter2.reportError("Invalid value for zoom level");
                  return null;
               }

               zoom = 0.5F;
            }

            ZoomHolder holder = request.zoomHolder;
            if (holder != null) {
               DelegatingSpec spec = holder.second.first.second;
               if (spec != null) {
                  spec.convertFloat(zoom);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 10: {
         LayoutNode2 colorState = (LayoutNode2)this.first;
         LayoutNode2 offsetState = (LayoutNode2)this.second;
         y61 scope = (y61)arg;
         float strokeWidth = scope.Z(HandleSizeSpec.HANDLE_SIZE);
         long color = ((ComposeColor)colorState.getValue()).value;
         float center = HandleCenterSpec.HANDLE_CENTER;
         float two = 2;
         // The ring is drawn at half the handle center minus half the stroke, so the stroke's
         // outer edge sits on that radius; with centerPx 10 and stroke 4 the drawn radius is 8.
         float centerPx = scope.Z(center / two);
         float halfWidth = strokeWidth / two;
         y61.s(scope, color, centerPx - halfWidth, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
         // The second circle is drawn only for an offset strictly greater than zero.
         if (a51.a(((a51)offsetState.getValue()).R, 0) > 0) {
            y61.s(scope, ((ComposeColor)colorState.getValue()).value, scope.Z(((a51)offsetState.getValue()).R) - halfWidth, 0L, DefaultStroke.INSTANCE, 108);
         }

         return Unit.INSTANCE;
      }
      case 11: {
         Receiver receiver = (Receiver)this.first;
         NodeSet nodes = (NodeSet)this.second;
         receiver.onNext(arg);
         if (nodes != null) {
            nodes.accept(arg);
         }

         return Unit.INSTANCE;
      }
      case 12: {
         ShutdownTask task = (ShutdownTask)this.first;
         Throwable cause = (Throwable)this.second;
         Throwable failure = (Throwable)arg;
         // The error and the state change are made under the task lock, so readers see both
         // together.
         synchronized(task.lock) {
            // With no cause, any failure is dropped and the stored error is cleared; with a cause,
            // a non-cancellation failure is attached to it as suppressed.
            if (cause != null) {
               if (failure != null) {
                  if (failure instanceof CancellationException) {
                     failure = null;
                  }

                  if (failure != null) {
                     ComposeUtils.addSuppressed(cause, failure);
                  }
               }
            } else {
               cause = null;
            }

            task.error = cause;
            pv4 state = task.state;
            ShutdownReason reason = ShutdownReason.ShutDown;
            state.getClass();
            state.k(null, reason);
         }

         return Unit.INSTANCE;
      }
      case 13: {
         LifecycleOwner owner = (LifecycleOwner)this.first;
         el0 registryOwner = (el0)this.second;
         ScopeReceiver scope = (ScopeReceiver)arg;
         LifecycleObserverAdapter observer = new LifecycleObserverAdapter(1, registryOwner);
         // With an owner, the observer drives the registry; without one, the registry is moved
         // straight to the ON_RESUME state.
         if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
               lifecycle.addObserver(observer);
            }
         }

         if (owner == null) {
            ml2 event = ml2.ON_RESUME;
            registryOwner.getClass();
            registryOwner.S = event.a();
            registryOwner.b();
         }

         // The same observer instance is handed to the dispose action so it can be detached later.
         return new LifecycleDisposeAction(owner, observer, registryOwner, 4);
      }
      case 14: {
         DelegatingIntrinsics intrinsics = (DelegatingIntrinsics)this.first;
         IntrinsicsHolder previous = (IntrinsicsHolder)this.second;
         IntrinsicsHolder next = (IntrinsicsHolder)arg;
         IntrinsicPair pair = new IntrinsicPair(previous, next);
         intrinsics.delegate.setValue(pair);
         return Unit.INSTANCE;
      }
      case 15: {
         LifecycleOwner owner = (LifecycleOwner)this.first;
         Effect effect = (Effect)this.second;
         ((ScopeReceiver)arg).getClass();
         // A new observer per call; the dispose action receives that exact instance.
         LifecycleObserverAdapter observer = new LifecycleObserverAdapter(3, effect);
         owner.getLifecycle().addObserver(observer);
         return new DisposeAction(10, owner, observer);
      }
      case 16: {
         Wrapper wrapper = (Wrapper)this.first;
         ff4 scrollState = (ff4)this.second;
         p51 drag = (p51)arg;
         // A drag with b set reverses the direction of the delta.
         float sign = drag.b ? -1.0F : 1.0F;
         long delta = drag.a;
         long velocity = lf3.h(sign, scrollState.d == vi3.Horizontal ? lf3.a(0.0F, 1, delta) : lf3.a(0.0F, 2, delta));
         ff4 target = wrapper.state;
         // j is set before the fling so the call below reads the new value.
         target.j = 1;
         kc fling = target.b;
         // The stored fling is used only while the inner state reports d() or b(); otherwise the
         // target is driven by c directly.
         if (fling != null && (target.a.d() || target.a.b())) {
            fling.c(velocity, target.j, target.m);
         } else {
            target.c(target.k, velocity, 1);
         }

         return Unit.INSTANCE;
      }
      case 17: {
         List items = (List)this.first;
         ItemSpec itemSpec = (ItemSpec)this.second;
         LazyListBuilder builder = (LazyListBuilder)arg;
         builder.getClass();
         int size = items.size();
         ItemKeyLambda keys = new ItemKeyLambda(items, 7);
         ItemContentLambda content = new ItemContentLambda(items, itemSpec, 2);
         builder.items(size, null, keys, new vj0(802480018, content, true));
         return Unit.INSTANCE;
      }
      case 19: {
         ComposeScopeParam permissionCheck = (ComposeScopeParam)this.first;
         SettingsActivity activity = (SettingsActivity)this.second;
         ContinuationState2 selected = (ContinuationState2)arg;
         int unused = SettingsActivity.defaultCode;
         selected.getClass();
         er4 current = permissionCheck.getCurrent();
         ContinuationState2 currentState;
         if (current != null) {
            currentState = current.a;
         } else {
            currentState = null;
         }

         // Launches only when the selected id differs from the current one; a missing current
         // state counts as different unless the selected id is also null.
         if (!Intrinsics.areEqual(currentState != null ? currentState.id : null, selected.id)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(permissionCheck, selected, null, 6));
         }

         return Unit.INSTANCE;
      }
      case 20: {
         ObserverHolder holder = (ObserverHolder)this.first;
         HolderCallback callback = (HolderCallback)this.second;
         SessionHandle session = (SessionHandle)arg;
         session.getClass();
         holder.observers.observe(session, callback);
         return Unit.INSTANCE;
      }
      case 21: {
         LayoutNode2 scaleState = (LayoutNode2)this.first;
         ValueSetter sizeState = (ValueSetter)this.second;
         SizeUnits size = (SizeUnits)arg;
         float scale = ((Number)scaleState.getValue()).floatValue();
         // The packed value keeps width float bits in the high 32 bits and height in the low 32;
         // with 100 x 50 and scale 2 this gives 200 x 100.
         float width = Float.intBitsToFloat((int)(size.packedValue >> 32)) * scale;
         float height = Float.intBitsToFloat((int)(size.packedValue & 0xFFFFFFFFL)) * scale;
         // The state is written only when either dimension changed, so equal sizes cause no write.
         if (Float.intBitsToFloat((int)(((SizeUnits)sizeState.getValue()).packedValue >> 32)) != width || Float.intBitsToFloat((int)(((SizeUnits)sizeState.getValue()).packedValue & 0xFFFFFFFFL)) != height) {
            long widthBits = Float.floatToRawIntBits(width);
            long heightBits = Float.floatToRawIntBits(height);
            // Height bits are masked because a negative float's bits sign-extend and would
            // otherwise overwrite the width half.
            sizeState.setValue(new SizeUnits(widthBits << 32 | heightBits & 0xFFFFFFFFL));
         }

         return Unit.INSTANCE;
      }
      case 22: {
         mm4 shapeSource = (mm4)this.first;
         w75 painter = (w75)this.second;
         p30 scope = (p30)arg;
         w87 brush = shapeSource.a(scope.R.c(), scope.R.getLayoutDirection(), scope);
         // The brush is built once per call here and captured by a case-23 lambda that draws it.
         SwitchLambda drawer = new SwitchLambda(23, brush, painter);
         return scope.a(new io.sentry.android.replay.n(13, drawer));
      }
      case 23: {
         w87 brush = (w87)this.first;
         w75 painter = (w75)this.second;
         BrushDrawer.draw((y61)arg, brush, painter.a());
         return Unit.INSTANCE;
      }
      case 24: {
         ValueSetter setter = (ValueSetter)this.first;
         ValueHolder holder = (ValueHolder)this.second;
         ScopeReceiver scope = (ScopeReceiver)arg;
         return new DisposeAction(11, setter, holder);
      }
      case 25: {
         Function0 action = (Function0)this.first;
         Function0 shouldClose = (Function0)this.second;
         ResourceHandle handle = (ResourceHandle)arg;
         // The action always runs; the handle is closed afterwards unless a shouldClose function
         // is given and returns false.
         action.invoke();
         boolean close;
         if (shouldClose != null) {
            close = ((Boolean)shouldClose.invoke()).booleanValue();
         } else {
            close = true;
         }

         if (close) {
            handle.close();
         }

         return Unit.INSTANCE;
      }
      case 26: {
         Holder holder = (Holder)this.first;
         ti range = (ti)this.second;
         Painter2 target = (Painter2)arg;
         ui shape = holder.shape;
         MutableState layoutState = holder.layoutState;
         TextLayoutLines lines = (TextLayoutLines)layoutState.getValue();
         ui currentShape;
         DaShape input;
         if (lines != null && (input = lines.layoutInput) != null) {
            currentShape = input.shape;
         } else {
            currentShape = null;
         }

         ud path;
         // A path is built only while the holder's shape is still the shape of the current layout
         // input.
         if (Intrinsics.areEqual(shape, currentShape)) {
            TextLayoutLines current = (TextLayoutLines)layoutState.getValue();
            if (current != null) {
               k53 layout = current.layout;
               ti found = Holder.findRange(range, current);
               if (found != null) {
                  int end = found.c;
                  int start = found.b;
                  path = current.pathFor(start, end);
                  Position startPosition = current.positionAt(start);
                  // The end is exclusive, so the last character is at end - 1.
                  int last = end - 1;
                  Position endPosition = current.positionAt(last);
                  // When start and last lie on the same layout line x is the smaller of their x
                  // positions; across lines it is 0.
                  float x = layout.d(start) == layout.d(last) ? Math.min(endPosition.x, startPosition.x) : 0.0F;
                  float y = startPosition.y;
                  // Packs (x, y) into one long and flips the sign of both halves.
                  path.h(((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL) ^ 0x8000000080000000L);
               } else {
                  path = null;
               }
            } else {
               path = null;
            }
         } else {
            path = null;
         }

         Result5 result = null;
         if (path != null) {
            result = new Result5(path);
         }

         if (result != null) {
            target.setPath(result);
            target.setChanged(true);
         }

         return Unit.INSTANCE;
      }
      case 27: {
         ti range = (ti)this.first;
         IconView icon = ((Holder2)this.second).iconView;
         HistoryTracker tracker = (HistoryTracker)arg;
         hn2 node = (hn2)range.a;
         FourSlotKey slots = node.b();
         OptionalValue firstValue;
         if (slots != null) {
            firstValue = slots.first;
         } else {
            firstValue = null;
         }

         OptionalValue secondValue;
         FourSlotKey secondSlots;
         // Bit 1 enables the second slot, bit 2 the third, bit 4 the fourth; each stage merges the
         // running value into the next, and a null running value passes the next slot through
         // unchanged.
         if ((icon.flags() & 1) != 0 && (secondSlots = node.b()) != null) {
            secondValue = secondSlots.second;
         } else {
            secondValue = null;
         }

         if (firstValue != null) {
            secondValue = firstValue.merge(secondValue);
         }

         OptionalValue thirdValue;
         FourSlotKey thirdSlots;
         if ((icon.flags() & 2) != 0 && (thirdSlots = node.b()) != null) {
            thirdValue = thirdSlots.third;
         } else {
            thirdValue = null;
         }

         if (secondValue != null) {
            thirdValue = secondValue.merge(thirdValue);
         }

         OptionalValue merged = null;
         if ((icon.flags() & 4) != 0) {
            FourSlotKey fourthSlots = node.b();
            if (fourthSlots != null) {
               merged = fourthSlots.fourth;
            }
         }

         if (thirdValue != null) {
            merged = thirdValue.merge(merged);
         }

         MutableBooleanRef flag = new MutableBooleanRef();
         // The command is appended to the original history, and the result replaces current.
         tracker.current = tracker.original.append(new TextEditCommand(flag, range, merged));
         return Unit.INSTANCE;
      }
      case 28: {
         List fixedSegments = (List)this.first;
         List lazySegments = (List)this.second;
         CanvasScope canvas = (CanvasScope)arg;
         // Fixed segments are always drawn before lazy ones.
         if (fixedSegments != null) {
            int size = fixedSegments.size();

            for(int i = 0; i < size; ++i) {
               Pair pair = (Pair)fixedSegments.get(i);
               CanvasScope.drawSegment(canvas, (BrushHolder)pair.first, ((o82)pair.second).a);
            }
         }

         if (lazySegments != null) {
            int size = lazySegments.size();

            for(int i = 0; i < size; ++i) {
               Pair pair = (Pair)lazySegments.get(i);
               BrushHolder brush = (BrushHolder)pair.first;
               Function0 offset = (Function0)pair.second;
               // A lazy segment without an offset function is drawn at offset 0.
               CanvasScope.drawSegment(canvas, brush, offset != null ? ((o82)offset.invoke()).a : 0L);
            }
         }

         return Unit.INSTANCE;
      }
      // Handles every switchId not matched above, including 29; the stored action runs at once,
      // before the adapter is returned.
      default: {
         LayoutNode2 actionState = (ValueSetter)this.first;
         ValueSetter target = (ValueSetter)this.second;
         ((ScopeReceiver)arg).getClass();
         ((Function0)actionState.getValue()).invoke();
         return new ConsumerAdapter(13, target);
      }
      }
   }
}
