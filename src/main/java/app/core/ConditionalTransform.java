/*
 * Function1 that picks between two wrapped transforms on each call. The argument is cast to sh;
 * kind 0 takes its target from scope.c() and returns an nd1, while every other kind takes it from
 * scope.a() and returns a tf1. In both branches flagState runs only when source.c and toggle both
 * hold false, and activeTransform runs otherwise; the chosen function receives the scope itself.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.core.b73;
import app.core.b83;
import app.core.d77;
import app.core.il0;
import app.core.jl0;
import app.core.nd1;
import app.core.sh;
import app.core.t83;
import app.core.tf1;

public final class ConditionalTransform implements Function1 {
    /**
     * Only 0 is tested; any other value follows the default branch.
     */
    public final int kind;
    public final Function1 activeTransform;
    public final Function1 flagState;
    public final jl0 source;
    public final b73 toggle;

    public ConditionalTransform(jl0 source, Function1 activeTransform, Function1 flagState, b73 toggle, int kind) {
        this.kind = kind;
        this.source = source;
        this.activeTransform = activeTransform;
        this.flagState = flagState;
        this.toggle = toggle;
    }

    @Override
    public final Object invoke(Object obj) {
        sh scope = (sh) obj;
        switch (this.kind) {
            case 0: {
                // The target is read through b83's field S and cast to il0, so a target of another
                // type throws ClassCastException before either transform runs.
                t83 target = ((b83) scope.c()).S;
                il0 node = (il0) target;
                nd1 result;
                // Both values are unboxed Booleans, so a null value throws NullPointerException.
                // Example: source false and toggle false call flagState, while source true with
                // toggle false calls activeTransform.
                if (!(Boolean) this.source.c.getValue() && !(Boolean) this.toggle.getValue()) {
                    int level = t83.V;
                    for (Iterator iterator = d77.b(node).iterator(); iterator.hasNext();) {
                        t83 entry = (t83) iterator.next();
                    }
                    result = (nd1) this.flagState.invoke(scope);
                } else {
                    int level = t83.V;
                    for (Iterator iterator = d77.b(node).iterator(); iterator.hasNext();) {
                        t83 entry = (t83) iterator.next();
                    }
                    result = (nd1) this.activeTransform.invoke(scope);
                }
                return result;
            }
            default: {
                t83 target = ((b83) scope.a()).S;
                il0 node = (il0) target;
                tf1 result;
                if (!(Boolean) this.source.c.getValue() && !(Boolean) this.toggle.getValue()) {
                    int level = t83.V;
                    for (Iterator iterator = d77.b(node).iterator(); iterator.hasNext();) {
                        t83 entry = (t83) iterator.next();
                    }
                    result = (tf1) this.flagState.invoke(scope);
                } else {
                    int level = t83.V;
                    for (Iterator iterator = d77.b(node).iterator(); iterator.hasNext();) {
                        t83 entry = (t83) iterator.next();
                    }
                    result = (tf1) this.activeTransform.invoke(scope);
                }
                return result;
            }
        }
    }
}
