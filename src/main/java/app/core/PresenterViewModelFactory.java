package app.core;

import android.content.Context;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.TakeScreenshotViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selector picks what invoke builds: 0 a frame processor, 1 a screenshot view model, any other
 * value a screen view model. The argument is never read.
 */
public final class PresenterViewModelFactory implements Function1 {
    public final int selector;
    public final int nativeId;
    public final io.sentry.android.core.d holder;
    public final Context context;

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
                // A zero native pointer means there is no native view model, so null is passed on
                // instead of a wrapper around address 0.
                if (pointer == 0L) {
                    textRecognitionViewModel = null;
                } else {
                    textRecognitionViewModel = new TextRecognitionViewModelNative();
                    textRecognitionViewModel.c = true;
                    textRecognitionViewModel.b = pointer;
                }
                TextRecognitionStateViewModelNative textRecognitionStateViewModel = TextRecognitionStates.getStateViewModel(id);
                io.sentry.android.core.d holder = this.holder;
                // The holder's W flow feeds the first emit invoker and X the second. Swapping them
                // swaps the two event streams.
                FrameProcessor frameProcessor = new FrameProcessor(new ReceiverInvoker(2, (EventFlow) holder.W, EventSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 17), new ReceiverInvoker(2, (EventFlow) holder.X, EventSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 18), textRecognitionViewModel, textRecognitionStateViewModel, new LambdaDispatcher(21, this.context), new SelectorLambda(21));
                return frameProcessor;
            }
            case 1: {
                long pointer2 = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetTakeScreenshotViewModel(this.nativeId);
                TakeScreenshotViewModelNative takeScreenshotViewModel;
                if (pointer2 == 0L) {
                    takeScreenshotViewModel = null;
                } else {
                    takeScreenshotViewModel = new TakeScreenshotViewModelNative();
                    takeScreenshotViewModel.b = true;
                    takeScreenshotViewModel.a = pointer2;
                }
                io.sentry.android.core.d holder2 = this.holder;
                // This case uses the same W then X order as case 0.
                return new TakeScreenshotViewModel(takeScreenshotViewModel, new ReceiverInvoker(2, (EventFlow) holder2.W, EventSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 15), new ReceiverInvoker(2, (EventFlow) holder2.X, EventSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 16), new ComposeLambda5(6, this.context));
            }
            default: {
                TextRecognitionStateViewModelNative textRecognitionStateViewModel2 = TextRecognitionStates.getStateViewModel(this.nativeId);
                ImageSet imageSet = (ImageSet) this.holder.T;
                // The director is created on first use and then reused by later calls.
                if (ArSceneDirector2.instance == null) {
                    ArSceneDirector2.instance = new ArSceneDirector2(9);
                }
                ArSceneDirector2 arSceneDirector2 = ArSceneDirector2.instance;
                PilotModel model = ImageSet.createModel(imageSet, this.context, arSceneDirector2);
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                // If the settings store was never initialized, an illegal state is reported and
                // null is returned instead of a view model.
                if (settingsStore != null) {
                    return new ScreenViewModel(model, textRecognitionStateViewModel2, settingsStore);
                }
                Intrinsics.throwIllegalState("instance not initialized please call init() before");
                return null;
            }
        }
    }
}
