/*
 * Deferred update that copies a state, name, source, value and argument array into a shared
 * TargetHolder when invoked. If the state or the name differs from what the holder had, the
 * holder's current job is cancelled, cleared, and refresh() is called. Source, value and args are
 * overwritten without touching the job.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SetStateAction2 implements Function0 {
    public final Object[] args;
    public final SourceType source;
    public final StateType state;
    public final String name;
    public final TargetHolder target;
    public final Object value;

    public SetStateAction2(TargetHolder target, SourceType source, StateType state, String name, Object value, Object[] objArr) {
        this.target = target;
        this.source = source;
        this.state = state;
        this.name = name;
        this.value = value;
        this.args = objArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TargetHolder targetHolder = this.target;
        StateType stateType = targetHolder.state;
        // z records a change that invalidates the job. State is compared by reference, and name
        // with null-safe equality.
        boolean z = false;
        StateType stateType2 = this.state;
        if (stateType != stateType2) {
            targetHolder.state = stateType2;
            z = true;
        }
        String str = targetHolder.name;
        String str2 = this.name;
        if (!Intrinsics.areEqual(str, str2)) {
            targetHolder.name = str2;
            z = true;
        }
        targetHolder.source = this.source;
        targetHolder.value = this.value;
        targetHolder.args = this.args;
        Cancellable job = targetHolder.job;
        if (job != null) {
            // A change only acts when a job exists; with no job, nothing is refreshed. For
            // example, renaming "a" to "b" while a job is present cancels the job and refreshes.
            if (z) {
                ((CancelableJob) job).cancel();
                targetHolder.job = null;
                targetHolder.refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
