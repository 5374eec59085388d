/*
 * Composable helpers built on restart groups and the composer's remembered slots.
 * ContextAwareContent remembers a capture result made once from the current Context, and rebuilds
 * a disposable-effect callback whenever that result, the capturer or the lifecycle owner changes.
 * LabeledDialog remembers a coroutine scope and a scope-param object, derives two callbacks from
 * them, hands one to the capturer, and draws a dialog from three remembered composable lambdas.
 * Each composable registers itself again through endRestartGroup, so recomposition can call it
 * with the same arguments.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 一些列辅助处理合成组合
 */
public abstract class ComposeHelpers2 {

    public static final void ContextAwareContent(
            io.sentry.l7 videoCapturer,
            Modifier modifier,
            Composer composer,
            final int i
    ) {
        // getClass() throws NullPointerException on a null capturer before any composition work
        // starts.
        videoCapturer.getClass();

        composer.startRestartGroup(1082385544);
        // The value 4 means the capturer changed and 2 that it did not; 0x30 is always added. With
        // i = 0 and an unchanged capturer the flags are 0x32, and 0x32 & 0x13 equals 18, so
        // execution can be skipped. A changed capturer gives 0x34, which masks to 0x10, so the
        // body runs.
        int lookahead2 = (composer.changedInstance(videoCapturer) ? 4 : 2) | i | 0x30;

        // Bit 0 of the flags is passed as the second argument, so a caller that sets it forces the
        // body to run.
        if (composer.shouldExecute((lookahead2 & 0x13) != 18, lookahead2 & 1)) {
            final Context lookahead = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);

            Object value = composer.rememberedValue();
            Platform empty = Composer.Companion.getEmpty();
            // The capture result is created only on the first composition; later passes reuse the
            // stored object.
            if (value == empty) {
                final InitialFactory initialFactory = InitialFactory.DEFAULT;

                value = TouchListenerComposables.initVideoCapture(lookahead);

                composer.updateRememberedValue(value);
            }

            final ListenableResult manager = (ListenableResult) value;

            final LifecycleOwner lifecycle = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_OWNER);

            final boolean isChanged4 = composer.changedInstance(manager) | composer.changedInstance(videoCapturer) | composer.changedInstance(lifecycle);

            Object lazyState = composer.rememberedValue();
            // The callback is rebuilt when any of the three inputs changes, so the effect never
            // holds a stale manager, capturer or lifecycle owner.
            if (isChanged4 || lazyState == empty) {
                lazyState = new TextEditCommand(manager, lifecycle, videoCapturer, 22);
                composer.updateRememberedValue(lazyState);
            }

