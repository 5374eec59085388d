package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker2 implements BinaryCallback {
    public final int id;
    public final boolean enabled;
    public final int flags;
    public final ScopeConfig scope;
    public final ButtonParams params;
    public final ComposableBlock content;
    public final Function0 block;
    public final Modifier state;

    public ComposableInvoker2(Function0 block, Modifier state, boolean enabled, ScopeConfig scope, ButtonParams params, ComposableBlock content, int flags, int id) {
        this.id = id;
        this.block = block;
        this.state = state;
        this.enabled = enabled;
        this.scope = scope;
        this.params = params;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (id) {
            case 0: {
                ComposeContext composer = (ComposeContext) p0;
                int changed = ComposeFlags.updateChanged(this.flags | 1);
                ComposeButtons.primaryButton(this.block, this.state, this.enabled, this.scope, this.params, this.content, composer, changed);
                break;
            }
            default: {
                ComposeContext composer = (ComposeContext) p0;
                int changed = ComposeFlags.updateChanged(this.flags | 1);
                ComposeButtons.secondaryButton(this.block, this.state, this.enabled, this.scope, this.params, this.content, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
