/*
 * Replays a card or painter content composable with a new Composer. kind selects which function
 * runs and how target is cast. The stored label, modifier, duration and otherFlags are passed
 * unchanged, and the changed flags are recomputed on every invoke.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ContentLambda2 implements Invocable2 {

    public final Object target;
    public final String label;
    public final Modifier modifier;
    public final long duration;
    public final int changedFlags;
    public final int otherFlags;

    // 0 renders card content, anything else painter content
    public final int kind;

    public ContentLambda2(Object target, String label, Modifier modifier, long duration, int changedFlags, int otherFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.modifier = modifier;
        this.duration = duration;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedObj) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in before the mask is recomputed, so changedFlags 6 becomes 7. otherFlags
        // is passed without change.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        switch (kind) {
            case 0:
                // With kind 0, target must be a Card; otherwise it must be a Painter. A mismatch
                // throws ClassCastException.
                ContentKt.CardContent((Card) target, label, modifier,
                        duration, composer, updated, otherFlags);
                break;
            default:
                ContentKt.PainterContent((Painter) target, label, modifier,
                        duration, composer, updated, otherFlags);
                break;
        }
        return Unit.INSTANCE;
    }

}
