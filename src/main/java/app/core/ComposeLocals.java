/*
 * Reads the ScopeValues provided through LocalScope and turns them into a ScopeState that is
 * remembered across recompositions.
 */
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
public abstract class ComposeLocals {
    public static final ProvidableCompositionLocal LocalScope = new ValueWrapper4(new IndexedFactory(25));

    public static final ScopeState currentScope(GroupComposer composer) {
        composer.startReplaceGroup(282942128);
        ScopeValues values = (ScopeValues) composer.consume(LocalScope);
        // Every path ends the replace group it started, so an absent local still leaves the group
        // stack balanced.
        if (values == null) {
            composer.endReplaceGroup();
            return null;
        }
        boolean changed = composer.changed(values);
        Object remembered = composer.rememberedValue();
        // A new ScopeState is built from the four values only when the values changed or nothing
        // has been remembered yet.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ScopeState(values.first, values.second, values.third, values.fourth);
            composer.updateRememberedValue(remembered);
        }
        ScopeState state = (ScopeState) remembered;
        composer.endReplaceGroup();
        return state;
    }
}
