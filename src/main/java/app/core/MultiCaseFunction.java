/*
 * One-argument function whose behaviour is picked by caseIndex, using three captured objects and a
 * flag whose meaning depends on the case. Case 0 draws content and then an optional shape, case 1
 * builds a GestureElement, and case 2 reloads a WebView on request. Any other case handles a
 * completion Throwable by recording a stop reason and ending an async trace section. The two
 * constructors differ only in parameter order.
 */
package app.core;

import android.os.Build;
import android.os.Trace;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiCaseFunction implements Function1 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int caseIndex;
   public final boolean flag;

   public MultiCaseFunction(boolean flag, Object first, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public MultiCaseFunction(Object first, boolean flag, Object second, Object third, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch (caseIndex) {
         case 0: {
            final Function0 function0 = (Function0) this.first;
            final ShapeClip shapeClip = (ShapeClip) this.second;
            final SizeProvider sizeProvider = (SizeProvider) this.third;
            ContentDrawer drawer = (ContentDrawer) arg;
            // Content is drawn first so the shape lands on top of it. The shape is drawn only when
            // the first callback returns true.
            drawer.drawContent();
            CanvasDrawer canvasDrawer = drawer.drawScope;
            if (((Boolean) function0.invoke()).booleanValue()) {
               // With the flag set, the shape is mirrored horizontally by scaling x by -1 around
               // the canvas centre. The canvas is saved, and the size read beforehand is handed to
               // restore in finally, so the transform is undone even if drawing throws.
               if (this.flag) {
                  long center = canvasDrawer.center();
                  BarcodeEncoding barcodeEncoding = canvasDrawer.drawContext;
                  long id = barcodeEncoding.getSize();
                  barcodeEncoding.getCanvas().save();
                  try {
                     ((ComponentDescriptor) barcodeEncoding.transform).scale(-1.0f, 1.0f, center);
                     canvasDrawer.drawShape(shapeClip, sizeProvider);
                  } finally {
                     FieldDescriptorFactory.restore(barcodeEncoding, id);
                  }
               } else {
                  canvasDrawer.drawShape(shapeClip, sizeProvider);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            final Function0 firstCallback = (Function0) this.first;
            final Function0 secondCallback = (Function0) this.second;
            final Function1 changeCallback = (Function1) this.third;
            // The argument becomes the gesture target, and the last constructor argument is always
            // false here.
            return new GestureElement(this.flag, firstCallback, secondCallback, (GestureTarget) arg, changeCallback, false);
         }
         case 2: {
            final ValueHolder reloadRequested = (ValueSetter) this.first;
            final ValueSetter valueSetter = (ValueSetter) this.second;
            final ValueSetter valueSetter2 = (ValueSetter) this.third;
            final WebView webView = (WebView) arg;
            webView.getClass();
            // Reload happens only when the flag is set and the holder reads true. Both setters are
            // reset to false before the reload call.
            if (this.flag && ((Boolean) reloadRequested.getValue()).booleanValue()) {
               Boolean falseValue = Boolean.FALSE;
               valueSetter.setValue(falseValue);
               valueSetter2.setValue(falseValue);
               webView.reload();
            }
            return Unit.INSTANCE;
         }
         default: {
            final StopTracker tracker = (StopTracker) this.first;
            final String s = (String) this.second;
            final WorkWrapper work = (WorkWrapper) this.third;
            final Throwable th = (Throwable) arg;
            if (th instanceof StopException) {
               final int reason = ((StopException) th).reason;
               // compareAndSet writes the reason only while the field still holds -256, so the
               // first stop reason recorded is kept.
               tracker.stopReason.compareAndSet(-256, reason);
            }
            // The trace section is closed only when the flag is set and a tag is present. The hash
            // of workSpecId serves as the cookie, which Android's async tracing matches against
            // the cookie given when the section began.
            if ((this.flag) && (s != null)) {
               final Defaults2 tracer = work.configuration.tracer;
               final int hashCode = work.workSpecId.hashCode();
               tracer.getClass();
               // API 29 and above go through TraceApi29. Older releases look up
               // Trace.asyncTraceEnd by reflection once and cache it in a static field. Any
               // reflection failure is passed to handleReflectionError instead of being thrown.
               if (Build.VERSION.SDK_INT >= 29) {
                  TraceApi29.endAsyncSection(hashCode, TraceReflection.truncateTag(s));
               } else {
                  String s2 = TraceReflection.truncateTag(s);
                  try {
                     if (TraceReflection.asyncTraceEndMethod == null) {
                        Class[] parameterTypes = {long.class, String.class, int.class};
                        TraceReflection.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                     }
                     TraceReflection.asyncTraceEndMethod.invoke(null, TraceReflection.traceTagApp, s2, hashCode);
                  } catch (Exception ex) {
                     TraceReflection.handleReflectionError("asyncTraceEnd", ex);
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
