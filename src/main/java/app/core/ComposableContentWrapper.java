/*
 * Wraps a stored composable call as a two-argument function. For kind 0, invoke takes the Composer
 * as its first argument and calls FileBrowserViews.showEmptyState with the stored texts, modifier
 * and updated change flags, then returns Unit. Every field is fixed at construction, so each
 * invocation repeats the same call.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableContentWrapper implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: the fourth parameter is stored as
     * changedFlags and the fifth as kind.
     */
    public ComposableContentWrapper(String str, String str2, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.firstText = str;
        this.secondText = str2;
        this.modifier = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked. Every call sets bit 0 of changedFlags before
        // passing it through updateChangedFlags.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FileBrowserViews.showEmptyState(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.firstText, this.secondText, composer, this.modifier);
                break;
            // Kinds 1 and 2 (made nowhere in the tree) wait in ComposableContentWrapperUnreached.java.
            default:
                // Any other kind throws, with the kind in the message.
                throw new IllegalArgumentException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
