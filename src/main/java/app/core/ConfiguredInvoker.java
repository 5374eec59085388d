/*
 * Captures a call's arguments so a later two-argument invoke can forward them to one of two
 * runners, chosen by which constructor built the object. The first constructor records mode 0 with
 * a zero-argument action and a StateHandle. The second records mode 1 with a one-argument action
 * and an ActionSource. invoke casts the stored fields back to those types and adds the composer
 * and a changed-flags value.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfiguredInvoker implements BiInvokable {
    /**
     * Fixed by the constructor: 0 routes invoke to PassRunner, and any other value routes it to
     * ActionRunner.
     */
    public final int mode;
    public final boolean enabled;
    /**
     * Stored under a common type so both modes share the field, so action and handle must match
     * the mode for invoke's casts to succeed.
     */
    public final kotlin.Function action;
    public final Modifier controller;
    public final boolean animated;
    public final Object handle;

    public ConfiguredInvoker(
            boolean enabled,
            boolean animated,
            Function0 action,
            Modifier controller,
            StateHandle handle,
            int unused) {
        this.mode = 0;
        this.enabled = enabled;
        this.animated = animated;
        this.action = action;
        this.controller = controller;
        this.handle = handle;
    }

    public ConfiguredInvoker(
            boolean enabled,
            Function1 action,
            Modifier controller,
            boolean animated,
            ActionSource actionSource,
            int unused) {
        this.mode = 1;
        this.enabled = enabled;
        this.action = action;
        this.controller = controller;
        this.animated = animated;
        this.handle = actionSource;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int code;
        switch (this.mode) {
            case 0: {
                code = RecomposeScopeImplKt.updateChangedFlags(1597441);
                PassRunner.run(this.enabled, this.animated, (Function0) this.action, this.controller, (StateHandle) this.handle, (Composer) composer, code);
                break;
            }
            default: {
                code = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionRunner.run(this.enabled, (Function1) this.action, this.controller, this.animated, (ActionSource) this.handle, (Composer) composer, code);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
