/*
 * Lifecycle hooks that pass the current state to one shared MultiCallback and then, for some
 * events, run a replaceable Function0. Enter-complete runs onExpanded, exit-complete runs
 * onCollapsed, and a dismiss request runs onDismissed, each after the callback. Pre-enter and
 * post-enter only forward the state.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class StateCallbacks extends DispatchTask2 {
    public final MultiCallback callback;
    public Function0 onDismissed;
    public Function0 onRetry;
    public Function0 onExpanded;
    public Function0 onCollapsed;

    public StateCallbacks(ParentScope receiverScope, MultiCallback callback) {
        super(receiverScope, false);
        this.callback = callback;
        // Each hook starts as a DefaultValueProvider and can be replaced, since the fields are
        // public and not final.
        this.onDismissed = new DefaultValueProvider(16);
        this.onRetry = new DefaultValueProvider(16);
        this.onExpanded = new DefaultValueProvider(16);
        this.onCollapsed = new DefaultValueProvider(16);
    }

    @Override // app.core.DispatchTask2
    public final void onEnterComplete() {
        // The callback gets the state before onExpanded runs, so the hook sees a callback that has
        // already been told.
        this.callback.invoke(this.state);
        this.onExpanded.invoke();
    }

    @Override // app.core.DispatchTask2
    public final void onExitComplete() {
        this.callback.invoke(this.state);
        this.onCollapsed.invoke();
    }

    @Override // app.core.DispatchTask2
    public final void onPreEnter(ChangeEvent transition) {
        this.callback.invoke(this.state);
    }

    @Override // app.core.DispatchTask2
    public final void onPostEnter(ChangeEvent event) {
        this.callback.invoke(this.state);
    }

    @Override // app.core.DispatchTask2
    public final void onDismissRequest() {
        this.callback.invoke(this.state);
        this.onDismissed.invoke();
    }
}
