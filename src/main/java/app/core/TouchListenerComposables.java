/*
 * Compose function that fills its space with an Android view carrying a touch listener. A launched
 * effect keyed on the flow and the view update callback share one ObjectRef, and the view factory
 * is remembered until the holder or listener changes.
 */
package app.core;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

public abstract class TouchListenerComposables {
    public static final void TouchListenerBox(DelegateHolder delegateHolder, Modifier modifier, Flow coroutineFlow, View.OnTouchListener onTouchListener, Composer composer, int i) {
        delegateHolder.getClass();
        composer.startRestartGroup(1311635015);
        // Change flags of the parameters merged with the caller's flags
        int i2 = (composer.changed(delegateHolder) ? 4 : 2) | i | 48 | (composer.changedInstance(coroutineFlow) ? 256 : 128) | (composer.changedInstance(onTouchListener) ? 2048 : 1024);
        // The body is skipped only when every masked flag reads as unchanged: 2 + 16 + 128 + 1024
        // = 1170 for the holder, modifier, flow and listener with the low bit clear.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // Shared between the launched effect and the view update lambda; it is created anew on
            // each execution of this body.
            Ref.ObjectRef viewHolderState = new Ref.ObjectRef();
            // The effect restarts whenever a different flow instance is passed in.
            EffectsKt.LaunchedEffect(coroutineFlow, new ChatEffectLambda(coroutineFlow, viewHolderState, null, 21), composer, 0);
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // True only when the holder's two flag bits report it as changed.
            boolean holderChanged = (i2 & 14) == 4;
            boolean zH = composer.changedInstance(onTouchListener) | holderChanged;
            Object objM4 = composer.rememberedValue();
            // The factory is rebuilt when the listener or holder changes, or on the first
            // composition when the slot is still empty.
            if (zH || objM4 == Composer.Companion.getEmpty()) {
                objM4 = new SwitchedCallback(11, delegateHolder, onTouchListener);
                composer.updateRememberedValue(objM4);
            }
            // The view always fills the maximum size, built from Modifier.Companion.
            AndroidView_androidKt.AndroidView((Function1) objM4, fillElement, new ViewUpdateLambda(viewHolderState, 0), composer, 0, 0);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeS = composer.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope
        // replays this call with the same arguments.
        if (composerScopeS != null) {
            composerScopeS.updateScope(new RecomposeLambda(delegateHolder, modifier, coroutineFlow, onTouchListener, i, 4));
        }
    }
}
