/*
 * Reruns one of two composables when their scope recomposes, chosen by kind. Kind 2 draws the chat
 * title with onClick as its close action. Any other kind reruns composeActionButton with the
 * captured click, modifier and flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixnevan.pilot.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns a MainActivity composable with the same arguments when its scope recomposes (kind 7: composeActionButton);
 * kind 2: the chat screen's title (ComposeLambda3), whose back button closes the chat (onClick).
 */
public final class MainActivityLambdaFn implements Function2<Composer, Integer, Unit> {
    private final MainActivity activity;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public MainActivityLambdaFn(MainActivity activity, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.activity = activity;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * This constructor leaves activity and modifier null and the flags at 0, which only kind 2's
     * path can take, since the other branch calls into activity.
     */
    public MainActivityLambdaFn(Marker marker, ChatActions chatActions, Function0 onClose, int kind) {
        this(null, onClose, null, 0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 2) {
            ChatComposables.Title(onClick, composer, 0);
            return Unit.INSTANCE;
        }
        // Bit 0 is added to the original flags so that the restarted call runs its body.
        activity.composeActionButton(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
