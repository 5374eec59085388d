/*
 * A two-argument function object that, when invoked with a Composer, renders the intro screen
 * content. It uses the pager state, coroutine scope, three callbacks and modifier captured in the
 * constructor. The constructor always sets kind to 2, so every instance takes the IntroContent
 * branch, and any other kind value would raise IllegalArgumentException.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda2
        implements Function2 {

    public final Object source;
    public final Object owner;
    public final Object callback;
    public final Object handler;
    public final Object tag;

    public final Modifier scope;
    public final int kind;

    public DispatchLambda2(PagerState introState, CoroutineScope introScope,
            Function0 onActivate, Function0 onText,
            Function0 onBlocks, Modifier modifier, int type) {
        // Setting kind to 2 is what selects the IntroContent call in invoke.
        kind = 2;
        source = introState; this.owner = introScope;
        this.callback = onActivate; this.handler = onText;
        this.tag = onBlocks;   this.scope = modifier;
    }

    @Override
    public final Object invoke(Object newMat, Object stateFlag) {
        switch (kind) {
            case 2 -> IntroScreenKt.IntroContent(
                (PagerState) source,
                (CoroutineScope) owner,
                (Function0) callback,
                (Function0) handler,
                (Function0) tag,
                scope,
                (Composer) newMat,
                RecomposeScopeImplKt.updateChangedFlags(1));

            // The other kinds wait in DispatchLambda2Unreached.java.
            default -> throw new IllegalArgumentException("kind " + kind);
        }
        // Returns Unit because the composable call yields no value.
        return Unit.INSTANCE;
    }
}
