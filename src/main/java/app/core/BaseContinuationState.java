/*
 * Holds the saved state of one suspended call to ThreadLocalValueHolder.load between resumptions.
 * invokeSuspend stores the value it resumes with and calls load again, passing this object as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class BaseContinuationState extends ContinuationImpl {
    public int label;
    public ThreadLocalValueHolder valueHolder;
    public ContinuationScope scope;
    public Object result;
    public Function1 transform;
    public String name;
    public final ThreadLocalValueHolder ownerRef;

    public BaseContinuationState(ThreadLocalValueHolder holder, ContinuationImpl completion) {
        super(completion);
        ownerRef = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as an existing call that is being
        // resumed, not a new call, before load is entered again.
        label |= 0x80000000;
        return ownerRef.load(null, null, this);
    }
}