            final Modifier.Companion defaultModifier = Modifier.Companion;
            DisposableEffects.disposableEffect((Function1) lazyState, defaultModifier, null, composer, 48, 4);
            // After running, the restart lambda receives Modifier.Companion rather than the
            // caller's modifier.
            modifier = defaultModifier;

        } else {
            composer.skipToGroupEnd();
        }

        final ScopeUpdateScope lookahead3 = composer.endRestartGroup();

        if (lookahead3 != null) {
            // Calls this composable again on recomposition with the captured arguments and the
            // original flags.
            lookahead3.updateScope(new ScopedLambda(videoCapturer, modifier, i, 1));
        }

    }


    public static final void LabeledDialog(
            final LabeledInputState labeledTextInputBinding,
            final io.sentry.l7 videoCapturer,
            final Function0 function0,
            final Function1 prov,
            Modifier modifier,
            final String dialogTitle,
            final Composer composer,
            final int i
    ) {
        // These are null checks on the three required arguments; dialogTitle is allowed to be
        // null.
        videoCapturer.getClass();
        function0.getClass();
        prov.getClass();

        composer.startRestartGroup(-1308940270);
        int fontSize = composer.changed(labeledTextInputBinding) ? 4 : 2;

        int focusRequester = i | fontSize | (composer.changedInstance(videoCapturer) ? 0x20 : 0x10) | (composer.changedInstance(function0) ? 0x100 : 0x80) | (composer.changedInstance(prov) ? 0x800 : 0x400) | 0x6000 | (composer.changed(dialogTitle) ? 0x20000 : 0x10000);

        final Modifier invoke;

        // With every argument unchanged, the flags are 2|0x10|0x80|0x400|0x6000|0x10000 = 0x16492.
        // Masked with 0x12493 this gives 0x12492 (74898), so the body may be skipped. Any changed
        // argument flips its bit and the body runs.
        if (composer.shouldExecute((0x12493 & focusRequester) != 74898, focusRequester & 1)) {
            Object valuex = composer.rememberedValue();

            final Platform empty = Composer.Companion.getEmpty();

            if (valuex == empty) {
                valuex = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(valuex);
            }

            final CoroutineScope prov2 = (CoroutineScope) valuex;

            Object scopeValue = composer.rememberedValue();

            if (scopeValue == empty) {
                scopeValue = new ComposeScopeParam();
                composer.updateRememberedValue(scopeValue);
            }

            final ComposeScopeParam activityResult = (ComposeScopeParam) scopeValue;

            // (flags & 0xe) == 4 holds only when the input binding was reported changed, so the
            // callback is rebuilt for a new binding or a new scope.
            final boolean ser = (focusRequester & 0xe) == 4 | composer.changedInstance(prov2);

            Object showAddTweetButton = composer.rememberedValue();
            if (ser || showAddTweetButton == empty) {
                showAddTweetButton = new SwitchedFunction0(activityResult, prov2, labeledTextInputBinding, 15);
                composer.updateRememberedValue(showAddTweetButton);
            }

            Function0 showAddTweetButton2 = (Function0) showAddTweetButton;

            final TitleText annotatedString;
            // A null title gives a null TitleText, which is passed on as is.
            if (dialogTitle != null) {
                annotatedString = new TitleText(dialogTitle);
            } else {
                annotatedString = null;
            }

            // (flags & 0x1c00) == 2048 tests the changed bit of prov.
            boolean colorScheme2 = composer.changedInstance(annotatedString) | ((focusRequester & 0x1c00) == 2048) | composer.changed(showAddTweetButton2);
            Object webViewManager = composer.rememberedValue();

            if (colorScheme2 || webViewManager == empty) {
                webViewManager = new TextEditCommand(annotatedString, prov, showAddTweetButton2, 21);
                composer.updateRememberedValue(webViewManager);
            }

            Function1 string2 = (Function1) webViewManager;
            string2.getClass();

            // The combined callback is assigned to the capturer on every executed composition,
            // replacing the previous one.
            videoCapturer.U = string2;

            final ComposableLambda2 annotatedContentValue2 = ComposableLambdaKt.rememberComposableLambda(-1409192746, true, new ScopedLambda(0, labeledTextInputBinding, function0), composer, 54);

            final ComposableLambda2 showAddTweetButton3 = ComposableLambdaKt.rememberComposableLambda(189956312, true, new StateLambda(activityResult, 2), composer, 54);

            final ComposableLambda2 annotatedContentValue3 = ComposableLambdaKt.rememberComposableLambda(-408526943, true, new ComposeLambdaDispatcher(6, videoCapturer, labeledTextInputBinding), composer, 54);

            final Modifier.Companion modifier2 = Modifier.Companion;

            DialogLayouts.dialog(modifier2, annotatedContentValue2, null, showAddTweetButton3, null, 0, 0L, 0L, null, annotatedContentValue3, composer, 805309494, 500);
            invoke = modifier2;

        } else {
            // When the body is skipped, the caller's modifier is kept for the restart lambda.
            invoke = modifier;
            composer.skipToGroupEnd();
        }

        final ScopeUpdateScope tweetContentMaxWidth2 = composer.endRestartGroup();

        if (tweetContentMaxWidth2 != null) {
            tweetContentMaxWidth2.updateScope(new DispatchLambda2(labeledTextInputBinding, videoCapturer, function0, prov, invoke, dialogTitle, i));
        }
    }


    /**
     * 创建线程池
     */
    public static final ExecutorService createThreadPool(boolean daemonize) {
        final PoolThreadFactory rejectedExecutionHandler = new PoolThreadFactory(daemonize);

        // The pool size stays between 2 and 4. Eight processors give min(7, 4) = 4, while two
        // processors give min(1, 4) = 1, which is raised to 2.
        final int max = Math.max(1 + 1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));

        return Executors.newFixedThreadPool(max, rejectedExecutionHandler);
    }
}
