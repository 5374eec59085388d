package app.core;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function1;

public abstract class TouchListenerComposables {
    public static final void TouchListenerBox(DelegateHolder delegateHolder, Modifier modifier, Flow coroutineFlow, View.OnTouchListener onTouchListener, UiComposer composer, int i) {
        delegateHolder.getClass();
        composer.startRestartGroup(1311635015);
        // Change flags of the parameters merged with the caller's flags
        int i2 = (composer.changed(delegateHolder) ? 4 : 2) | i | 48 | (composer.changedInstance(coroutineFlow) ? 256 : 128) | (composer.changedInstance(onTouchListener) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ViewHolderState viewHolderState = new ViewHolderState();
            ComposeEffects.launchedEffect(coroutineFlow, composer, new ChatEffectLambda(coroutineFlow, viewHolderState, null, 21));
            FillElement fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean holderChanged = (i2 & 14) == 4;
            boolean zH = composer.changedInstance(onTouchListener) | holderChanged;
            Object objM4 = composer.rememberedValue();
            if (zH || objM4 == ComposerConstants.empty) {
                objM4 = new SwitchedCallback(11, delegateHolder, onTouchListener);
                composer.updateRememberedValue(objM4);
            }
            AndroidViewHost.hostView((Function1) objM4, fillElement, new ViewUpdateLambda(viewHolderState, 0), composer, 0, 0);
            modifier = ComposeDefaults2.base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeS = composer.endRestartGroup();
        if (composerScopeS != null) {
            composerScopeS.updateBlock = new RecomposeLambda(delegateHolder, modifier, coroutineFlow, onTouchListener, i, 4);
        }
    }

    public static FutureHandle initVideoCapture(Context context) {
        context.getClass();
        io.sentry.android.replay.video.d dVar = VideoCaptureProvider.instance.holder;
        ListenableFuture listenableFutureWrapper;
        synchronized (dVar.a) {
            listenableFutureWrapper = (ListenableFutureWrapper) dVar.b;
            if (listenableFutureWrapper == null) {
                ContextBinding contextBinding = new ContextBinding(context, null);
                ListenableFutureWrapper listenableFutureWrapperWrap = ListenableFutureWrapper.wrap((ListenableFuture) dVar.c_2);
                ListenableFutureWrapper transformedFuture = FutureUtils.transform(listenableFutureWrapperWrap, new io.sentry.z6(27, new SwitchFunction(28, contextBinding)), AppExecutors.direct());
                dVar.b = transformedFuture;
                transformedFuture.addListener(new ListenerRunnable(0, transformedFuture, new InitRunnable(dVar, contextBinding, context, 0)), AppExecutors.direct());
                listenableFutureWrapper = FutureUtils.nonCancellationPropagating(transformedFuture);
            }
        }
        return FutureUtils.transform(listenableFutureWrapper, new ArrowCounters(23, new ErrorReporter(new ViewModelFactory(6))), AppExecutors.direct());
    }
}
