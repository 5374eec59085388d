package app.core;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that forwards its captured fields unchanged to
 * FeedbackComposables.FeedbackScreen and returns Unit.
 */
public final class StateLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Modifier scope;
    public final boolean animated;
    public final ActivityHelper config;

    public StateLambda(boolean enabled, String title, String subtitle, Function1 onSelect, Function0 onStart, Function0 onStop, Modifier scope, boolean animated, ActivityHelper config, int mask) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onStart = onStart;
        this.onStop = onStop;
        this.scope = scope;
        this.animated = animated;
        this.config = config;
    }

    @Override
    public final Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        ((Integer) a1).getClass();
        // The changed flags passed on always come from the fixed value 24577, whatever Integer the
        // caller passes as the second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        FeedbackComposables.FeedbackScreen(this.enabled, this.title, this.subtitle, this.onSelect, this.onStart, this.onStop, this.scope, this.animated, this.config, composer, changed);
        return Unit.INSTANCE;
    }
}
