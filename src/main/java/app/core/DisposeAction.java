/*
 * Packs many different teardown steps into one object: kind picks the step, target is the object
 * something was registered with, and argument is the thing to take off it. a() runs that step,
 * mostly unregistering a callback, observer or entry, so callers can return one disposer type for
 * all these registrations.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import app.core.b41;
import app.core.b73;
import app.core.eq5;
import app.core.ju5;
import app.core.kb;
import app.core.lb;
import app.core.lq5;
import app.core.lw3;
import app.core.mw3;
import app.core.v53;

public final class DisposeAction implements b41 {
    /**
     * Selects the branch in a(): values 0 to 15 have their own case, and any other value falls to
     * the view cleanup in the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing checks that target and argument have the types that kind expects; a mismatch shows
     * up as a ClassCastException only when a() runs.
     */
    public DisposeAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            // Cases 0 and 1 unregister from the application context, not from the given context
            // itself.
            case 0:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((kb) argument);
                return;
            case 1:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((lb) argument);
                return;
            case 2:
                ((BackHandlerState) target).remove((BackCallback) argument);
                return;
            case 3:
                ((Params) target).entryOwner.registry.remove((EntryObserver) argument);
                return;
            case 4:
                FloatValueRegistry floatValueRegistry = (FloatValueRegistry) target;
                FloatValueHolder floatValueHolder = (FloatValueHolder) argument;
                floatValueRegistry.holders.remove(floatValueHolder);
                return;
            case 5:
                ((DelegatingStateMap) target).delegate.remove(argument);
                return;
            case 6:
                ((LiveData) target).removeObserver((StateObserver) argument);
                return;
            case 7:
                // Removes nothing: it marks every Params in the node's current list as complete in
                // the navigator's state.
                for (Params params : (List<Params>) ((LayoutNode2) target).getValue()) {
                    ((EntryNavigator) argument).state().markComplete(params);
                }
                return;
            case 8:
                ((StateCallbacks) target).dispose();
                ((ScopeHolder) argument).current = null;
                return;
            case 9:
                ((BackHandlerState) target).remove((BackHandlerCallback) argument);
                return;
            case 10:
                ((LifecycleOwner) target).getLifecycle().f((LifecycleCallback) argument);
                return;
            case 11:
                // Acts only when an entry is present: it wraps the entry in a new lw3, hands that
                // to sink if one is given, then sets the state to null, so a second call finds
                // null and does nothing.
                b73 entryState = (b73) target;
                mw3 entry = (mw3) entryState.getValue();
                if (entry != null) {
                    lw3 event = new lw3(entry);
                    v53 sink = (v53) argument;
                    if (sink != null) {
                        sink.b(event);
                    }
                    entryState.setValue(null);
                    return;
                }
                return;
            case 12:
                ((CallbackRegistry) target).callbacks.remove((Function1) argument);
                return;
            case 13:
                Source parent = (Source) target;
                Source child = (Source) argument;
                parent.children.remove(child);
                return;
            case 14:
                Source entrySource = (Source) target;
                SourceEntry sourceEntry = (SourceEntry) argument;
                entrySource.getClass();
                // The registration is found through the entry's current snapshot; with no snapshot
                // there is nothing to remove.
                SourceSnapshot snapshot = (SourceSnapshot) sourceEntry.current.getValue();
                if (snapshot != null) {
                    SourceRegistration registration = snapshot.registration;
                    entrySource.registrations.remove(registration);
                    return;
                }
                return;
            case 15:
                Source registrationSource = (Source) target;
                SourceRegistration removedRegistration = (SourceRegistration) argument;
                registrationSource.registrations.remove(removedRegistration);
                return;
            default:
                ju5 insetsHolder = (ju5) target;
                View view = (View) argument;
                // Each call lowers v by one; only the call that reaches 0 passes null to eq5.k and
                // lq5.p for the view and detaches listener w. For example, starting from v = 2,
                // the first call only stores 1 and the second does the cleanup.
                int remaining = insetsHolder.v - 1;
                insetsHolder.v = remaining;
                if (remaining == 0) {
                    WeakHashMap weakHashMap = lq5.a;
                    eq5.k(view, null);
                    lq5.p(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.w);
                    return;
                }
                return;
        }
    }
}
