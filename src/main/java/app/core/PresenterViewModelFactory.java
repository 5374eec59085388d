/*
 * Function object that, on each invoke, looks up native objects by nativeId and wraps them in a
 * view model, passing emitters over the holder's two flow collectors and a ComposeLambda5 over the
 * context. Nothing is cached, so every call makes a new JNI lookup and new wrappers.
 */
package app.core;

import android.content.Context;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakeScreenshotViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selector picks what invoke builds: 0 the text recognition frame processor, 1 a screenshot view
 * model (the screen view model, any other value, waits in PresenterViewModelFactoryUnreached). The
 * argument is never read.
 */
public final class PresenterViewModelFactory implements Function1 {
    public final int selector;
    public final int nativeId;
    public final io.sentry.android.core.d holder;
    public final Context context;

    /**
     * The first int is nativeId and the last is selector; for example, (7, d, ctx, 1) builds the
     * screenshot model for native id 7.
     */
    public PresenterViewModelFactory(int i, io.sentry.android.core.d dVar, Context context, int i2) {
        this.selector = i2;
        this.nativeId = i;
        this.holder = dVar;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                int id = this.nativeId;
                long pointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getTextRecognitionViewModel(id);
                TextRecognitionViewModelNative textRecognitionViewModel;
                // A zero pointer from JNI means there is no native model, so the wrapper stays
                // null; a non-zero pointer is wrapped with ownsNative set.
                if (pointer == 0L) {
                    textRecognitionViewModel = null;
                } else {
                    textRecognitionViewModel = new TextRecognitionViewModelNative();
                    textRecognitionViewModel.ownsNative = true;
                    textRecognitionViewModel.nativePtr = pointer;
                }
                TextRecognitionStateViewModelNative textRecognitionStateViewModel = SessionStateHelper.createTextRecognitionStateViewModel(id);
                io.sentry.android.core.d holder = this.holder;
                // holder.W and holder.X are cast to FlowCollector, so a holder that stores
                // anything else there fails here with ClassCastException.
                FrameProcessor frameProcessor = new FrameProcessor(SessionFlows.emitTo((FlowCollector) holder.W), SessionFlows.emitTo((FlowCollector) holder.X), textRecognitionViewModel, textRecognitionStateViewModel, new ComposeLambda5(6, this.context));
                return frameProcessor;
            }
            case 1: {
                long pointer2 = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetTakeScreenshotViewModel(this.nativeId);
                TakeScreenshotViewModelNative takeScreenshotViewModel;
                // Same zero-pointer rule as case 0, this time setting ownsMemory; this branch
                // creates no state view model.
                if (pointer2 == 0L) {
                    takeScreenshotViewModel = null;
                } else {
                    takeScreenshotViewModel = new TakeScreenshotViewModelNative();
                    takeScreenshotViewModel.ownsMemory = true;
                    takeScreenshotViewModel.nativePointer = pointer2;
                }
                io.sentry.android.core.d holder2 = this.holder;
                // The holder's W flow takes the first emit and X the second.
                return new TakeScreenshotViewModel(takeScreenshotViewModel, SessionFlows.emitTo((FlowCollector) holder2.W), SessionFlows.emitTo((FlowCollector) holder2.X), new ComposeLambda5(6, this.context));
            }
            // Any selector other than 0 or 1 throws IllegalArgumentException carrying the value;
            // for example, selector 2 gives the message selector 2.
            default:
                throw new IllegalArgumentException("selector " + this.selector);
        }
    }
}
