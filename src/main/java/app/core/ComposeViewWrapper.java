/*
 * Node that binds a per-view holder of inset state to the Compose host view while it is attached.
 * Attaching looks up or creates the holder for the view, attaches it, recomputes the inset state
 * through updateCallback and keeps the holder. Detaching lowers the holder's access count, and at
 * zero it clears the view's insets listener, animation callback and attach-state listener.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ComposeViewWrapper extends InsetsStateNode {
    public WeakMapHolder viewModel;

    @Override
    public final void onAttach() {
        final View composeView = NodeViews.requireView(this);
        WeakHashMap holders = WeakMapHolder.holders;
        final WeakMapHolder vm = AppHelper.getOrCreateHolder(composeView);
        vm.attach(composeView);

        InsetsState newState = (InsetsState) updateCallback.invoke(vm);
        // State is replaced and invalidated only when the new value differs, so an unchanged
        // result causes no invalidation.
        if (!Intrinsics.areEqual(newState, currentState)) {
            currentState = newState;
            invalidateState();
        }

        viewModel = vm;
        super.onAttach();
    }

    /**
     * Must be assigned before onAttach runs, because attaching invokes it.
     */
    public Function1 updateCallback;

    @Override
    public final void onDetach() {
        View composeView = NodeViews.requireView(this);
        WeakMapHolder vm = viewModel;
        if (vm != null) {
            if (--vm.accessCount == 0) {
                WeakHashMap weakHashMap = ViewSupport.tags;
                ViewInsetsSupport.setInsetsListener(composeView, null);
                ViewSupport.setInsetsAnimationCallback(composeView, null);
                composeView.removeOnAttachStateChangeListener(vm.attachListener);
            }
        }
        super.onDetach();
    }

    public ComposeViewWrapper(InsetsState state) {
        super(state);
    }

}
